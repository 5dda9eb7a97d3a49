/*
 * Shows a paged list of issues and the sort and filter controls for it. The screen's params come
 * from the saved state, the interactor is chosen for them, and the pager is built from them. Each
 * sort or filter change goes through the interactor with params, writes params back under "params"
 * and then calls reload, which builds a new pager flow in a new scope. Bottom-sheet visibility and
 * filter options are Compose state, so the UI redraws when they change.
 */
package com.calnovo.app.issuelist.presentation.viewmodel

import android.app.Application
import android.view.View
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import arguments.IssueListParams
import com.calnovo.app.issuelist.domain.interactor.BaseIssueListInteractor
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import androidx.compose.material.SnackbarHostState
import interactors.InteractorProvider
import model.Issue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import resources.StringResources

class IssueListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val application: Application,
    interactorProvider: InteractorProvider
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Construction fails at once if the saved state has no "params" entry, so the screen must be
     * opened with one.
     */
    val params: IssueListParams = savedStateHandle["params"]
        ?: throw IllegalStateException("params must be provided")
    val interactor: BaseIssueListInteractor<IssueListParams> = interactorProvider.provideInteractor(params)
    /**
     * This scope is separate from viewModelScope so that reload can cancel only the paging cache;
     * it is replaced on every reload.
     */
    private var pagerScope = CoroutineScope(Dispatchers.Main + Job())

    val snackbarHost = SnackbarHostState()
    /**
     * This is held in Compose state so that the UI collects the new flow each time reload assigns
     * one.
     */
    var issuesPager: Flow<PagingData<Issue>> by mutableStateOf(
        interactor.getPager(params)
            .flow.cachedIn(pagerScope)
    )
    val sortOptions = interactor.getSortOptions()

    var filterOptions: List<IssueListFilter> by mutableStateOf(emptyList())
        private set
    var showSortBottomSheet by mutableStateOf(false)
        private set
    var showFilterBottomSheet by mutableStateOf(false)
        private set
    /**
     * Counts the filters whose selected option has a key that is not empty; if two of three
     * filters have such keys, the count is 2.
     */
    val appliedFilters by derivedStateOf { filterOptions.count { it.selected.key.isNotEmpty() } }

    init {
        // Options load asynchronously and stay an empty list until this finishes, so an early
        // updateCurrentFilter changes nothing but still reloads.
        viewModelScope.launch {
            filterOptions = interactor.getFilterOptions()
        }
    }

    fun onDismissBottomSheet() {
        showSortBottomSheet = false
        showFilterBottomSheet = false
    }

    fun applySort(sortBy: String) {
        interactor.updateSort(sortBy, params)
        savedStateHandle["params"] = params
        reload()
    }

    fun updateCurrentFilter(type: IssueListFilter.Type, item: IssueListFilter.Option) {
        interactor.trackFilterApplied(type.toString())
        // Only the filter of the matching type gets the new selection, and all others are kept as
        // they are.
        filterOptions = filterOptions.map { filter ->
            if (filter.type == type) {
                filter.copy(selected = item)
            } else {
                filter
            }
        }
        applyFilters()
    }

    fun onFilterClick() {
        interactor.trackFilterOpen()
        showFilterBottomSheet = true
    }

    /**
     * This runs on every start of whatever lifecycle this observer is added to, so screen tracking
     * can fire more than once.
     */
    override fun onStart(owner: LifecycleOwner) {
        interactor.trackScreen(params)
    }

    fun getSort(): String = interactor.getSort(params)

    fun onClickIssueItem(
        issue: Issue,
        view: View,
        position: Int
    ) {
        interactor.navigateToIssueDetail(
            params,
            issue,
            position,
            view,
            application.getString(StringResources.an_value_open_issue_profile_source_screen_compact_list)
        )
    }

    fun resetFilters() {
        interactor.trackResetFilter()
        // applyFilters must run after the default options arrive, or the old selections would be
        // sent to the interactor.
        viewModelScope.launch {
            filterOptions = interactor.getFilterOptions()
            applyFilters()
        }
    }

    fun onSortByClick() {
        showSortBottomSheet = true
    }

    private fun applyFilters() {
        interactor.updateFilters(filterOptions, params)
        savedStateHandle["params"] = params
        reload()
    }

    fun reload() {
        // The old scope is cancelled so the previous cachedIn stops sharing, and a new scope is
        // made because a cancelled scope cannot launch again.
        pagerScope.cancel()
        pagerScope = CoroutineScope(Dispatchers.Main + Job())
        issuesPager = interactor.getPager(params)
            .flow.cachedIn(pagerScope)
    }

    override fun onCleared() {
        // pagerScope is not a child of viewModelScope, so it has to be cancelled here explicitly.
        pagerScope.cancel()
    }
}
