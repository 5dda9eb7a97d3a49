package consentnavigation

import android.content.Context
import com.calnovo.app.consent.presentation.activity.ConsentActivity
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

class ConsentNavigator @Inject constructor(
    private val context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {

    fun navigateToConsent() = open(isFromProfile = false)

    fun navigateToConsentFromProfile() = open(isFromProfile = true)

    private fun open(isFromProfile: Boolean) = navigationDispatcher.emit { activity ->
        activity.startActivity(ConsentActivity.getIntent(activity, isFromProfile))
    }
}
