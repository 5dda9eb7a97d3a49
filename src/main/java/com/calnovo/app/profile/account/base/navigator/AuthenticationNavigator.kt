package com.calnovo.app.profile.account.base.navigator

import android.content.Context
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

/**
 * Opens the welcome screen, where the user signs in or registers; [source] names the screen that
 * asked, for analytics.
 */
class AuthenticationNavigator @Inject constructor(
    context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {
    fun navigateToWelcome(source: String) = navigationDispatcher.emit { activity ->
        activity.startActivity(AuthenticationActivity.getCallingIntentWelcome(activity, source))
    }

    /** The asking screen gets RESULT_OK under [requestCode] once the user has signed in. */
    fun navigateToWelcomeForResult(source: String, requestCode: Int) = navigationDispatcher.emit { activity ->
        activity.startActivityForResult(AuthenticationActivity.getCallingIntentWelcome(activity, source), requestCode)
    }
}
