/*
 * Sends issue-list analytics through Analytics under the fixed event names and parameter keys in
 * the companion. All issue clicks share one click name and are told apart by ListType. Sorting
 * uses trackAction, and filters use logEvent. Every value is sent as a string, and issueParams
 * supplies the publication, issue and position entries common to clicks on an Issue.
 */
package issuelist

import analytics.Analytics
import model.Issue
import javax.inject.Inject

/** Screens, issue clicks, filters and sorting of the issue lists. */
class IssueListAnalytics @Inject constructor(
    private val analytics: Analytics,
) {

    /**
     * The screen constant is passed as both of trackScreenView's first two arguments.
     */
    fun trackScreenCampaign(campaignName: String, campaignCode: String) =
        analytics.trackScreenView(SCREEN_CAMPAIGN, SCREEN_CAMPAIGN, mapOf(CAMPAIGN_NAME to campaignName, CAMPAIGN_CODE to campaignCode))

    fun trackScreenCategory(categoryId: Int) =
        analytics.trackScreenView(SCREEN_CATEGORY, SCREEN_CATEGORY, mapOf(CATEGORY_ID to categoryId.toString()))

    fun trackScreenPublication(code: String, publicationId: Int) =
        analytics.trackScreenView(SCREEN_PUBLICATION, SCREEN_PUBLICATION, mapOf(LIST_CODE to code, PUBLICATION_ID to publicationId.toString()))

    /**
     * sourceScreen may be null, so the combined map can carry a null value. With map plus, the
     * right-hand entries win on equal keys, but here no keys overlap with issueParams.
     */
    fun trackClickCampaign(
        campaignName: String,
        sourceScreen: String?,
        campaignCode: String,
        issue: Issue,
        moduleId: String,
        position: Int,
    ) = analytics.logClick(
        CLICK_ISSUE,
        issueParams(issue, position) + mapOf(
            LIST_TYPE to "Campaign", CAMPAIGN_NAME to campaignName, CAMPAIGN_CODE to campaignCode,
            MODULE_ID to moduleId, SOURCE_SCREEN to sourceScreen,
        )
    )

    /**
     * Takes raw ids instead of an Issue, so it builds its own map and sends no PublicationId.
     */
    fun trackClickCategoryIssueCard(issueId: Int, categoryId: Int, position: Int) = analytics.logClick(
        CLICK_ISSUE,
        mapOf(LIST_TYPE to "Category", ISSUE_ID to issueId.toString(), CATEGORY_ID to categoryId.toString(), POSITION to position.toString())
    )

    fun trackClickPublication(issue: Issue, position: Int, code: String) =
        analytics.logClick(CLICK_ISSUE, issueParams(issue, position) + mapOf(LIST_TYPE to "Publication", LIST_CODE to code))

    /**
     * No list code is sent; the ListType value alone marks recommendation clicks.
     */
    fun trackClickRecommendations(issue: Issue, position: Int) =
        analytics.logClick(CLICK_ISSUE, issueParams(issue, position) + mapOf(LIST_TYPE to "Recommendations"))

    /**
     * listId goes under ListCode, the same key that publication lists use for their code.
     */
    fun trackClickTopic(issue: Issue, position: Int, listId: String) =
        analytics.logClick(CLICK_ISSUE, issueParams(issue, position) + mapOf(LIST_TYPE to "Topic", LIST_CODE to listId))

    fun trackActionSortBy(categoryId: Int, sortedBy: String) =
        analytics.trackAction(ACTION_SORT_BY, mapOf(CATEGORY_ID to categoryId.toString(), SORTED_BY to sortedBy))

    fun trackFilterClickedEvent(listType: String) = analytics.logEvent(EVENT_FILTER_CLICKED, mapOf(LIST_TYPE to listType))

    fun trackFilterAppliedEvent(listType: String, filterBy: String) =
        analytics.logEvent(EVENT_FILTER_APPLIED, mapOf(LIST_TYPE to listType, FILTER_BY to filterBy))

    fun trackFilterResetEvent(listType: String) = analytics.logEvent(EVENT_FILTER_RESET, mapOf(LIST_TYPE to listType))

    /**
     * For example, publicationId 12, issueId 345 and position 2 give PublicationId=12,
     * IssueId=345, Position=2, all as strings.
     */
    private fun issueParams(issue: Issue, position: Int) = mapOf(
        PUBLICATION_ID to issue.publicationId.toString(), ISSUE_ID to issue.issueId.toString(), POSITION to position.toString()
    )

    /**
     * These strings are the names Analytics receives, so renaming one changes the reported event
     * or key.
     */
    companion object {
        const val SCREEN_CAMPAIGN = "ScreenCampaignIssueList"
        const val SCREEN_CATEGORY = "ScreenCategoryIssueList"
        const val SCREEN_PUBLICATION = "ScreenPublicationIssueList"
        const val CLICK_ISSUE = "ClickIssueListItem"
        const val ACTION_SORT_BY = "ActionSortBy"
        const val EVENT_FILTER_CLICKED = "FilterClicked"
        const val EVENT_FILTER_APPLIED = "FilterApplied"
        const val EVENT_FILTER_RESET = "FilterReset"
        const val LIST_TYPE = "ListType"
        const val LIST_CODE = "ListCode"
        const val CAMPAIGN_NAME = "CampaignName"
        const val CAMPAIGN_CODE = "CampaignCode"
        const val CATEGORY_ID = "CategoryId"
        const val PUBLICATION_ID = "PublicationId"
        const val ISSUE_ID = "IssueId"
        const val POSITION = "Position"
        const val MODULE_ID = "ModuleId"
        const val SOURCE_SCREEN = "SourceScreen"
        const val SORTED_BY = "SortedBy"
        const val FILTER_BY = "FilterBy"
    }
}
