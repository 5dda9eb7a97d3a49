/*
 * Handles the welcome screen's two buttons: each click is first tracked with its source screen,
 * then the navigator opens the login or register step with that same source screen.
 */
package com.calnovo.auth.zenith.presentation.welcome

import androidx.lifecycle.ViewModel
import com.calnovo.auth.zenith.data.ZenithNavigator
import com.calnovo.auth.zenith.domain.ZenithAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ZenithWelcomeViewModel @Inject constructor(
    private val zenithAnalytics: ZenithAnalytics,
    private val zenithNavigator: ZenithNavigator,
) : ViewModel() {

    fun onLoginClick(sourceScreen: String) {
        zenithAnalytics.trackLoginClick(sourceScreen)
        zenithNavigator.navigateToLogin(sourceScreen)
    }

    fun onRegisterClick(sourceScreen: String) {
        zenithAnalytics.trackRegisterClick(sourceScreen)
        zenithNavigator.navigateToRegister(sourceScreen)
    }
}
