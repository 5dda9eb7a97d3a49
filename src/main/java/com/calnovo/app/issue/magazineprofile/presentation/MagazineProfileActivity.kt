package com.calnovo.app.issue.magazineprofile.presentation

import android.content.Context
import android.content.Intent
import com.calnovo.app.base.presentation.activity.BaseActivity
import model.Issue

/**
 * The profile of an issue's publication, opened from the reader's paywall with the issue, whether
 * the reader opens once the issue is unlocked, and the screen it came from.
 */
class MagazineProfileActivity : BaseActivity() {

    companion object {
        const val EXTRA_ISSUE = "ISSUE"
        const val EXTRA_OPEN_READER = "OPEN_READER"
        const val EXTRA_ORIGIN = "ORIGIN"

        fun getCallingIntent(context: Context, issue: Issue, openReader: Boolean = false, origin: String? = null): Intent =
            Intent(context, MagazineProfileActivity::class.java)
                .putExtra(EXTRA_ISSUE, issue)
                .putExtra(EXTRA_OPEN_READER, openReader)
                .putExtra(EXTRA_ORIGIN, origin)
    }
}
