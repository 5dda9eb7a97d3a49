/*
 * Gives issue list screens a shared paging pipeline and a set of hooks. getPager builds a Pager
 * whose Source asks the subclass's getIssues for one numbered page at a time, so subclasses only
 * fetch a single page. Subclasses also supply the navigator and the click and screen tracking. The
 * filter, sort and filter-tracking hooks default to empty results or no-ops. navigateToIssueDetail
 * navigates first and then records the click.
 */
package com.calnovo.app.issuelist.domain.interactor

import android.view.View
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.Pager
import com.calnovo.app.issue.main.navigator.IssueNavigator
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import arguments.IssueListParams
import model.Issue

abstract class BaseIssueListInteractor<T : IssueListParams> {

    private companion object {
        /**
         * Both page size and initial load size use this value, so every load asks for the same
         * limit and page numbers map to the same offsets.
         */
        const val DEFAULT_ISSUES_PAGE_LIMIT = 40
    }

    fun getPager(params: T): Pager<Int, Issue> =
        Pager(
            config = PagingConfig(
                pageSize = DEFAULT_ISSUES_PAGE_LIMIT,
                initialLoadSize = DEFAULT_ISSUES_PAGE_LIMIT
            ),
            pagingSourceFactory = { Source(params) }
        )

    abstract suspend fun getIssues(
        params: T,
        page: Int,
        limit: Int
    ): List<Issue>

    abstract fun getIssueNavigator(): IssueNavigator

    abstract fun trackClick(params: T, issue: Issue, position: Int)

    abstract fun trackScreen(params: T)

    open suspend fun getFilterOptions(): List<IssueListFilter> = emptyList()
    open fun getSortOptions(): List<Pair<Int, String>> = emptyList()
    open fun trackFilterOpen() {}
    open fun trackFilterApplied(filterBy: String) {}
    open fun trackResetFilter() {}
    open fun updateFilters(filters: List<IssueListFilter>, params: T) {}
    open fun updateSort(sort: String, params: T) {}
    open fun getSort(params: T): String = ""

    open fun navigateToIssueDetail(
        params: T,
        issue: Issue,
        position: Int,
        view: View,
        sourceScreen: String
    ) {
        getIssueNavigator().navigateToIssueDetail(issue, view, sourceScreen)
        trackClick(params, issue, position)
    }

    inner class Source(val params: T) : PagingSource<Int, Issue>() {

        /**
         * Recovers the key of the page nearest the anchor. For example, a page with prevKey 2
         * gives 3. On page 1, prevKey is null, so refresh starts over from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, Issue>): Int? =
            state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Issue> =
            try {
                // A null key means the first load or a refresh from the start. Pages are numbered
                // from 1.
                val page = params.key ?: 1
                val issues = getIssues(
                    params = this@Source.params,
                    page = page,
                    limit = params.loadSize
                )
                // nextKey becomes null once a page comes back empty. That stops appending, at the
                // cost of one extra request after the last page with data.
                LoadResult.Page(
                    data = issues,
                    prevKey = if(page == 1) null else page - 1,
                    nextKey = if(issues.isNotEmpty()) page + 1 else null
                )
            } catch(error: Exception) {
                // Any Exception from the fetch becomes an error result, so the pager reports the
                // failure instead of crashing.
                LoadResult.Error(error)
            }
    }
}
