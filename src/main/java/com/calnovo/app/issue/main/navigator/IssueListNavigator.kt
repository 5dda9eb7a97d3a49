package com.calnovo.app.issue.main.navigator

import android.content.Context
import android.content.Intent
import com.calnovo.app.issue.toc.presentation.view.TocListActivity
import com.calnovo.app.issuelist.presentation.IssueListActivity
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

/**
 * Opens the issue lists and an issue's table of contents; the screen that opens a list hears of a
 * purchase made from it (request [REQUEST_CODE_ISSUE_LIST]).
 */
class IssueListNavigator @Inject constructor(
    context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {
    /** The issues of a category; with [performNavigateBack] the current screen closes. */
    fun navigateToCategoryIssueList(categoryId: Int, categoryName: String, performNavigateBack: Boolean = false) =
        navigationDispatcher.emit { activity ->
            activity.startActivityForResult(
                IssueListActivity.getCategoryIntent(activity, categoryId, categoryName, canShare = false),
                REQUEST_CODE_ISSUE_LIST
            )
            if (performNavigateBack) activity.finish()
        }

    fun navigateToCategoryIssueList(category: Int, title: String) = navigateToCategoryIssueList(category, title, false)

    /** All issues of the storefront section [code]. */
    fun navigateToIssueList(code: String, title: String, type: String, numOfArticles: Int) = startList { activity ->
        IssueListActivity.getTopicIntent(activity, code, title, type, 0, null, canShare = false)
    }

    fun navigateToCampaignIssueList(hiveCode: String, title: String, campaignCode: String) = startList { activity ->
        IssueListActivity.getCampaignIntent(activity, hiveCode, title, campaignCode, canShare = false)
    }

    fun navigateToUserRecommendationsList(title: String) = startList { activity ->
        IssueListActivity.getUserRecommendationsIntent(activity, title)
    }

    /** The configured publication's issues of kind [type] in [order], titled by their kind. */
    fun navigateToPublicationList(recentIssuesLabel: String, specialIssuesLabel: String, type: Int, order: Int) = startList { activity ->
        IssueListActivity.getPublicationListIntent(activity, recentIssuesLabel, specialIssuesLabel, type, order)
    }

    /** Issues of publications like [publicationId]. */
    fun navigateToRelatedRecommendationsList(publicationId: Int, title: String) = startList { activity ->
        IssueListActivity.getRelatedRecommendationsIntent(activity, publicationId.toString(), title)
    }

    fun navigateToTocList(issueId: Int, publicationId: Int, sourceScreen: String) = start { activity ->
        TocListActivity.getCallingIntent(activity, issueId, publicationId, sourceScreen)
    }

    /** The publications the user follows; with [performNavigateBack] the current screen closes. */
    fun navigateToFollowedList(performNavigateBack: Boolean) = navigationDispatcher.emit { activity ->
        activity.startActivity(Intent().setClassName(activity, FOLLOWED_LIST))
        if (performNavigateBack) activity.finish()
    }

    private fun start(intent: (Context) -> Intent) =
        navigationDispatcher.emit { activity -> activity.startActivity(intent(activity)) }

    private fun startList(intent: (Context) -> Intent) =
        navigationDispatcher.emit { activity -> activity.startActivityForResult(intent(activity), REQUEST_CODE_ISSUE_LIST) }

    companion object {
        const val REQUEST_CODE_ISSUE_LIST = 1012
        const val FOLLOWED_LIST = "com.calnovo.app.profile.followeditem.presentation.FollowedItemsListActivity"
    }
}
