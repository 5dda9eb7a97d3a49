package com.calnovo.app.issue.main.navigator

import android.content.Context
import android.content.Intent
import android.view.View
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject
import model.Issue

/** Opens an issue's page (the magazine profile). */
class IssueNavigator @Inject constructor(
    context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {
    fun navigateToIssueDetail(issue: Issue, transitionView: View?, fromEntry: String) = navigationDispatcher.emit { activity ->
        activity.startActivity(
            Intent().setClassName(activity, MAGAZINE_PROFILE)
                .putExtra(EXTRA_ISSUE, issue)
                .putExtra(EXTRA_SOURCE_SCREEN, fromEntry)
        )
    }

    companion object {
        const val MAGAZINE_PROFILE = "com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity"
        const val EXTRA_ISSUE = "issue"
        const val EXTRA_SOURCE_SCREEN = "source_screen"
    }
}
