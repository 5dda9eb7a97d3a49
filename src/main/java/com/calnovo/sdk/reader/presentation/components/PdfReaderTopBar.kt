package com.calnovo.sdk.reader.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calnovo.sdk.R

// Icons of the PDF reader top bar actions.
internal object `ComposableSingletons$PdfReaderTopBarKt` {
    /**
     * The back arrow's content description reuses the a11y_back_button_search string.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
        Icon(
            Icons.Default.ArrowBack,
            stringResource(R.string.a11y_back_button_search)
        )
    }

    /**
     * The info icon is announced with the how-to activity title.
     */
    internal var `lambda-2`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_info_outline),
            stringResource(R.string.title_activity_howto)
        )
    }
}
