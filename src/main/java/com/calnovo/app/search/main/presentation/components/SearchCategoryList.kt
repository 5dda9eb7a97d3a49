/*
 * Shows search categories in a pull-to-refresh grid, driven by a view model that Hilt provides.
 * The public composable reads the view model's state and isRefreshing, then shows the category
 * grid, a no-network screen, an error screen, or nothing while state is null. Pulling down and
 * every retry button call refreshCategories.
 */
package com.calnovo.app.search.main.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel.CategoryListState

import model.Category

/**
 * The opt-in is required because the Material pullRefresh APIs are marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchCategoryList() {
    val viewModel: SearchCategoryListViewModel = hiltViewModel()
    // isRefreshing drives both this gesture state and the indicator below, so the gesture and the
    // spinner show the same refreshing flag.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = viewModel.isRefreshing,
        onRefresh = viewModel::refreshCategories
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        // Binding state to a local lets the Data branch smart-cast to read categories. When state
        // is null no content is drawn, so only the indicator can appear before the first result.
        when (val state = viewModel.state) {
            is CategoryListState.Data -> {
                SearchCategoryList(
                    state.categories,
                    viewModel::navigateToCategory
                )
            }
            CategoryListState.NoNetworkError -> NoNetworkConnectionScreen(
                onRetry = viewModel::refreshCategories
            )
            CategoryListState.UnexpectedError -> UnexpectedErrorScreen(
                onRetry = viewModel::refreshCategories
            )
            null -> Unit
        }
        // Declared after the content, so it draws on top of it in the Box.
        PullRefreshIndicator(
            refreshing = viewModel.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

@Composable
private fun SearchCategoryList(
    categories: List<Category>,
    onCategoryClick: (Category) -> Unit
) {
    // Adaptive fits as many columns of at least 160dp as the width allows, counting the 16dp gaps.
    // For example, a 400dp width minus 32dp of padding leaves 368dp, and (368+16)/(160+16) gives 2
    // columns of 176dp each.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 160.dp),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // aspectRatio(1f) makes each card a square as wide as its column.
        items(categories) { category ->
            SearchCategoryCard(
                name = category.name,
                imageUrl = category.image,
                onClick = { onCategoryClick(category) },
                modifier = Modifier.aspectRatio(1f)
            )
        }
    }
}
