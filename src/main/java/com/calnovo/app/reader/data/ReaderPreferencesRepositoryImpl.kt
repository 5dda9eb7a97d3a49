/*
 * Stores reader settings in SharedPreferences and exposes them, with defaults, for the reader SDK
 * setup. Each save method writes the preference and also pushes the value to the running SDK
 * through ReaderService, keeping the two in step. Reads fall back to constants, or to the
 * configured default in the case of the reading mode. cleanUpPreferences resets only the reading
 * mode.
 */
package com.calnovo.app.reader.data

import android.content.SharedPreferences
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.getReadMode
import configuration.ConfigurationRepository
import preferences.putBoolean
import preferences.putInt
import preferences.putString
import extensions.remove
import app.reader.sdk.ReaderPreferences
import app.reader.sdk.ReaderService

class ReaderPreferencesRepositoryImpl(
    private val configurationRepository: ConfigurationRepository,
    private val sharedPreferences: SharedPreferences,
    private val calnovoSdkRepository: ReaderService
) : ReaderPreferences {

    override val defaultReadingModeForReaderSDK: ReadMode
        get() = getReadMode(defaultReadingMode)

    /**
     * A stored value always wins. Without one, only the first configured reading mode is
     * consulted: "pdf" gives ReadMode.PDF's value, and anything else gives ReadMode.TEXT's.
     */
    override val defaultReadingMode: Int get() {
        val defaultReadingModeFromFlavor = if (
            DEFAULT_READING_MODE_PDF == configurationRepository.getDefaultReadingModes()[0]
        ) {
            ReadMode.PDF.value
        } else {
            ReadMode.TEXT.value
        }
        return sharedPreferences.getInt(
            KEY_DEFAULT_READING_MODE,
            defaultReadingModeFromFlavor
        )
    }

    override fun saveDefaultReadingMode(readingMode: Int) {
        sharedPreferences.putInt(KEY_DEFAULT_READING_MODE, readingMode)
        calnovoSdkRepository.setDefaultReaderMode(readingMode)
    }

    override fun canDownloadUsingCellular(): Boolean =
        sharedPreferences.getBoolean(
            KEY_DOWNLOAD_USING_CELLULAR,
            DEFAULT_VALUE_DOWNLOAD_USING_CELLULAR
        )

    override fun saveDownloadUsingCellular(enabled: Boolean) {
        sharedPreferences.putBoolean(KEY_DOWNLOAD_USING_CELLULAR, enabled)
        calnovoSdkRepository.setAllowMobileDataDownloads(enabled)
    }

    override fun shouldEnableThumbnailNavigation(): Boolean =
        sharedPreferences.getBoolean(
            KEY_ENABLE_THUMBNAIL_NAVIGATION,
            DEFAULT_VALUE_ENABLE_THUMBNAIL_NAVIGATION
        )

    override fun saveEnableThumbnailNavigation(enabled: Boolean) {
        sharedPreferences.putBoolean(KEY_ENABLE_THUMBNAIL_NAVIGATION, enabled)
        calnovoSdkRepository.showThumbnailNavigation(enabled)
    }

    override val autoDeleteMode: AutoDeleteMode get() {
        val savedMode = sharedPreferences.getString(
            KEY_AUTO_DELETE_MODE,
            AutoDeleteMode.NEVER.name
        )
        // The stored name must exactly match an AutoDeleteMode constant, or first throws
        // NoSuchElementException. When nothing is stored, NEVER is returned.
        return AutoDeleteMode.values().first { it.name == savedMode }
    }

    override fun saveDefaultAutoDeleteMode(autoDeleteMode: AutoDeleteMode) {
        sharedPreferences.putString(KEY_AUTO_DELETE_MODE, autoDeleteMode.name)
        calnovoSdkRepository.setDefaultAutoDeleteMode(autoDeleteMode)
    }

    /**
     * Example: the configured modes start with "pdf" and the user saved TEXT. After the removal,
     * the getter falls back to PDF, which is written back and pushed to the SDK. Other stored
     * settings are kept, and true is returned without any check.
     */
    override fun cleanUpPreferences(): Boolean {
        sharedPreferences.remove(KEY_DEFAULT_READING_MODE)
        reinitializeDefaultReadingMode()
        return true
    }

    private fun reinitializeDefaultReadingMode() {
        saveDefaultReadingMode(defaultReadingMode)
    }

    private companion object {
        private const val KEY_DEFAULT_READING_MODE = "KEY_DEFAULT_READING_MODE"
        private const val KEY_DOWNLOAD_USING_CELLULAR = "KEY_DOWNLOAD_USING_CELLULAR"
        private const val DEFAULT_VALUE_DOWNLOAD_USING_CELLULAR = false
        private const val KEY_ENABLE_THUMBNAIL_NAVIGATION = "KEY_ENABLE_THUBMNAIL_NAVIGATION"
        private const val DEFAULT_VALUE_ENABLE_THUMBNAIL_NAVIGATION = true
        private const val DEFAULT_READING_MODE_PDF = "pdf"
        private const val KEY_AUTO_DELETE_MODE = "KEY_AUTO_DELETE_MODE"
    }
}
