/*
 * Holds the category list for a search screen as Compose state, together with a refreshing flag,
 * and reacts to taps on category cards. At creation it collects the interactor's category stream
 * for as long as the ViewModel lives. Each emission clears the refreshing flag and replaces the
 * state. refreshCategories only writes state itself when the reload fails, so successful data
 * reaches the screen through that stream. A tap records an analytics event and then opens the
 * issue list for that category.
 */
package com.calnovo.app.search.main.presentation.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.SearchAnalytics
import model.Category
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.search.main.domain.CategoriesInteractor
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel.CategoryListState.Data
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel.CategoryListState.NoNetworkError
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel.CategoryListState.UnexpectedError
import com.calnovo.core.presentation.coroutine.isNetworkError
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SearchCategoryListViewModel @Inject constructor(
    private val categoriesInteractor: CategoriesInteractor,
    private val issueListNavigator: IssueListNavigator,
    private val searchAnalytics: SearchAnalytics,
) : ViewModel() {
    /**
     * Starts true, so the screen shows as refreshing until the first emission arrives or a refresh
     * finishes.
     */
    private val isRefreshingHolder: MutableState<Boolean> = mutableStateOf(true)
    private val stateHolder: MutableState<CategoryListState?> = mutableStateOf(null)

    /**
     * Stays null until the stream emits or a refresh fails, so readers must handle a state that is
     * not loaded yet.
     */
    var state: CategoryListState? by stateHolder
        private set
    val isRefreshing: Boolean by isRefreshingHolder

    init {
        categoriesInteractor
            .subscribeCategories()
            .onEach { newCategories ->
                setRefreshing(refreshing = false)
                // An empty emission is treated as a network problem. For example, [] becomes
                // NoNetworkError and [a, b] becomes Data([a, b]).
                state = when {
                    newCategories.isNotEmpty() -> Data(categories = newCategories)
                    else -> NoNetworkError
                }
            }
            .launchIn(viewModelScope)
    }

    fun navigateToCategory(category: Category) {
        // The click is tracked before navigation, using the same id that is passed to the
        // navigator.
        searchAnalytics.trackCategoryCardClick(category = category.id)
        issueListNavigator.navigateToCategoryIssueList(
            categoryId = category.id,
            categoryName = category.name,
            performNavigateBack = false,
        )
    }

    fun refreshCategories() {
        // The flag is set before the coroutine launches, so the UI shows refreshing at once.
        setRefreshing(refreshing = true)
        viewModelScope.launch {
            runCatching {
                categoriesInteractor.refreshCategories()
                // Reached only when the interactor call returns normally.
                setRefreshing(refreshing = false)
            }.onFailure { throwable ->
                val currentState = state
                // Keep already loaded categories visible; only show an error when there is nothing to display.
                if (currentState !is Data || currentState.categories.isEmpty()) {
                    // For example, a network failure while state is null becomes NoNetworkError,
                    // and any other failure becomes UnexpectedError.
                    state = if (throwable.isNetworkError()) {
                        NoNetworkError
                    } else {
                        UnexpectedError
                    }
                }
                // Also cleared on failure, so the indicator does not stay on after an error.
                setRefreshing(refreshing = false)
            }
        }
    }

    /**
     * Public and shared: both the stream collector and refreshCategories write through it.
     */
    fun setRefreshing(refreshing: Boolean) {
        isRefreshingHolder.value = refreshing
    }

    /**
     * Represents the list of categories state.
     */
    sealed class CategoryListState {
        /**
         * Loaded Category List state.
         *
         * @property categories The list of [Category]
         */
        data class Data(
            val categories: List<Category>,
        ) : CategoryListState()

        /**
         * NoNetwork error state.
         */
        data object NoNetworkError : CategoryListState()

        /**
         * Unexpected error state.
         */
        data object UnexpectedError : CategoryListState()
    }
}
