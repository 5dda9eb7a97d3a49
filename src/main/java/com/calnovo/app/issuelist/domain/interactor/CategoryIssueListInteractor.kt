/*
 * Serves the issue list for one category: it fetches pages of category issues for the current
 * newsstand, offers two sort orders and, for one project, a language filter, and sends screen,
 * click, sort and filter events to analytics. Sort and language choices are stored by writing them
 * into the mutable CategoryParams that is passed in. For that reason, updateSort and updateFilters
 * must run before getIssues if a new choice is to reach the next page fetched.
 */
package com.calnovo.app.issuelist.domain.interactor

import resources.ResourcesRepository
import com.calnovo.app.issue.main.navigator.IssueNavigator
import com.calnovo.app.issuelist.domain.interactor.filter.LanguageFilterableInteractor
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import com.calnovo.app.search.main.domain.mapper.mapSearchPublications
import repository.LibraryContentRepository
import resources.StringResources
import issuelist.IssueListAnalytics
import arguments.IssueListParams
import zenith.ProjectConstants
import model.Issue
import app.data.dao.NewsstandsRepository
import javax.inject.Inject

class CategoryIssueListInteractor @Inject constructor(
    private val newsstandsService: LibraryContentRepository,
    private val newsstandsRepository: NewsstandsRepository,
    private val resourcesRepository: ResourcesRepository,
    private val languageFilterableInteractor: LanguageFilterableInteractor,
    private val issueListAnalytics: IssueListAnalytics,
    private val issueNavigator: IssueNavigator
) : BaseIssueListInteractor<IssueListParams.CategoryParams>() {

    override fun getIssueNavigator(): IssueNavigator {
        return issueNavigator
    }

    /**
     * Each pair holds a string resource id for the label and the value sent as the order; the
     * first entry is the same default that getSort and getIssues fall back to.
     */
    override fun getSortOptions(): List<Pair<Int, String>> =
        listOf(
            StringResources.issue_list_sort_most_popular to SORT_MOST_POPULAR_VALUE,
            StringResources.issue_list_sort_alphabetical to SORT_ALPHABETICAL_VALUE
        )

    override fun trackClick(params: IssueListParams.CategoryParams, issue: Issue, position: Int) {
        issueListAnalytics.trackClickCategoryIssueCard(issue.issueId, params.categoryId, position)
    }

    override fun trackScreen(params: IssueListParams.CategoryParams) {
        issueListAnalytics.trackScreenCategory(params.categoryId)
    }

    /**
     * A null sortBy means no choice has been made yet, so the most popular order is reported as
     * current, matching what getIssues sends.
     */
    override fun getSort(params: IssueListParams.CategoryParams) = params.sortBy ?: SORT_MOST_POPULAR_VALUE

    override fun trackFilterOpen() {
        issueListAnalytics.trackFilterClickedEvent(listType = LIST_TYPE_CATEGORY)
    }

    override fun trackFilterApplied(filterBy: String) {
        issueListAnalytics.trackFilterAppliedEvent(listType = LIST_TYPE_CATEGORY, filterBy = filterBy)
    }

    override fun trackResetFilter() {
        issueListAnalytics.trackFilterResetEvent(listType = LIST_TYPE_CATEGORY)
    }

    override fun updateSort(sort: String, params: IssueListParams.CategoryParams) {
        params.sortBy = sort
        // Any value other than the alphabetical one, including an unknown string, is reported as
        // "Most Popular"; the new value is already stored in params by this point.
        val sortedBy = if (sort == SORT_ALPHABETICAL_VALUE) "Title A-Z" else "Most Popular"
        issueListAnalytics.trackActionSortBy(params.categoryId, sortedBy)
    }

    override suspend fun getFilterOptions(): List<IssueListFilter> {
        // The language filter is offered only for project id 99.
        return if (resourcesRepository.getInt(ProjectConstants.zenith_project_id) == 99) {
            // listOfNotNull turns a null language filter into an empty list, so callers never get
            // a null entry.
            listOfNotNull(languageFilterableInteractor.getLanguageFilter())
        } else {
            listOf()
        }
    }

    override fun updateFilters(filters: List<IssueListFilter>, params: IssueListParams.CategoryParams) {
        // Only Language groups are applied and the rest are ignored. If several Language groups
        // arrive, the last selected key wins, and an empty list keeps the previous language.
        filters.forEach { filterGroup ->
            when (filterGroup.type) {
                IssueListFilter.Type.Language -> params.language = filterGroup.selected.key
                else -> {}
            }
        }
    }

    /**
     * The newsstand id is read again on every page; the raw search publications are mapped into
     * Issue objects.
     */
    override suspend fun getIssues(params: IssueListParams.CategoryParams, page: Int, pageSize: Int): List<Issue> =
        mapSearchPublications(
            newsstandsService.getCategoryIssues(
                newsstandsRepository.getNewsstandId(),
                page,
                pageSize,
                language = params.language,
                categoryId = params.categoryId,
                orderBy = params.sortBy ?: SORT_MOST_POPULAR_VALUE
            )
        )

    companion object {
        const val LIST_TYPE_CATEGORY = "Category"
        const val SORT_ALPHABETICAL_VALUE = "name"
        const val SORT_MOST_POPULAR_VALUE = "rank,-relevance"
    }
}
