/*
 * Builds the search tab's navigation graph, with one top bar view model shared by both routes. The
 * main route shows the search bar and, when its view model allows, the category list. The results
 * route gets its own view model from Hilt and goes back by popping the stack. A query from either
 * screen goes to the caller's callback, and navigateToResults turns a query into the results
 * route.
 */
package com.calnovo.app.search.main.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.calnovo.app.base.presentation.extension.observeLifecycleEvents
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.search.main.presentation.components.SearchCategoryList
import com.calnovo.app.search.main.presentation.components.SearchTopBar
import com.calnovo.app.search.main.presentation.viewmodel.SearchMainViewModel
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel

/** The search tab: the start screen (route "main") and the results of a query ("results/{query}"). */
@Composable
internal fun SearchNavHost(
    navController: NavHostController,
    topBarViewModel: SearchTopBarViewModel,
    windowSizeClass: WindowSize,
    onSearchQuery: (String) -> Unit,
) {
    NavHost(navController = navController, startDestination = SearchRoutes.Main) {
        composable(SearchRoutes.Main) {
            val viewModel: SearchMainViewModel = hiltViewModel()
            // Ties the view model to this screen's lifecycle so it receives the screen's lifecycle
            // events.
            viewModel.observeLifecycleEvents(LocalLifecycleOwner.current.lifecycle)
            Column {
                SearchTopBar(viewModel = topBarViewModel, onSearch = onSearchQuery)
                if (viewModel.showCategories) SearchCategoryList()
            }
        }
        composable(SearchRoutes.SearchResults) {
            SearchResultsScreen(
                topBarViewModel = topBarViewModel,
                viewModel = hiltViewModel(),
                windowSize = windowSizeClass,
                navigateToResults = onSearchQuery,
                onBack = { navController.popBackStack() },
            )
        }
    }
}

/**
 * Each call pushes a new results entry onto the back stack, so back returns to the previous query
 * or the main screen.
 */
fun navigateToResults(navController: NavHostController, query: String) =
    navController.navigate(SearchRoutes.searchResults(query))
