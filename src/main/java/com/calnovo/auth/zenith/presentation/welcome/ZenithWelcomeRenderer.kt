/*
 * Renders the welcome screen's login button and register label, and sends each click to
 * ZenithWelcomeViewModel along with the screen it came from. Both composables get the view model
 * through viewModel(), which returns the instance held by the nearest ViewModelStoreOwner. Two
 * controls drawn under the same owner therefore share one view model.
 */
package com.calnovo.auth.zenith.presentation.welcome

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.auth.domain.AuthLoginState
import com.calnovo.auth.domain.AuthScreenRenderer
import com.calnovo.auth.zenith.presentation.base.components.ZenithLoginButton
import com.calnovo.auth.zenith.presentation.base.components.ZenithRegisterLabel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ZenithWelcomeRenderer @Inject constructor(

) : AuthScreenRenderer, AuthScreenRenderer.AuthRegisterRenderer {

    @Composable
    override fun renderWelcomeLogin(authLoginState: AuthLoginState) {
        val viewModel: ZenithWelcomeViewModel = viewModel()
        ZenithLoginButton(
            onLoginClick = { viewModel.onLoginClick(sourceScreen = authLoginState.sourceScreen) }
        )
    }

    @Composable
    override fun renderRegisterLabel(sourceScreen: String) {
        val viewModel: ZenithWelcomeViewModel = viewModel()
        ZenithRegisterLabel(
            onRegisterClick = { viewModel.onRegisterClick(sourceScreen = sourceScreen) }
        )
    }
}
