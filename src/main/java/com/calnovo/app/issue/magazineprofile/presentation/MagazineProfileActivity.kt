package com.calnovo.app.issue.magazineprofile.presentation

import android.content.Context
import android.content.Intent
import com.calnovo.app.base.presentation.activity.BaseActivity
import model.Issue

/**
 * An issue's profile, where it is bought or opened. Its screen joins it with Step 10; until then it
 * only carries the issue it was opened for.
 */
class MagazineProfileActivity : BaseActivity() {

    companion object {
        const val EXTRA_ISSUE = "EXTRA_ISSUE"
        const val EXTRA_OPEN_READER = "EXTRA_OPEN_READER"
        const val EXTRA_ORIGIN = "EXTRA_ORIGIN"

        /** With [openReader] the issue opens in the reader once it may be read. */
        fun getCallingIntent(context: Context, issue: Issue, openReader: Boolean = false, origin: String? = null): Intent =
            Intent(context, MagazineProfileActivity::class.java)
                .putExtra(EXTRA_ISSUE, issue)
                .putExtra(EXTRA_OPEN_READER, openReader)
                .putExtra(EXTRA_ORIGIN, origin)
    }
}
