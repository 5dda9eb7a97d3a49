package com.calnovo.app.issue.main.navigator

import android.content.Context
import android.content.Intent
import arguments.IssueListParams
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

/** Opens the issue lists. */
class IssueListNavigator @Inject constructor(
    context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {
    /** The issues of a category; with [performNavigateBack] the current screen closes. */
    fun navigateToCategoryIssueList(categoryId: Int, categoryName: String, performNavigateBack: Boolean) =
        navigationDispatcher.emit { activity ->
            activity.startActivity(
                Intent().setClassName(activity, ISSUE_LIST)
                    .putExtra(EXTRA_CATEGORY_ID, categoryId)
                    .putExtra(EXTRA_TITLE, categoryName)
            )
            if (performNavigateBack) activity.finish()
        }

    fun navigateToCategoryIssueList(category: Int, title: String) = navigateToCategoryIssueList(category, title, false)

    /** A list of the catalog by its [code] and [type]. */
    fun navigateToIssueList(code: String, title: String, type: String, numOfArticles: Int) =
        open(IssueListParams.TopicParams(title, code, type, numOfArticles, null, false))

    /** A campaign's list, [hiveCode] naming the list and [campaignCode] its offer. */
    fun navigateToCampaignIssueList(hiveCode: String, title: String, campaignCode: String) =
        open(IssueListParams.CampaignParams(title, hiveCode, campaignCode, false))

    fun navigateToUserRecommendationsList(title: String) = open(IssueListParams.UserRecommendationsParams(title))

    /** The publications the user follows; with [performNavigateBack] the current screen closes. */
    fun navigateToFollowedList(performNavigateBack: Boolean) = navigationDispatcher.emit { activity ->
        activity.startActivity(Intent().setClassName(activity, FOLLOWED_LIST))
        if (performNavigateBack) activity.finish()
    }

    private fun open(params: IssueListParams) = navigationDispatcher.emit { activity ->
        activity.startActivity(Intent().setClassName(activity, ISSUE_LIST).putExtra(EXTRA_PARAMS, params))
    }

    companion object {
        const val FOLLOWED_LIST = "com.calnovo.app.profile.followeditem.presentation.FollowedItemsListActivity"
        const val EXTRA_PARAMS = "params"
        const val ISSUE_LIST = "com.calnovo.app.issuelist.presentation.IssueListActivity"
        const val EXTRA_CATEGORY_ID = "category_id"
        const val EXTRA_TITLE = "title"
    }
}
