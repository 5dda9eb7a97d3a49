/*
 * Draws the display preferences screen as a scaffold holding three selectable rows, one per theme
 * option. Each row is checked only when the view model's selected option equals its own, and
 * tapping a row sends that option to the view model. Because the selection is Compose state, a
 * change recomposes all three rows, so exactly one stays checked. The scaffold's snackbar host is
 * bound to the view model's snackbar state.
 */
@file:JvmName("DisplayPreferencesFragmentKt")

package com.calnovo.app.profile.preferences.display.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import com.calnovo.app.profile.preferences.main.presentation.components.CheckeablePreferenceItemRow
import resources.R

@Composable
fun DisplayPreferencesScreen(
    windowSize: WindowSize,
    vm: DisplayPreferencesViewModel = viewModel()
) {
    // The snackbar host state comes from the view model, so it outlives recomposition and
    // configuration changes instead of being recreated by remember.
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = vm.snackbarState),
        snackbarHost = {
            SnackbarHostWithWindowSize(
                hostState = it,
                windowSize = windowSize
            )
        }
    ) {
        Column {
            // Only the system option carries a hint; the light and dark rows show a label alone.
            CheckeablePreferenceItemRow(
                label = stringResource(R.string.profile_preferences_display_system_title),
                hint = stringResource(R.string.profile_preferences_display_system_description),
                selected = vm.displayPreferencesSelected == DisplayThemeOptions.SYSTEM,
                onItemCheck = { vm.onDisplayPreferencesChanged(DisplayThemeOptions.SYSTEM) }
            )
            CheckeablePreferenceItemRow(
                label = stringResource(R.string.profile_preferences_display_light_title),
                selected = vm.displayPreferencesSelected == DisplayThemeOptions.LIGHT,
                onItemCheck = { vm.onDisplayPreferencesChanged(DisplayThemeOptions.LIGHT) }
            )
            CheckeablePreferenceItemRow(
                label = stringResource(R.string.profile_preferences_display_dark_title),
                selected = vm.displayPreferencesSelected == DisplayThemeOptions.DARK,
                onItemCheck = { vm.onDisplayPreferencesChanged(DisplayThemeOptions.DARK) }
            )
        }
    }
}
