/*
 * Hosts the sign-in provider's welcome content and closes its activity once the user is signed in.
 * The fragment passes the view model and a finish callback to WelcomeAccountScreen. The screen
 * watches the signed-in flow and calls back when it turns true, while drawing a title and whatever
 * the provider's renderer draws. newInstance stores the calling screen in the arguments for the
 * view model to read.
 */
package com.calnovo.app.profile.account.welcome

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.calnovo.app.base.presentation.fragment.BaseFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.R
import com.calnovo.auth.domain.AuthLoginState
import com.calnovo.auth.domain.AuthScreenRenderer
import com.calnovo.styles.AppTheme
import com.calnovo.styles.ThemeComposeEntryPoint
import dagger.hilt.android.AndroidEntryPoint

/** The welcome screen; once the user has signed in, its activity ends with RESULT_OK. */
@AndroidEntryPoint
class WelcomeAccountFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ThemeComposeEntryPoint {
            // The callback sets RESULT_OK before finishing, so a caller that started this activity
            // for a result sees success.
            WelcomeAccountScreen(viewModel()) {
                requireActivity().run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

    companion object {
        /**
         * The key the view model reads from its saved state. When it is absent, the view model
         * uses its own default source.
         */
        const val EXTRA_SOURCE = "source"

        fun newInstance(source: String) = WelcomeAccountFragment().apply { arguments = bundleOf(EXTRA_SOURCE to source) }
    }
}

@Composable
fun WelcomeAccountScreen(vm: WelcomeAccountViewModel, onSignedIn: () -> Unit) {
    // Starts at false until the flow's first value, so nothing closes on the first frame. If the
    // user is already signed in, that first value ends the screen.
    val isUserLogged by vm.isUserLogged.collectAsState(false)
    // Keyed on the value, so the effect reruns on each change and calls back only when the value
    // is true.
    LaunchedEffect(isUserLogged) { if (isUserLogged) onSignedIn() }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.account_welcome_title), style = AppTheme.typography.headline, color = AppTheme.colors.textPrimary)
        // Read once into a local because the property fetches the renderer from the auth manager
        // on every access. Both calls below then use the same renderer.
        val renderer = vm.screenRenderer
        // Every renderer draws the login part. Only a renderer that is also a register renderer
        // adds the register label, through an as? cast that gives null otherwise.
        renderer.renderWelcomeLogin(AuthLoginState(vm.sourceScreen))
        (renderer as? AuthScreenRenderer.AuthRegisterRenderer)?.renderRegisterLabel(vm.sourceScreen)
    }
}
