package com.calnovo.app.aycr.subscriptionpage.presentation

import android.content.Context
import android.content.Intent
import com.calnovo.app.base.presentation.activity.BaseActivity

/**
 * The all-you-can-read access bundle's page, reached from the reader's paywall. Its screen joins it
 * with Step 10; until then it only carries the issue the reader was on.
 */
class AycrStartReadingActivity : BaseActivity() {

    companion object {
        const val EXTRA_ISSUE_ID = "EXTRA_ISSUE_ID"
        const val EXTRA_PUBLICATION_ID = "EXTRA_PUBLICATION_ID"

        fun getCallingIntent(context: Context, issueId: Int, publicationId: Int): Intent =
            Intent(context, AycrStartReadingActivity::class.java)
                .putExtra(EXTRA_ISSUE_ID, issueId)
                .putExtra(EXTRA_PUBLICATION_ID, publicationId)
    }
}
