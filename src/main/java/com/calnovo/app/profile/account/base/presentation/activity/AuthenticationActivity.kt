/*
 * Hosts WelcomeAccountFragment as the activity's content view. The source string travels from
 * getCallingIntentWelcome, through the intent extra, into the fragment.
 */
package com.calnovo.app.profile.account.base.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calnovo.app.profile.account.welcome.WelcomeAccountFragment

/** Hosts the welcome screen, where the user signs in or registers. */
class AuthenticationActivity : HiltAuthenticationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation. After recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty source string.
            val source = intent.getStringExtra(EXTRA_SOURCE).orEmpty()
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, WelcomeAccountFragment.newInstance(source))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_SOURCE = "source"

        fun getCallingIntentWelcome(context: Context, source: String): Intent =
            Intent(context, AuthenticationActivity::class.java).putExtra(EXTRA_SOURCE, source)
    }
}
