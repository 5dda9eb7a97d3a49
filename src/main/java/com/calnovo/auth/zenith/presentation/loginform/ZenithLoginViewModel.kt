/*
 * Handles the login form: it signs in through the Zenith interactor inside the shared form logic,
 * records the sign-in, and opens the forgot-password screen on request.
 */
package com.calnovo.auth.zenith.presentation.loginform

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.calnovo.auth.zenith.data.ZenithNavigator
import com.calnovo.auth.zenith.domain.ZenithAnalytics
import com.calnovo.auth.zenith.domain.ZenithLoginInteractor
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.auth.zenith.presentation.base.ZenithFormViewModel
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import user.UserManagerRepository
import javax.inject.Inject

@HiltViewModel
class ZenithLoginViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    private val zenithAnalytics: ZenithAnalytics,
    private val zenithNavigator: ZenithNavigator,
    private val userManagerRepository: UserManagerRepository,
    private val zenithLoginInteractor: ZenithLoginInteractor,
    coroutineDispatchers: CoroutineDispatchers,
) : ZenithFormViewModel(context, coroutineDispatchers) {

    /**
     * Read from the intent's SOURCE_SCREEN extra. It is null when the starter passed no source
     * screen.
     */
    private val sourceScreen: String? = savedStateHandle[ZenithAuthActivity.EXTRA_SOURCE_SCREEN]

    /**
     * Only the email is trimmed, since spaces may belong to a password. The sign-in is tracked
     * only after the login has been fetched and saved.
     */
    fun login(email: String, password: String) = submit {
        zenithLoginInteractor.login(email.trim(), password)
        zenithAnalytics.trackSignIn(ZenithAnalytics.METHOD_PASSWORD, sourceScreen)
    }

    /**
     * Runs outside submit, so it leaves the form state unchanged.
     */
    fun onForgotPasswordClick() = zenithNavigator.navigateToForgotPassword()
}
