/*
 * Slides the reader's bottom controls in from below and back out whenever the view model's
 * showBars flag changes. Thumbnails and the bookmark animation share one centered box, above the
 * progress bar and the bottom bar, and every child reads the same view model.
 */
package com.calnovo.sdk.reader.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel

@Composable
internal fun PdfReaderBottomContent(
    viewModel: PdfReaderViewModel,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = viewModel.showBars,
        modifier = modifier,
        enter = slideInVertically { height -> height },
        exit = slideOutVertically { height -> height },
    ) {
        Column {
            Box(
                contentAlignment = Alignment.Center,
            ) {
                // Thumbnails are composed only when enabled, and the bookmark animation is
                // declared after them, so the Box draws it on top.
                if (viewModel.isThumbnailsNavigationEnabled) PdfReaderThumbnails(viewModel = viewModel)
                PdfReaderBookmarkAnimation(viewModel = viewModel)
            }
            PdfReaderProgressBar(viewModel = viewModel)
            PdfReaderBottomBar(viewModel = viewModel)
        }
    }
}
