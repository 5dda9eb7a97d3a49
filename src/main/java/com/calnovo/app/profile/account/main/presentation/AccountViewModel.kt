/*
 * Holds the account screen's signed-in state and turns its clicks into navigation or sign-out.
 * Navigation goes through the auth and profile navigators, and the sign-in and register calls name
 * this screen as their source. Sign-out runs the account interactor's logOut in the view-model
 * scope.
 */
package com.calnovo.app.profile.account.main.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.profile.account.main.domain.AccountInteractor
import com.calnovo.app.profile.main.navigator.ProfileNavigator
import com.calnovo.auth.domain.AuthAnalytics
import com.calnovo.auth.domain.AuthNavigator
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import configuration.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import profile.ProfileInteractor
import javax.inject.Inject

/**
 * The account screen: a guest signs in or registers with the sign-in provider; a signed-in user
 * sees the account's devices and user id, and signs out.
 */
@HiltViewModel
class AccountViewModel @Inject constructor(
    context: Context,
    configurationRepository: ConfigurationRepository,
    private val accountInteractor: AccountInteractor,
    profileInteractor: ProfileInteractor,
    private val profileNavigator: ProfileNavigator,
    private val authNavigator: AuthNavigator,
    authAnalytics: AuthAnalytics,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Started eagerly in viewModelScope with the synchronous check as its first value, so the
     * screen is right on its first frame. The value each emission of the flow carries is dropped,
     * and a fresh synchronous read is used in its place.
     */
    val isUserLogged = accountInteractor.isUserLoggedFlow()
        .map { accountInteractor.isUserLogged() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, accountInteractor.isUserLogged())

    fun onLoginClick() = authNavigator.navigateToLogin(SOURCE_SCREEN)

    fun onRegisterClick() = authNavigator.navigateToRegister(SOURCE_SCREEN)

    fun onDevicesClick() = profileNavigator.navigateToDevices()

    fun onUserIdClick() = profileNavigator.navigateToUserId()

    /**
     * Runs on the io dispatcher and is tied to viewModelScope, so it is cancelled if the view
     * model is cleared before logOut returns. The reason sent is the user one.
     */
    fun onSignOutClick() {
        viewModelScope.launch(coroutineDispatchers.io) { accountInteractor.logOut(AuthAnalytics.REASON_USER) }
    }

    private companion object {
        /**
         * Passed to sign-in and register to tell them where they were opened from.
         */
        const val SOURCE_SCREEN = "Account"
    }
}
