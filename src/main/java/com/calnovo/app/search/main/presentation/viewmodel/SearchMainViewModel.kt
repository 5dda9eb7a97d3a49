/*
 * Exposes whether the search main screen shows categories, and records a search screen view each
 * time an observed lifecycle owner resumes.
 */
package com.calnovo.app.search.main.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import analytics.SearchAnalytics
import com.calnovo.app.search.main.domain.SearchCategoryVisibility
import javax.inject.Inject

/**
 * ViewModel that holds the search main UI state.
 *
 */
class SearchMainViewModel @Inject constructor(
    searchInteractor: SearchCategoryVisibility,
    private val searchAnalytics: SearchAnalytics,
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Read once at construction, so later changes in the interactor are not reflected.
     */
    val showCategories: Boolean = searchInteractor.shouldShowCategories()

    /**
     * Runs only if this ViewModel is added as an observer to a lifecycle.
     */
    override fun onResume(owner: LifecycleOwner) {
        searchAnalytics.trackSearchScreen()
    }
}
