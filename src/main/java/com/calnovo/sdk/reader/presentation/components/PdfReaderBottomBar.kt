package com.calnovo.sdk.reader.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calnovo.sdk.R
import com.calnovo.styles.AppTheme

// Icons and labels of the PDF reader bottom bar actions.
internal object `ComposableSingletons$PdfReaderBottomBarKt` {
    /**
     * The icon's content description reuses the table-of-contents label string, so screen readers
     * announce the same text the paired label shows.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_list_alt),
            stringResource(R.string.zsdk_bottom_bar_toc)
        )
    }

    internal var `lambda-2`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.zsdk_bottom_bar_toc),
            style = AppTheme.typography.label
        )
    }

    internal var `lambda-3`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_text_format),
            stringResource(R.string.zsdk_bottom_bar_text_tools)
        )
    }

    /**
     * Uses the same string as the text tools icon above, so the visible and spoken text stay
     * matched.
     */
    internal var `lambda-4`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.zsdk_bottom_bar_text_tools),
            style = AppTheme.typography.label
        )
    }

    /**
     * Icon and label for switching to text share one string.
     */
    internal var `lambda-5`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_text),
            stringResource(R.string.zsdk_bottom_bar_switch_to_text)
        )
    }

    internal var `lambda-6`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.zsdk_bottom_bar_switch_to_text),
            style = AppTheme.typography.label
        )
    }
}
