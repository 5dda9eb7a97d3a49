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

    companion object {
        const val ISSUE_LIST = "com.calnovo.app.issuelist.presentation.IssueListActivity"
        const val EXTRA_CATEGORY_ID = "category_id"
        const val EXTRA_TITLE = "title"
    }
}
