/*
 * Holds the selected theme as Compose state and seeds it from the interactor at creation. On each
 * change it saves the option, applies the theme and reports the change to analytics.
 */
package com.calnovo.app.profile.preferences.display.presentation

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import display.DisplayPreferencesInteractor
import javax.inject.Inject
import tracking.PreferencesAnalytics

@HiltViewModel
class DisplayPreferencesViewModel @Inject constructor(
    private val displayPreferencesInteractor: DisplayPreferencesInteractor,
    private val analytics: PreferencesAnalytics
) : ViewModel() {

    /**
     * SYSTEM is only a placeholder until init replaces it with the stored option, and the private
     * setter keeps writes inside this class.
     */
    var displayPreferencesSelected by mutableStateOf(DisplayThemeOptions.SYSTEM)
        private set
    val snackbarState = SnackbarHostState()

    init {
        displayPreferencesSelected = displayPreferencesInteractor.getDisplayOptions()
        analytics.trackDisplayPreferencesScreen()
    }

    fun onDisplayPreferencesChanged(displayThemeOptions: DisplayThemeOptions) {
        displayPreferencesSelected = displayThemeOptions
        // The option is saved before the theme is applied, and a tap on the already selected
        // option still saves, reapplies and tracks it.
        displayPreferencesInteractor.setDisplayOptions(displayPreferencesSelected)
        displayPreferencesInteractor.applyDisplayOptionTheme()
        analytics.trackDisplayThemeChange(displayThemeOptions)
    }
}
