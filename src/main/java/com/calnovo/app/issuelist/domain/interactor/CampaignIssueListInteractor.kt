/*
 * Supplies the issue list for a campaign. Each page is fetched from the content repository using
 * the stored newsstand id as the group, plus the campaign code, language and category held in the
 * params, and the response is then mapped into issues. Filters the user picks are written back
 * into those mutable params, so they shape the pages loaded afterwards. Filter options are offered
 * for only one project id. Opening an issue uses campaign-specific navigation, followed by click
 * tracking.
 */
package com.calnovo.app.issuelist.domain.interactor

import android.view.View
import com.calnovo.app.issue.main.navigator.IssueNavigator
import com.calnovo.app.issuelist.domain.interactor.filter.CategoryFilterableInteractor
import com.calnovo.app.issuelist.domain.interactor.filter.LanguageFilterableInteractor
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import com.calnovo.app.issuelist.domain.model.IssueListFilter.Type
import com.calnovo.app.search.main.domain.mapper.mapSearchPublications
import resources.ResourcesRepository
import javax.inject.Inject
import repository.ContentRepository
import issuelist.IssueListAnalytics
import arguments.IssueListParams.CampaignParams
import zenith.ProjectConstants
import model.Issue
import app.data.dao.NewsstandsRepository

open class CampaignIssueListInteractor @Inject constructor(
    private val newsstandsService: ContentRepository,
    private val newsstandsRepository: NewsstandsRepository,
    private val resourcesRepository: ResourcesRepository,
    private val languageFilterableInteractor: LanguageFilterableInteractor,
    private val categoryFilterableInteractor: CategoryFilterableInteractor,
    private val issueListAnalytics: IssueListAnalytics,
    private val issueNavigator: IssueNavigator
) : BaseIssueListInteractor<CampaignParams>() {

    companion object {
        /**
         * Sent as the list type with every filter analytics event.
         */
        const val LIST_TYPE_CAMPAIGN = "Campaign"
    }

    override suspend fun getFilterOptions(): List<IssueListFilter> {
        // Only a project id of 99 gets filter options. Every other value returns an empty list, so
        // no filter is offered.
        if(resourcesRepository.getInt(ProjectConstants.zenith_project_id) != 99)
            return emptyList()

        val languageFilter = languageFilterableInteractor.getLanguageFilter()
        val categoryFilter = categoryFilterableInteractor.getCategoryFilter()
        // Returned in a fixed order: language first, then category.
        return listOf(languageFilter, categoryFilter)
    }

    override fun getIssueNavigator(): IssueNavigator = issueNavigator

    override suspend fun getIssues(
        params: CampaignParams,
        page: Int,
        limit: Int
    ): List<Issue> {
        // The newsstand id is passed through as the group for the issue request.
        val userGroup = newsstandsRepository.getNewsstandId()
        // Page and limit pass through unchanged from the paging Source, and the raw response is
        // converted by mapSearchPublications.
        return mapSearchPublications(
            newsstandsService.getIssues(
                group = userGroup,
                pageNumber = page,
                pageSize = limit,
                campaignCode = params.campaignCode,
                language = params.language,
                category = params.category
            )
        )
    }

    override fun trackFilterOpen() {
        issueListAnalytics.trackFilterClickedEvent(LIST_TYPE_CAMPAIGN)
    }

    override fun trackFilterApplied(filterBy: String) {
        issueListAnalytics.trackFilterAppliedEvent(
            listType = LIST_TYPE_CAMPAIGN,
            filterBy = filterBy
        )
    }

    override fun trackResetFilter() {
        issueListAnalytics.trackFilterResetEvent(LIST_TYPE_CAMPAIGN)
    }

    /**
     * Changes the given params object in place, so a Source built from it reads the new language
     * and category on its next load.
     */
    override fun updateFilters(filters: List<IssueListFilter>, params: CampaignParams) {
        filters.forEach { filter ->
            val key = filter.selected.key
            when(filter.type) {
                Type.Language -> params.language = key
                // The category key must parse as an integer. For example, "12" becomes 12, while a
                // non-numeric key clears the category to null.
                Type.Category -> params.category = key.toIntOrNull()
                else -> Unit
            }
        }
    }

    /**
     * Replaces the base navigation with a campaign-aware route that carries the campaign code,
     * then still records the click.
     */
    override fun navigateToIssueDetail(
        params: CampaignParams,
        issue: Issue,
        position: Int,
        view: View,
        sourceScreen: String
    ) {
        getIssueNavigator().navigateToIssueDetailWithinCampaign(
            v = view,
            issue = issue,
            campaignCode = params.campaignCode,
            sourceScreen = sourceScreen
        )
        trackClick(params, issue, position)
    }

    /**
     * The analytics event gets null as its source screen, even though navigation receives one, and
     * uses listId as the module id.
     */
    override fun trackClick(params: CampaignParams, issue: Issue, position: Int) {
        issueListAnalytics.trackClickCampaign(
            campaignName = params.title,
            sourceScreen = null,
            campaignCode = params.campaignCode,
            issue = issue,
            moduleId = params.listId,
            position = position
        )
    }

    override fun trackScreen(params: CampaignParams) {
        issueListAnalytics.trackScreenCampaign(
            campaignName = params.title,
            campaignCode = params.campaignCode
        )
    }
}
