/*
 * Shows the account menu as Compose content inside a fragment. The fragment hosts AccountScreen
 * with its view model. The screen picks its rows from the signed-in state the view model exposes,
 * and sends each click back to a view model method.
 */
package com.calnovo.app.profile.account.main.presentation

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
class AccountFragment : BaseFragment() {
    /**
     * The view comes from the themed Compose entry point rather than an inflated layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ThemeComposeEntryPoint { AccountScreen(viewModel()) }
}

@Composable
fun AccountScreen(vm: AccountViewModel) {
    // Collected as Compose state, so a change in the flow recomposes the column and swaps the set
    // of rows.
    val isUserLogged by vm.isUserLogged.collectAsState()
    Column {
        // A signed-in user gets three rows: devices, user id and sign out. A guest gets two: sign
        // in and register.
        if (isUserLogged) {
            ProfileItemRow(stringResource(R.string.account_devices), onClick = vm::onDevicesClick)
            ProfileItemRow(stringResource(R.string.account_user_id), onClick = vm::onUserIdClick)
            ProfileItemRow(stringResource(R.string.account_sign_out), onClick = vm::onSignOutClick)
        } else {
            ProfileItemRow(stringResource(R.string.zenith_login_button), onClick = vm::onLoginClick)
            ProfileItemRow(stringResource(R.string.zenith_register_button), onClick = vm::onRegisterClick)
        }
    }
}
