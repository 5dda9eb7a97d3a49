/*
 * Checks a registration form and, when it passes, hands the work to the base form view model's
 * submit. Inside that block the order is fixed: the account is registered, the registration is
 * tracked, then navigation goes to the verification step with the trimmed address and the screen
 * the flow started from.
 */
package com.calnovo.auth.zenith.presentation.register

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import com.calnovo.app.R
import com.calnovo.app.base.navigator.WebViewNavigator
import com.calnovo.auth.domain.AuthManager
import com.calnovo.auth.zenith.data.ZenithNavigator
import com.calnovo.auth.zenith.domain.ZenithAnalytics
import com.calnovo.auth.zenith.domain.ZenithRegisterInteractor
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.auth.zenith.presentation.base.ZenithFormViewModel
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import configuration.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import resources.ResourcesRepository
import user.UserManagerRepository
import javax.inject.Inject

@HiltViewModel
class ZenithRegisterViewModel @Inject constructor(
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    private val zenithRegisterInteractor: ZenithRegisterInteractor,
    private val zenithAnalytics: ZenithAnalytics,
    private val zenithNavigator: ZenithNavigator,
    private val authManager: AuthManager,
    private val configurationRepository: ConfigurationRepository,
    private val resourcesRepository: ResourcesRepository,
    private val webViewNavigator: WebViewNavigator,
    private val userManagerRepository: UserManagerRepository,
    coroutineDispatchers: CoroutineDispatchers,
) : ZenithFormViewModel(context, coroutineDispatchers) {

    /**
     * Null when the activity was started without this extra; it is passed on unchanged to
     * analytics and navigation.
     */
    private val sourceScreen: String? = savedStateHandle[ZenithAuthActivity.EXTRA_SOURCE_SCREEN]

    /** Zenith is asked only for an address that looks like one and a password typed the same twice. */
    fun register(email: String, password: String, confirmPassword: String) {
        val address = email.trim()
        // The email check comes first, so a bad address with mismatched passwords shows only the
        // email error, and neither error reaches submit.
        when {
            !Patterns.EMAIL_ADDRESS.matcher(address).matches() -> showError(R.string.zenith_invalid_email)
            password != confirmPassword -> showError(R.string.zenith_passwords_do_not_match)
            else -> submit {
                // If this throws, the tracking and navigation below do not run.
                zenithRegisterInteractor.register(address, password)
                zenithAnalytics.trackRegister(sourceScreen)
                zenithNavigator.navigateToVerification(address, sourceScreen)
            }
        }
    }
}
