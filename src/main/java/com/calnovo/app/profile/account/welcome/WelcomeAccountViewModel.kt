package com.calnovo.app.profile.account.welcome

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.calnovo.auth.domain.AuthAnalytics
import com.calnovo.auth.domain.AuthManager
import com.calnovo.auth.domain.AuthScreenRenderer
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import user.UserManagerRepository
import javax.inject.Inject

/**
 * The welcome screen: the sign-in provider's own part of it, the screen that asked for it, and
 * whether the user has signed in meanwhile, which ends it.
 */
@HiltViewModel
class WelcomeAccountViewModel @Inject constructor(
    context: Context,
    savedStateHandle: SavedStateHandle,
    authAnalytics: AuthAnalytics,
    userManagerRepository: UserManagerRepository,
    private val authManager: AuthManager,
) : ViewModel() {

    val sourceScreen: String = savedStateHandle[WelcomeAccountFragment.EXTRA_SOURCE] ?: DEFAULT_SOURCE

    val screenRenderer: AuthScreenRenderer
        get() = authManager.authRepository.screenRenderer

    val isUserLogged: Flow<Boolean> = userManagerRepository.isUserLoggedFlow()

    private companion object {
        const val DEFAULT_SOURCE = "Welcome"
    }
}
