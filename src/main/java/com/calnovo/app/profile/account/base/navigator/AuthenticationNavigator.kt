package com.calnovo.app.profile.account.base.navigator

import android.content.Context
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

/** Opens sign-in for what needs an account; the caller hears the outcome under [requestCode]. */
class AuthenticationNavigator @Inject constructor(
    private val context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {
    fun navigateToWelcomeForResult(source: String, requestCode: Int) = navigationDispatcher.emit { activity ->
        activity.startActivityForResult(
            ZenithAuthActivity.getCallingIntent(activity, ZenithAuthActivity.Screen.LOGIN, source),
            requestCode,
        )
    }
}
