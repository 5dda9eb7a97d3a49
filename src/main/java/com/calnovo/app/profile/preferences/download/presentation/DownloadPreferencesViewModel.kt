/*
 * Keeps the download preferences as Compose state, starting from what ReaderPreferences stores.
 * Each handler saves the change first, then updates the state the screen reads, then reports the
 * change to analytics.
 */
package com.calnovo.app.profile.preferences.download.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.reader.sdk.ReaderPreferences
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import dagger.hilt.android.lifecycle.HiltViewModel
import tracking.PreferencesAnalytics
import javax.inject.Inject

/**
 * Whether issues download over mobile data and when downloads are removed, as the reader keeps them.
 */
@HiltViewModel
class DownloadPreferencesViewModel @Inject constructor(
    private val readerPreferences: ReaderPreferences,
    private val analytics: PreferencesAnalytics,
) : ViewModel() {

    /**
     * Read once at construction; the private setter leaves the handlers below as the only writers.
     */
    var downloadUsingCellular by mutableStateOf(readerPreferences.canDownloadUsingCellular())
        private set

    var autoDeleteMode by mutableStateOf(readerPreferences.autoDeleteMode)
        private set

    /**
     * Because the save comes first, a save that throws leaves the switch where it was and sends no
     * analytics.
     */
    fun onDownloadUsingCellularChange(allow: Boolean) {
        readerPreferences.saveDownloadUsingCellular(allow)
        downloadUsingCellular = allow
        analytics.trackDownloadUsingCellularChange(allow)
    }

    fun onAutoDeleteModeSelected(mode: AutoDeleteMode) {
        readerPreferences.saveDefaultAutoDeleteMode(mode)
        autoDeleteMode = mode
        analytics.trackAutoDeleteChange(mode)
    }
}
