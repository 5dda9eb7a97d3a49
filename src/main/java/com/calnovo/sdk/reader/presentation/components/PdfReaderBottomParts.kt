/*
 * Three composables for the PDF reader's lower area: a scrolling row of numbered page thumbnails,
 * a bookmark icon that flashes after a toggle, and a progress bar across the issue. Each reads
 * PdfReaderViewModel's Compose state, so it redraws when the page or bookmark changes. A thumbnail
 * tap and the animation timeout write back to that state.
 */
package com.calnovo.sdk.reader.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import com.calnovo.styles.AppTheme
import kotlinx.coroutines.delay

/** One small sheet per page, numbered; the current page is marked with the accent colour. */
@Composable
internal fun PdfReaderThumbnails(viewModel: PdfReaderViewModel) {
    val state = rememberLazyListState()
    // Keyed on the page, so any page change scrolls the row to it; a new change cancels a scroll
    // still running.
    LaunchedEffect(viewModel.currentPage) { state.animateScrollToItem(viewModel.currentPage) }
    LazyRow(state = state, contentPadding = PaddingValues(8.dp), modifier = Modifier.fillMaxWidth()) {
        // One item per page; without an issue pagesCount is 0 and the row is empty.
        items(viewModel.pagesCount) { index ->
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .size(48.dp, 64.dp)
                    .background(if (index == viewModel.currentPage) AppTheme.colors.accent else Color.LightGray)
                    .clickable { viewModel.goToPage(index) },
                contentAlignment = Alignment.Center,
            ) {
                // Pages are counted from 0 in the view model but shown from 1.
                Text(text = "${index + 1}", color = Color.Black)
            }
        }
    }
}

/** Shows the bookmark icon for a moment after a bookmark is added or removed. */
@Composable
internal fun PdfReaderBookmarkAnimation(viewModel: PdfReaderViewModel) {
    // Turning the flag true starts an 800 ms wait that sets it false again, which fades the icon
    // out; the restart on false does nothing.
    LaunchedEffect(viewModel.bookmarkAnimation) {
        if (viewModel.bookmarkAnimation) {
            delay(800)
            viewModel.bookmarkAnimation = false
        }
    }
    AnimatedVisibility(visible = viewModel.bookmarkAnimation, enter = fadeIn(), exit = fadeOut()) {
        // Shows the current page's bookmark state, so after a toggle the icon is filled once a
        // bookmark is added and outlined once it is removed.
        Icon(
            painter = painterResource(
                id = if (viewModel.currentPageBookmarked) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmark_outlined
            ),
            contentDescription = null,
            tint = AppTheme.colors.accent,
            modifier = Modifier.size(64.dp),
        )
    }
}

/** How far into the issue the current page is. */
@Composable
internal fun PdfReaderProgressBar(viewModel: PdfReaderViewModel) {
    // Example: page index 4 of 10 gives (4 + 1) / 10 = 0.5; with no pages the bar stays at 0
    // instead of dividing by zero.
    LinearProgressIndicator(
        progress = if (viewModel.pagesCount == 0) 0f else (viewModel.currentPage + 1f) / viewModel.pagesCount,
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colors.accent,
    )
}
