package consentnavigation

import android.content.Context
import android.content.Intent
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

class ConsentNavigator @Inject constructor(
    private val context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {

    /** The consent screen at start-up, before onboarding or home. */
    fun navigateToConsent() = open(isFromProfile = false)

    /** The consent settings, opened from the app's preferences. */
    fun navigateToConsentFromProfile() = open(isFromProfile = true)

    private fun open(isFromProfile: Boolean) = navigationDispatcher.emit { activity ->
        activity.startActivity(
            Intent().setClassName(context, CONSENT_ACTIVITY).putExtra(EXTRA_FROM_PROFILE, isFromProfile)
        )
    }

    companion object {
        const val CONSENT_ACTIVITY = "com.calnovo.app.consent.presentation.activity.ConsentActivity"
        const val EXTRA_FROM_PROFILE = "from_profile"
    }
}
