/*
 * Sends a reset for the trimmed email and records it in analytics. The request runs through the
 * shared form logic, so loading, errors and done come from ZenithFormViewModel.
 */
package com.calnovo.auth.zenith.presentation.forgotpassword

import android.content.Context
import com.calnovo.auth.zenith.domain.ZenithAnalytics
import com.calnovo.auth.zenith.domain.ZenithForgotPasswordInteractor
import com.calnovo.auth.zenith.presentation.base.ZenithFormViewModel
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class ZenithForgotPasswordViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val zenithForgotPasswordInteractor: ZenithForgotPasswordInteractor,
    private val zenithAnalytics: ZenithAnalytics,
    coroutineDispatchers: CoroutineDispatchers,
) : ZenithFormViewModel(context, coroutineDispatchers) {

    /**
     * The analytics event is sent only after the reset request returns normally; a thrown error
     * skips it.
     */
    fun resetPassword(email: String) = submit {
        zenithForgotPasswordInteractor.resetPassword(email.trim())
        zenithAnalytics.trackPasswordReset()
    }
}
