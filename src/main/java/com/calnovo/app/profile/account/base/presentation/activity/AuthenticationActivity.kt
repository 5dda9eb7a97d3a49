package com.calnovo.app.profile.account.base.presentation.activity

import android.content.Context
import android.content.Intent
import com.calnovo.app.base.presentation.activity.BaseActivity

/**
 * Sign-in and registration. Its welcome screen joins it with Step 13; until then it only carries
 * where it was opened from.
 */
class AuthenticationActivity : BaseActivity() {

    companion object {
        private const val EXTRA_SOURCE = "source"

        fun getCallingIntentWelcome(context: Context, source: String): Intent =
            Intent(context, AuthenticationActivity::class.java).putExtra(EXTRA_SOURCE, source)
    }
}
