package com.calnovo.app.issue.main.navigator

import android.content.Context
import android.content.Intent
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

    /** The article list of the issue; [sourceScreen] names the screen it was opened from. */
    fun navigateToTocList(issueId: Int, publicationId: Int, sourceScreen: String) =
        navigationDispatcher.emit { activity ->
            activity.startActivity(
                Intent().setClassName(activity, TOC_LIST)
                    .putExtra(EXTRA_ISSUE_ID, issueId)
                    .putExtra(EXTRA_PUBLICATION_ID, publicationId)
                    .putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
            )
        }

    companion object {
        const val ISSUE_LIST = "com.calnovo.app.issuelist.presentation.IssueListActivity"
        const val TOC_LIST = "com.calnovo.app.issue.toc.presentation.view.TocListActivity"
        const val EXTRA_ISSUE_ID = "ISSUE_ID"
        const val EXTRA_PUBLICATION_ID = "PUBLICATION_ID"
        const val EXTRA_SOURCE_SCREEN = "SOURCE_SCREEN"
        const val EXTRA_CATEGORY_ID = "category_id"
        const val EXTRA_TITLE = "title"
    }
}
