/*
 * Renders one explore tab's paged articles as an adaptive staggered grid with pull-to-refresh. It
 * collects the tab's paging flow and turns it into a FollowedItemState via toState, then branches
 * on that state. An empty tab or a non-network error reports the tab's listCode to onTabEmpty. A
 * network error shows a retry screen. Loading and success show the grid. Card clicks and save
 * toggles go up to the caller.
 */
package com.calnovo.app.explore.presentation.components

import tabs.ExplorePagerTab
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.calnovo.app.base.presentation.components.ArticleCard
import com.calnovo.app.base.presentation.components.ArticleCardShimmer
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.profile.followeditem.presentation.FollowedItemState
import com.calnovo.app.profile.followeditem.presentation.toState
import com.calnovo.core.presentation.coroutine.isNoNetworkError
import model.Article

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExplorePage(
    tab: ExplorePagerTab,
    savedArticleIds: Set<String>?,
    onArticleClick: (Article, Int, List<Article>) -> Unit,
    onSaveArticleClick: (Article, Boolean) -> Unit,
    onTabEmpty: (String) -> Unit,
) {
    val articles = tab.sharedFlow.collectAsLazyPagingItems()
    val state = articles.toState()

    when {
        state is FollowedItemState.Empty -> {
            // LaunchedEffect keyed on state runs the callback once when this state is entered, not
            // on every recomposition.
            LaunchedEffect(state) { onTabEmpty(tab.listCode) }
        }

        state is FollowedItemState.Error -> {
            if (state.error.isNoNetworkError()) {
                // retry re-runs the failed load on the same paging items, and the grid returns
                // once the state leaves Error.
                NoNetworkConnectionScreen(onRetry = articles::retry)
            } else {
                // A non-network error gets the same listCode signal as an empty tab.
                LaunchedEffect(state) { onTabEmpty(tab.listCode) }
            }
        }

        state is FollowedItemState.Success || state is FollowedItemState.Loading -> {
            // Loading shows the indicator and shimmers, Success shows real cards, and both share
            // one pull-refresh state so dragging works in either.
            val isRefreshing = state is FollowedItemState.Loading
            val pullRefreshState = rememberPullRefreshState(
                refreshing = isRefreshing,
                onRefresh = articles::refresh,
            )

            Box(
                modifier = Modifier.pullRefresh(pullRefreshState),
            ) {
                // Adaptive(350.dp) fits as many columns as allow at least 350dp each; 876dp of
                // width after padding, with 12dp gaps, gives two columns.
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Adaptive(350.dp),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    verticalItemSpacing = 12.dp,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // While loading, the grid is filled with shimmer placeholders
                    items(if (isRefreshing) Int.MAX_VALUE else articles.itemCount) { index -> 
                        if (isRefreshing) {
                            ArticleCardShimmer()
                        } else {
                            // Reading an index from the paging items can start loading the next
                            // page, and a null result is a slot not yet loaded, which is skipped.
                            val article = articles[index]
                            if (article != null) {
                                // isSaved is null when savedArticleIds is null, otherwise true or
                                // false for this article's uniqueStoryId.
                                val isSaved = savedArticleIds?.contains(article.uniqueStoryId)
                                // The click passes the items loaded at click time, so the index
                                // points into that same list.
                                ArticleCard(
                                    article = article,
                                    isSaved = isSaved,
                                    onClick = { onArticleClick(article, index, articles.itemSnapshotList.items) },
                                    onSaveArticleClick = { onSaveArticleClick(article, isSaved!!) },
                                )
                            }
                        }
                    }
                }

                // Placed after the grid in the Box, so it is drawn over the grid at the top
                // center.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }
        }
    }
}
