/*
 * Shows a paged, pull-to-refresh grid of playlist videos from VideoListViewModel and picks a
 * loading, content or error screen from the model's current state. The shared grid state feeds a
 * flag that calls loadMore when the last item becomes visible and the model still holds a page
 * token. Pull-to-refresh and both error screens' retry buttons call reload with isRefresh = true.
 * Each cell, VideoItem, shows a thumbnail with a logo overlay, the title and a date, and passes
 * the item's id to navigateToVideo when tapped.
 */
package com.calnovo.multicontent.presentation.view.components

import android.text.format.DateUtils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import youtube.PlaylistItem

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.calnovo.app.base.presentation.components.LoadingScreen
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.multicontent.R
import com.calnovo.multicontent.presentation.viewmodel.VideoListViewModel
import com.calnovo.multicontent.presentation.viewmodel.ViewState
import com.calnovo.styles.AppTheme

import extensions.isNotNullOrEmpty

import java.text.SimpleDateFormat
import java.util.Locale

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VideoListContent(
    navigateToVideo: (String) -> Unit
) {
    val model = viewModel<VideoListViewModel>()
    val lazyGridState = rememberLazyGridState()

    // derivedStateOf makes readers recompose only when this boolean flips, not on every scroll
    // frame. Example: with 20 items and index 19 visible, -1 falls away and 19 == 20 - 1 gives
    // true. An empty grid also counts as scrolled to the end, because -1 == 0 - 1.
    val isScrolledToLastItem by remember {
        derivedStateOf {
            (lazyGridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1) ==
                lazyGridState.layoutInfo.totalItemsCount - 1
        }
    }

    // Keyed on the flag, so it runs only when the flag changes. After a page adds items, the flag
    // drops to false and must become true again before the next load.
    LaunchedEffect(isScrolledToLastItem) {
        // A null or empty page token means there is no further page to request.
        if (isScrolledToLastItem && model.pageToken.isNotNullOrEmpty()) {
            model.loadMore()
        }
    }

    // Any state not matched below renders nothing.
    when (val state = model.state) {
        is ViewState.Loading -> LoadingScreen()
        is ViewState.Content -> {
            // refreshing is fixed at false, so the indicator shows only while the user drags and
            // not while the reload runs.
            val pullRefreshState = rememberPullRefreshState(
                refreshing = false,
                onRefresh = { model.reload(isRefresh = true) }
            )
            Box(
                modifier = Modifier
                    .pullRefresh(state = pullRefreshState)
            ) {
                // Adaptive fits as many columns as allow each one at least 350dp, and never fewer
                // than one. lazyGridState must be this grid's state, because the end-of-list flag
                // reads its layout info.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(minSize = 350.dp),
                    state = lazyGridState,
                    horizontalArrangement = Arrangement.spacedBy(28.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(18.dp)
                ) {
                    items(
                        items = state.videos
                    ) { video ->
                        VideoItem(
                            video = video,
                            onClick = { navigateToVideo.invoke(video.id) }
                        )
                    }
                }
                PullRefreshIndicator(
                    refreshing = false,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }

        is ViewState.NetworkError -> NoNetworkConnectionScreen(
            onRetry = { model.reload(isRefresh = true) }
        )

        is ViewState.UnexpectedError -> UnexpectedErrorScreen(
            onRetry = { model.reload(isRefresh = true) }
        )

        else -> {}
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun VideoItem(
    video: PlaylistItem,
    onClick: () -> Unit
) {
    // The product is 604,800,000 ms, which fits in Int. It widens to Long when subtracted from the
    // Long clock.
    val oneWeekAgo = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000 // 7 days in milliseconds
    val dateText = if (video.date.time < oneWeekAgo) {
        // Dates older than a week use the device locale: full month name, two-digit day, year and
        // 12-hour time with an AM/PM marker.
        val dateFormat = SimpleDateFormat("MMMM dd, yyyy hh:mm a", Locale.getDefault())
        dateFormat.format(video.date)
    } else {
        // Dates within the last week, and future dates, become relative text at minute resolution,
        // such as "3 hours ago".
        DateUtils.getRelativeTimeSpanString(
            video.date.time,
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS,
            DateUtils.FORMAT_SHOW_YEAR
        ).toString()
    }
    Column(
        modifier = Modifier.clickable(
            onClick = onClick
        ).wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The Box centres the logo over the thumbnail. The thumbnail sets the Box height at width
        // / 1.62, and the logo fills 16% of the Box.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            GlideImage(
                model = video.thumbnailUrl,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.aspectRatio(1.62f)
            )
            GlideImage(
                model = R.drawable.youtube_logo,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(fraction = 0.16f)
            )
        }
        // The top padding of 2dp adds to the column's 6dp spacing below the image.
        Text(
            text = video.title,
            style = AppTheme.typography.bodyLarge,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            modifier = Modifier.padding(horizontal = 14.dp).padding(top = 2.dp)
        )
        Text(
            text = dateText,
            style = AppTheme.typography.bodyMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.padding(horizontal = 14.dp)
        )
    }
}
