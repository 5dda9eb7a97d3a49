/*
 * Draws a row of search result tabs, one per SearchTab, and keeps no selection state of its own.
 * The caller passes selectedIndex down and gets the clicked position back through onTabSelected,
 * so the highlight moves only once the caller updates selectedIndex. Each tab collects its own
 * paged flow to build its label. The label shows a loading text while the flow is Loading and a
 * result count otherwise.
 */
package com.calnovo.app.search.main.presentation.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.calnovo.app.base.presentation.components.ClusteredTabRow
import com.calnovo.app.profile.followeditem.presentation.FollowedItemState
import com.calnovo.app.profile.followeditem.presentation.toState
import com.calnovo.app.search.main.domain.SearchTab
import com.calnovo.styles.AppTheme
import strings.R

@Composable
fun SearchResultsTabs(
    tabs: List<SearchTab>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
) {
    ClusteredTabRow(
        selectedTabIndex = selectedIndex,
        containerColor = AppTheme.colors.surface,
        contentColor = AppTheme.colors.onSurface,
    ) {
        // The index sent to onTabSelected is the position in tabs, so selectedIndex must use the
        // same list order for the highlight to match.
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selectedIndex,
                onClick = { onTabSelected(index) },
                modifier = Modifier,
                selectedContentColor = AppTheme.colors.onSurface,
                unselectedContentColor = AppTheme.colors.onSurfaceVariant,
            ) {
                // The label shows the result count once the tab's paged results have loaded
                val label = when (tab) {
                    is SearchTab.PublicationsTab -> {
                        // Every tab collects its flow while the row is composed, not just the
                        // selected tab, so all counts stay live side by side.
                        val items = tab.sharedFlow.collectAsLazyPagingItems()
                        // Only the Loading state hides the count; any other state takes the else
                        // branch and shows itemCount as it stands, so no results shows a count of
                        // 0.
                        if (items.toState() is FollowedItemState.Loading) {
                            stringResource(R.string.search_results_publications_loading)
                        } else {
                            stringResource(R.string.search_results_publications, items.itemCount)
                        }
                    }

                    is SearchTab.StoriesTab -> {
                        // Same steps as the publications branch, with the stories strings.
                        val items = tab.sharedFlow.collectAsLazyPagingItems()
                        if (items.toState() is FollowedItemState.Loading) {
                            stringResource(R.string.search_results_stories_loading)
                        } else {
                            stringResource(R.string.search_results_stories, items.itemCount)
                        }
                    }
                }
                // A fixed 48dp height with wrapContentHeight centers the label vertically inside
                // that height.
                Text(
                    text = label,
                    modifier = Modifier
                        .height(48.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .padding(horizontal = 12.dp),
                    style = AppTheme.typography.labelLarge,
                )
            }
        }
    }
}
