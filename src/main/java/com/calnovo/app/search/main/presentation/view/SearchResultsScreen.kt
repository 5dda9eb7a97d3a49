/*
 * Lays out the search results screen as a Scaffold whose top bar is driven by its own view model,
 * while the snackbar, tab row and pager read from SearchResultsViewModel. The tab row and pager
 * share selectedTab and both report changes through onTabSelected, so a tapped tab and a settled
 * swipe end in the same state.
 */
package com.calnovo.app.search.main.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.search.main.presentation.components.SearchResultsPager
import com.calnovo.app.search.main.presentation.components.SearchResultsTabs
import com.calnovo.app.search.main.presentation.components.SearchTopBar
import com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel

/**
 * navigateToResults and onBack are only handed to the top bar.
 */
@Composable
internal fun SearchResultsScreen(
    topBarViewModel: SearchTopBarViewModel,
    viewModel: SearchResultsViewModel,
    windowSize: WindowSize,
    navigateToResults: (String) -> Unit,
    onBack: () -> Unit
) {
    Scaffold(
        topBar = {
            SearchTopBar(viewModel = topBarViewModel, navigateToResults, onBack)
        }, snackbarHost = {
            SnackbarHostWithWindowSize(
                hostState = viewModel.snackbarState, windowSize = windowSize
            )
        },
        content = {
            Column {
                // With showTabs false the tab row is left out, but the pager still follows
                // selectedTab.
                if (viewModel.showTabs) {
                    SearchResultsTabs(
                        tabs = viewModel.tabs,
                        selectedIndex = viewModel.selectedTab,
                        onTabSelected = viewModel::onTabSelected
                    )
                }
                // currentPage is a property reference rather than a value, so the pager reads
                // selectedTab whenever it calls it instead of holding this composition's snapshot.
                SearchResultsPager(
                    tabs = viewModel.tabs,
                    currentPage = viewModel::selectedTab,
                    savedArticleIds = viewModel.savedArticleIds,
                    windowSize = windowSize,
                    onPageSettled = viewModel::onTabSelected,
                    onIssueClick = viewModel::onIssueClick,
                    onArticleClick = viewModel::onArticleClick,
                    onArticleSaveClick = viewModel::onSaveArticleClick
                )
            }
        }
    )
}
