/*
 * Opens ZenithAuthActivity on one of its screens. Each call hands the navigation dispatcher a
 * lambda, and that lambda gets an activity to start from. The target screen, the calling screen
 * and, for verification, the email travel as intent extras built by getCallingIntent.
 */
package com.calnovo.auth.zenith.data

import android.content.Context
import com.calnovo.auth.domain.AuthNavigator
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity.Screen
import com.calnovo.core.navigation.NavigationDispatcher
import user.UserManagerRepository
import javax.inject.Inject

class ZenithNavigator @Inject constructor(
    private val context: Context,
    private val navigationDispatcher: NavigationDispatcher,
    private val userManagerRepository: UserManagerRepository,
) : AuthNavigator {

    override fun navigateToLogin(sourceScreen: String) = open(Screen.LOGIN, sourceScreen)

    override fun navigateToRegister(sourceScreen: String) = open(Screen.REGISTER, sourceScreen)

    /**
     * Forgot-password has no calling screen, so it passes null as the source.
     */
    fun navigateToForgotPassword() = open(Screen.FORGOT_PASSWORD, null)

    /** The verification screen takes the registering screen's place. */
    fun navigateToVerification(email: String, sourceScreen: String?) = navigationDispatcher.emit { activity ->
        activity.startActivity(ZenithAuthActivity.getCallingIntent(activity, Screen.VERIFICATION, sourceScreen, email))
        // Finishing the current activity drops the register form from the back stack, so going
        // back from verification skips it.
        activity.finish()
    }

    /**
     * Unlike navigateToVerification, this leaves the calling activity open under the new one.
     */
    private fun open(screen: Screen, sourceScreen: String?) = navigationDispatcher.emit { activity ->
        activity.startActivity(ZenithAuthActivity.getCallingIntent(activity, screen, sourceScreen))
    }
}
