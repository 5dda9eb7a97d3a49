/*
 * Draws the reader's top app bar and slides it in and out with the view model's showBars flag. The
 * title comes from the issue information, while back and info taps go straight to the caller's
 * callbacks. Both icons come from the shared lambdas of PdfReaderTopBarSingletons.
 */
package com.calnovo.sdk.reader.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import com.calnovo.styles.CalnovoColors

/** The issue's name between back and the how-to info; slides up out of sight with the bars. */
@Composable
internal fun PdfReaderTopBar(
    viewModel: PdfReaderViewModel,
    onBack: () -> Unit,
    onInfo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both transitions offset the bar by minus its own height, so a 56-pixel bar enters from y =
    // -56 down to 0 and leaves the same way, above the top edge.
    AnimatedVisibility(
        visible = viewModel.showBars,
        modifier = modifier,
        enter = slideInVertically { height -> -height },
        exit = slideOutVertically { height -> -height },
    ) {
        // orEmpty shows a blank title, rather than the text null, while issueInformation or its
        // issueName is null.
        TopAppBar(
            title = { Text(text = viewModel.issueInformation?.issueName.orEmpty()) },
            navigationIcon = {
                IconButton(onClick = onBack, content = PdfReaderTopBarSingletons.backIcon)
            },
            actions = {
                IconButton(onClick = onInfo, content = PdfReaderTopBarSingletons.infoIcon)
            },
            backgroundColor = CalnovoColors.current.topBarBackground,
            contentColor = CalnovoColors.current.topBarContent,
        )
    }
}

// Icons of the PDF reader top bar actions.
// Renamed from the compiler's own ComposableSingletons class name, which the lambdas of this file generate.
internal object PdfReaderTopBarSingletons {
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.ArrowBack,
            stringResource(R.string.a11y_back_button_search)
        )
    }

    /**
     * For screen readers, the info button is labelled with the how-to title string.
     */
    internal val infoIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_info_outline),
            stringResource(R.string.title_activity_howto)
        )
    }
}
