/*
 * Holds the reader preference values as Compose state, starting from the stored ReaderPreferences.
 * Each change handler saves through ReaderPreferences first and then updates the observed state.
 * The screen-view event is tracked once, when the view model is created.
 */
package com.calnovo.app.profile.preferences.reader.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.calnovo.app.R
import com.calnovo.sdk.texttools.presentation.ReadMode

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import resources.ResourcesRepository
import tracking.PreferencesAnalytics
import app.reader.sdk.ReaderPreferences
import configuration.ConfigurationRepository

@HiltViewModel
internal class ReaderPreferencesViewModel @Inject constructor(
    private val resources: ResourcesRepository,
    private val configuration: ConfigurationRepository,
    private val readerConfiguration: ReaderPreferences,
    private val analytics: PreferencesAnalytics
): ViewModel() {

    /**
     * The setter is private, so only onThumbnailNavigationChange changes this value, and only
     * after saving it.
     */
    var thumbnailNavigation: Boolean by mutableStateOf(
        readerConfiguration.shouldEnableThumbnailNavigation()
    )
        private set

    var readMode: Int by mutableStateOf(readerConfiguration.defaultReadingMode)

    /**
     * Built once at construction: each configured mode string maps to its ReadMode value and a
     * label. For example, ["pdf", "html"] gives the keys PDF.value and TEXT.value. Any other
     * string throws IllegalStateException, so creating the view model fails, and a repeated mode
     * keeps its last entry.
     */
    val readModeOptions: Map<Int, String> = configuration.readingModes.associate { readMode ->
        when(readMode) {
            PDF -> ReadMode.PDF.value to resources.getString(R.string.pdf_reading_mode)
            TEXT -> ReadMode.TEXT.value to resources.getString(R.string.text_reading_mode)
            else -> error("Invalid reading mode option")
        }
    }

    init {
        analytics.trackReaderPreferencesScreen()
    }

    fun onReadModeOptionSelected(mode: Int) {
        readerConfiguration.saveDefaultReadingMode(mode)
        readMode = mode
    }

    fun onThumbnailNavigationChange(enabled: Boolean) {
        readerConfiguration.saveEnableThumbnailNavigation(enabled)
        thumbnailNavigation = enabled
        analytics.trackThumbnailNavigationChange(enabled)
    }

    companion object {
        const val PDF = "pdf"
        const val TEXT = "html"
    }

}
