/*
 * Builds the preferences menu as Compose content hosted by a fragment. The screen collects the
 * view model's state and shows a loading dialog while it loads. Otherwise it lists rows whose
 * clicks go to view-model handlers. The library, download and reader rows are shown whenever the
 * screen is not loading. The display and privacy rows depend on view-model flags, and the
 * notifications row needs loaded data with notifications enabled for the project.
 */
package com.calnovo.app.profile.preferences.main.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow
import com.calnovo.styles.ThemeComposeEntryPoint
import resources.StringResources

// Content shown by the preferences fragment
internal val preferencesContent: @Composable () -> Unit = {
    PreferencesScreen(viewModel())
}

@Composable
private fun PreferencesScreen(vm: PreferencesViewModel) {
    // Collecting as state recomposes the screen on each state change, so the dialog and the rows
    // swap as loading turns on or off.
    val state by vm.state.collectAsState()
    if (state.isLoading) {
        LoadingDialog()
    } else {
        val data = state.success
        Column {
            ProfileItemRow(
                stringResource(StringResources.profile_preferences_library),
                onClick = vm::onLibraryClick,
            )
            ProfileItemRow(
                stringResource(StringResources.profile_preferences_download),
                onClick = vm::onDownloadOptionsClick,
            )
            ProfileItemRow(
                stringResource(StringResources.profile_preferences_reader),
                onClick = vm::onReaderClick,
            )
            // The flag is read directly from the view model rather than from the collected state,
            // so changing it does not by itself trigger recomposition.
            if (vm.showDarkMode) {
                ProfileItemRow(
                    stringResource(StringResources.profile_preferences_display),
                    onClick = vm::onDisplayClick,
                )
            }
            // The row stays hidden while success data is null. Its click passes the login, email
            // and push flags captured from this state.
            if (data != null && data.projectHasNotifications) {
                ProfileItemRow(
                    stringResource(StringResources.profile_preferences_notifications_menu),
                    onClick = {
                        vm.onNotificationsClick(
                            data.isLoggedIn,
                            data.projectHasEmailNotifications,
                            data.projectHasPushNotifications,
                        )
                    },
                )
            }
            if (vm.showAppConsent) {
                ProfileItemRow(
                    stringResource(StringResources.profile_preferences_privacy_settings),
                    onClick = vm::onAppConsentClick,
                )
            }
        }
    }
}

class PreferencesFragment : HiltPreferencesFragment() {
    /**
     * The fragment has no layout of its own. It wraps the shared preferences content in the theme
     * entry point.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ThemeComposeEntryPoint { preferencesContent() }
}
