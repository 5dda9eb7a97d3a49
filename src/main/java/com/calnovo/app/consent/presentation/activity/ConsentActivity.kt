package com.calnovo.app.consent.presentation.activity

import android.content.Context
import android.content.Intent
import com.calnovo.app.base.presentation.activity.BaseActivity

/** The app-consent screen that the splash and the preferences open. */
class ConsentActivity : BaseActivity() {

    companion object {
        const val EXTRA_FROM_PROFILE = "EXTRA_FROM_PROFILE"

        fun getIntent(context: Context, isFromProfile: Boolean): Intent =
            Intent(context, ConsentActivity::class.java).putExtra(EXTRA_FROM_PROFILE, isFromProfile)
    }
}
