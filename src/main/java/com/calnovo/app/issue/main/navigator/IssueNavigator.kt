package com.calnovo.app.issue.main.navigator

import android.content.Context
import android.view.View
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivity
import com.calnovo.core.navigation.NavigationDispatcher
import model.Issue
import javax.inject.Inject

/**
 * Opens an issue's page from lists, the storefront, search and the library; the screen that opens
 * it hears of a purchase made there (request [REQUEST_CODE_ISSUE]).
 */
class IssueNavigator @Inject constructor(
    private val context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {

    fun navigateToIssueDetail(issue: Issue, transitionView: View? = null, fromEntry: String = "") =
        navigate(issue, null, fromEntry)

    /** The campaign code goes with the issue so that its page shows the campaign's offer. */
    fun navigateToIssueDetailWithinCampaign(v: View?, issue: Issue, campaignCode: String, sourceScreen: String) =
        navigate(issue, campaignCode, sourceScreen)

    private fun navigate(issue: Issue, campaignCode: String?, sourceScreen: String) =
        navigationDispatcher.emit { activity ->
            activity.startActivityForResult(
                IssueCoverActivity.getCallingIntent(activity, issue, campaignCode, sourceScreen),
                REQUEST_CODE_ISSUE
            )
        }

    companion object {
        const val REQUEST_CODE_ISSUE = 1011
    }
}
