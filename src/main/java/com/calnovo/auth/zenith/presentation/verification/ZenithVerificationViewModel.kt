/*
 * Verifies the emailed code for the address the activity was started with, reading that address
 * and the source screen from the saved state handle. The check runs inside the base class's
 * submit, and sign-in is tracked as a registration sign-in only after verifyEmail returns without
 * throwing.
 */
package com.calnovo.auth.zenith.presentation.verification

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.calnovo.auth.domain.AuthManager
import com.calnovo.auth.zenith.domain.ZenithAnalytics
import com.calnovo.auth.zenith.domain.ZenithVerifyEmailInteractor
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.auth.zenith.presentation.base.ZenithFormViewModel
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import user.UserManagerRepository
import javax.inject.Inject

@HiltViewModel
class ZenithVerificationViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    private val zenithVerifyEmailInteractor: ZenithVerifyEmailInteractor,
    private val userManagerRepository: UserManagerRepository,
    private val zenithAnalytics: ZenithAnalytics,
    private val authManager: AuthManager,
    coroutineDispatchers: CoroutineDispatchers,
) : ZenithFormViewModel(context, coroutineDispatchers) {

    /** The address the code was mailed to. */
    val email: String = savedStateHandle[ZenithAuthActivity.EXTRA_EMAIL] ?: ""

    /**
     * Null when the extra is absent; passed straight to analytics.
     */
    private val sourceScreen: String? = savedStateHandle[ZenithAuthActivity.EXTRA_SOURCE_SCREEN]

    fun verify(code: String) = submit {
        // Only the code is trimmed; the address is sent as it was read from the saved state.
        zenithVerifyEmailInteractor.verifyEmail(email, code.trim())
        zenithAnalytics.trackSignIn(ZenithAnalytics.METHOD_REGISTRATION, sourceScreen)
    }
}
