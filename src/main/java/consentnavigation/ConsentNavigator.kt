/*
 * Starts the consent activity by class name through NavigationDispatcher, which runs the start
 * against an activity it supplies. Both entry points go through open, which always sets the
 * from_profile and show_onboarding boolean extras. The profile path always sends show_onboarding
 * as false.
 */
package consentnavigation

import android.content.Context
import android.content.Intent
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

class ConsentNavigator @Inject constructor(
    private val context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {

    /** The consent screen at start-up, before onboarding when [showOnboarding], else home. */
    fun navigateToConsent(showOnboarding: Boolean) = open(isFromProfile = false, showOnboarding)

    /** The consent settings, opened from the app's preferences. */
    fun navigateToConsentFromProfile() = open(isFromProfile = true, showOnboarding = false)

    private fun open(isFromProfile: Boolean, showOnboarding: Boolean) = navigationDispatcher.emit { activity ->
        activity.startActivity(
            Intent().setClassName(context, CONSENT_ACTIVITY).putExtra(EXTRA_FROM_PROFILE, isFromProfile)
                .putExtra(EXTRA_SHOW_ONBOARDING, showOnboarding)
        )
    }

    companion object {
        /**
         * Because the activity is named by a string, moving or renaming it fails only at run time,
         * with ActivityNotFoundException on start.
         */
        const val CONSENT_ACTIVITY = "com.calnovo.app.consent.presentation.activity.ConsentActivity"
        const val EXTRA_FROM_PROFILE = "from_profile"
        const val EXTRA_SHOW_ONBOARDING = "show_onboarding"
    }
}
