/*
 * Renders the archive screen by switching on the view model's state. Content becomes a
 * fixed-column grid of issue cards with pull-to-refresh, loading becomes a grid of shimmer
 * placeholders, and the two error states show retry screens. The column count comes from an
 * integer resource that both grids share. Refresh and retry both call the view model's reload, and
 * card taps and option-menu taps pass the issue item back to the view model.
 */
package com.calnovo.app.archive.presentation.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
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
import com.calnovo.app.R
import com.calnovo.app.archive.presentation.viewmodel.ArchiveState
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel
import com.calnovo.app.base.presentation.components.EmptyScreen
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.library.presentation.components.LibraryIssueCard
import com.calnovo.app.library.presentation.components.LibraryIssueShimmerCard
import com.calnovo.app.library.presentation.model.LibraryIssueViewItem
import com.calnovo.app.library.presentation.model.LibraryViewItem

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun ArchiveGrid(
    vm: ArchiveViewModel,
    windowSize: WindowSize
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Column count is re-read from resources whenever the configuration changes
    val columns = remember(configuration) {
        // GridCells.Fixed below requires a count greater than zero, so this resource must resolve
        // to at least 1 for every configuration.
        val factor = context.resources.getInteger(R.integer.issues_columns)
        factor
    }
    // Copying the state into a local val lets the Content branch smart-cast it and read
    // state.items.
    val state = vm.state
    when (state) {
        is ArchiveState.Content -> {
            // Refreshing is fixed at false, so the indicator appears only while the user drags;
            // releasing past the threshold calls vm::reload.
            val pullRefreshState = rememberPullRefreshState(false, vm::reload)
            val viewItems: List<LibraryViewItem> = state.items
            val isEmpty = viewItems.isEmpty()

            Box(
                modifier = Modifier.pullRefresh(pullRefreshState)
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(columns),
                        modifier = Modifier
                            .fillMaxSize()
                            .pullRefresh(pullRefreshState),
                        contentPadding = PaddingValues(12.dp),
                        reverseLayout = false,
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        content = {
                            items(viewItems.size) {
                                // Cells are addressed by position and no key is supplied, so
                                // animateItem tracks items by index.
                                val view = viewItems[it]
                                // Only LibraryIssueViewItem entries render; any other
                                // LibraryViewItem at this index emits nothing.
                                when (view) {
                                    is LibraryIssueViewItem -> LibraryIssueCard(
                                        view,
                                        windowSize,
                                        modifier = Modifier.animateItem(),
                                        onClick = { vm.onIssueClick(view.issueItem) },
                                        isDark = false,
                                        isContinuous = false,
                                        isPlaying = false,
                                        onOptionsMenuItem = { vm.onMoreOptionsClick(view.issueItem) },
                                        onLongClick = {}
                                    )
                                }
                            }
                        }
                    )
                }
                // Box stacks its children in order, so this message is drawn over the empty grid
                // rather than replacing it.
                if (isEmpty) {
                    EmptyScreen(
                        stringResource(R.string.no_results_found_title),
                        stringResource(R.string.no_results_found_message),
                        painterResource(R.drawable.empty_state_search_no_results)
                    )
                }
                // Placed last in the Box so it draws above both the grid and the empty-state
                // message, centred at the top.
                PullRefreshIndicator(
                    refreshing = false,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }

        ArchiveState.Loading -> {
            // Uses the same column count, padding and spacing as the content grid, so the
            // placeholders line up with the cards that replace them.
            LazyVerticalGrid(
                columns = GridCells.Fixed(columns),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(12.dp),
                reverseLayout = false,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = {
                    items(Int.MAX_VALUE) {
                        // Every cell shows the same shimmer card. The lazy grid composes only the
                        // cells in view, so the Int.MAX_VALUE count keeps the screen filled
                        // however far it is scrolled.
                        LibraryIssueShimmerCard(windowSize)
                    }
                }
            )
        }

        // Both error screens retry through the same vm::reload that pull-to-refresh uses.
        ArchiveState.NetworkError -> {
            NoNetworkConnectionScreen(onRetry = vm::reload)
        }
        ArchiveState.UnexpectedError -> {
            UnexpectedErrorScreen(onRetry = vm::reload)
        }
    }
}
