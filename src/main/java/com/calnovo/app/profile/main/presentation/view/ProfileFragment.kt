/*
 * Shows the account tab's menu as a Compose screen inside a fragment: the fragment hosts
 * ProfileScreen, which reads the login state from ProfileViewModel and sends each row's tap back
 * to it.
 */
package com.calnovo.app.profile.main.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.calnovo.app.base.presentation.fragment.BaseFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.R
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow
import com.calnovo.styles.ThemeComposeEntryPoint
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ThemeComposeEntryPoint { ProfileScreen(viewModel()) }

    companion object {
        private const val EXTRA_SCREEN = "screen"

        /**
         * The chosen screen is stored as its enum name under EXTRA_SCREEN, so it survives fragment
         * recreation as a plain string in the arguments.
         */
        fun newInstanceOfFragment(screen: NavigationListScreen) =
            ProfileFragment().apply { arguments = Bundle().apply { putString(EXTRA_SCREEN, screen.name) } }
    }
}

@Composable
fun ProfileScreen(vm: ProfileViewModel) {
    // collectAsState recomposes the column whenever isUserLogged emits, so the first row's label
    // follows sign-in and sign-out without reopening the tab.
    val isUserLogged by vm.isUserLogged.collectAsState()
    Column {
        // The label only reflects the login state; which screen the tap opens is decided again by
        // the view model when the tap arrives.
        ProfileItemRow(stringResource(if (isUserLogged) R.string.account_title else R.string.zenith_login_button), onClick = vm::onAccountClick)
        ProfileItemRow(stringResource(R.string.profile_preferences), onClick = vm::onPreferencesClick)
        ProfileItemRow(stringResource(R.string.profile_support), onClick = vm::onSupportClick)
        ProfileItemRow(stringResource(R.string.profile_about), onClick = vm::onAboutClick)
    }
}
