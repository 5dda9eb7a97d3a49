/*
 * Renders the issue list screen by mapping the paging items to a FollowedItemState and choosing
 * what to show from it: an empty screen, a pull-to-refresh grid of issue cards while loading or on
 * success, or an error screen. The sort and filter bottom sheets are drawn after that branch,
 * independently of it, whenever the view model has options and its matching show flag is set.
 * IssueItemsGrid lays out a fixed-column lazy grid and only asks the caller to draw the content
 * for each index.
 */
package com.calnovo.app.issuelist.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.calnovo.app.base.presentation.components.EmptyScreen
import com.calnovo.app.base.presentation.components.IssueCard
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel
import com.calnovo.app.profile.followeditem.presentation.FollowedItemState
import com.calnovo.app.profile.followeditem.presentation.toState
import com.calnovo.core.presentation.coroutine.isNetworkError
import coreresources.NetworkStrings
import model.Issue
import resources.DrawableResources
import resources.IntegerResources
import resources.StringResources

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IssueListContent(
    viewModel: IssueListViewModel,
    pagingItems: LazyPagingItems<Issue>,
    windowSize: WindowSize,
) {
    val state = pagingItems.toState()

    when (state) {
        FollowedItemState.Empty -> {
            // The empty state depends on filters: with, say, 2 applied filters the screen offers
            // to reset them, and with 0 it shows a generic error with a reload action.
            if (viewModel.appliedFilters > 0) {
                val title = stringResource(StringResources.filter_list_empty_results)
                val actionLabel = stringResource(StringResources.filter_list_empty_results_cta)
                EmptyScreen(
                    title,
                    null,
                    painterResource(DrawableResources.empty_state_no_filter_result),
                    actionLabel,
                    viewModel::resetFilters,
                )
            } else {
                val title = stringResource(StringResources.generic_error_title)
                val actionLabel = stringResource(NetworkStrings.retry)
                EmptyScreen(
                    title,
                    null,
                    painterResource(DrawableResources.empty_state_generic_error),
                    actionLabel,
                    viewModel::reload,
                )
            }
        }

        is FollowedItemState.Success, FollowedItemState.Loading -> {
            // Loading and Success share one branch, so the same refresh state and grid are used in
            // both, and only this flag changes what they show.
            val isLoading = state is FollowedItemState.Loading
            // The indicator spins exactly while the state is Loading, and a pull gesture refreshes
            // the paging source.
            val pullRefreshState = rememberPullRefreshState(
                refreshing = isLoading,
                onRefresh = { pagingItems.refresh() },
            )
            Box(
                modifier = Modifier
                    .pullRefresh(pullRefreshState),
            ) {
                // While loading, the grid is filled with placeholder cards.
                IssueItemsGrid(
                    itemCount = if (isLoading) Int.MAX_VALUE else pagingItems.itemCount,
                ) { index ->
                    val issue = if (isLoading) Issue.placeholder() else pagingItems[index]
                    // LazyPagingItems returns null for positions whose page is not loaded yet, so
                    // such cells stay empty instead of drawing a card.
                    if (issue != null) {
                        // While loading, a tap reports the placeholder issue together with its
                        // index.
                        IssueCard(
                            issue,
                            windowSize,
                            onClick = { imageView -> viewModel.onClickIssueItem(issue, imageView, index) },
                            isLoading = isLoading,
                        )
                    }
                }
                // The indicator is declared after the grid so that the Box draws it on top, pinned
                // to the top centre.
                PullRefreshIndicator(
                    refreshing = isLoading,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }
        }

        is FollowedItemState.Error -> {
            // Retrying re-runs the failed page load instead of refreshing the whole list.
            val onRetry = { pagingItems.retry() }
            // Network failures get their own screen; any other error falls back to the
            // unexpected-error screen, and both retry the same way.
            if (isNetworkError(state.error)) {
                NoNetworkConnectionScreen(onRetry)
            } else {
                UnexpectedErrorScreen(onRetry)
            }
        }

        else -> {}
    }
    // The sheet needs both a non-empty option list and the show flag, and dismissing it goes
    // through the view model, which owns that flag.
    if (viewModel.sortOptions.isNotEmpty() && viewModel.showSortBottomSheet) {
        IssueListSortBottomSheet(
            windowSize,
            viewModel.sortOptions,
            viewModel.getSort(),
            viewModel::applySort,
            viewModel::onDismissBottomSheet,
        )
    }
    // Filter changes and resets go straight to the view model, which also supplies appliedFilters
    // for the empty-results branch above.
    if (viewModel.filterOptions.isNotEmpty() && viewModel.showFilterBottomSheet) {
        IssueListFilterBottomSheet(
            windowSize,
            viewModel.filterOptions,
            viewModel::updateCurrentFilter,
            viewModel::resetFilters,
            viewModel::onDismissBottomSheet,
        )
    }
}

@Composable
private fun IssueItemsGrid(
    itemCount: Int,
    itemContent: @Composable (Int) -> Unit,
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // The column count comes from an integer resource and is read again whenever the configuration
    // changes, so qualifiers such as orientation or screen width can give a different count.
    val columns: Int = remember(configuration) {
        context.resources.getInteger(IntegerResources.issues_columns)
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each grid slot only forwards its index, so the caller decides what each position shows,
        // including placeholders.
        items(count = itemCount) { index ->
            itemContent(index)
        }
    }
}
