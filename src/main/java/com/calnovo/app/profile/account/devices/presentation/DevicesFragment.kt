/*
 * Lists the signed-in user's devices in Compose. DevicesScreen renders from DevicesViewModel's
 * state flow. A network error or any other error replaces the list with a retry screen wired to
 * load. Otherwise each device gets a row with its name and either a this-device label or a remove
 * button. The loading dialog is drawn over whichever of these is showing.
 */
package com.calnovo.app.profile.account.devices.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.fragment.BaseFragment
import androidx.hilt.navigation.compose.hiltViewModel
import com.calnovo.app.R
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.styles.AppTheme
import com.calnovo.styles.ThemeComposeEntryPoint
import dagger.hilt.android.AndroidEntryPoint

/**
 * Needed so hiltViewModel() can build the injected DevicesViewModel inside this fragment.
 */
@AndroidEntryPoint
class DevicesFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ThemeComposeEntryPoint { DevicesScreen(hiltViewModel()) }
}

@Composable
fun DevicesScreen(vm: DevicesViewModel) {
    val state by vm.state.collectAsState()
    // Copied into a local because state is a delegated property; the local lets the compiler
    // smart-cast error to non-null in the branches.
    val error = state.error
    when {
        // Must come before the general error branch, or network failures would show the
        // unexpected-error screen.
        error != null && isNetworkError(error) -> NoNetworkConnectionScreen(onRetry = vm::load)
        error != null -> UnexpectedErrorScreen(onRetry = vm::load)
        else -> Column {
            state.devices.forEach { device ->
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(device.name, Modifier.weight(1f), style = AppTheme.typography.bodyLarge, color = AppTheme.colors.textPrimary)
                    // The current device gets no remove button, so only other devices can be
                    // removed here.
                    if (device.isThisDevice) {
                        Text(stringResource(R.string.profile_devices_this_device), style = AppTheme.typography.caption)
                    } else {
                        TextButton(onClick = { vm.removeDevice(device) }) { Text(stringResource(R.string.profile_devices_remove)) }
                    }
                }
            }
        }
    }
    // Outside the when, so the dialog overlays either the list or an error screen. UiState starts
    // with isLoading true, so the dialog shows on first open.
    if (state.isLoading) LoadingDialog()
}
