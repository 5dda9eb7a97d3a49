/*
 * Tests ReaderPreferencesRepositoryImpl against the app's user SharedPreferences and the running
 * reader SDK, with a configuration proxy that answers only the flavor's reading modes. Each save
 * lands in the preferences and in the SDK's own preferences, while unset values fall back to the
 * first listed reading mode and fixed defaults.
 */
package com.calnovo.app.reader.data

import android.content.Context
import com.calnovo.app.CalnovoApplication
import app.reader.sdk.CalnovoSdkRepository
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
import configuration.ConfigurationRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class ReaderPreferencesRepositoryImplTest {

    @get:Rule
    val program = Program()
    private val preferences get() = program.application.getSharedPreferences("user", Context.MODE_PRIVATE)
    private val sdk get() = CalnovoPro.sdk()

    /**
     * Each call builds a fresh repository over the same SharedPreferences, so values saved through
     * one are read by another.
     */
    private fun repository(vararg readingModes: String) =
        ReaderPreferencesRepositoryImpl(configuration(readingModes.toList()), preferences, CalnovoSdkRepository())

    @Test
    fun `reader settings are stored and pushed to the running reader`() {
        val repository = repository("pdf", "html")

        repository.saveDefaultReadingMode(ReadMode.TEXT.value)
        repository.saveDownloadUsingCellular(true)
        repository.saveEnableThumbnailNavigation(false)
        repository.saveDefaultAutoDeleteMode(AutoDeleteMode.AFTER_ONE_MONTH)

        // A repository whose flavor lists only pdf still reads TEXT, because a saved mode takes
        // precedence over the flavor default.
        assertEquals(ReadMode.TEXT, repository(("pdf")).defaultReadingModeForReaderSDK)
        assertTrue(repository.canDownloadUsingCellular())
        assertFalse(repository.shouldEnableThumbnailNavigation())
        assertEquals(AutoDeleteMode.AFTER_ONE_MONTH, repository.autoDeleteMode)
        // The same four values read back from the SDK, so each save also reaches the running
        // reader.
        assertEquals(ReadMode.TEXT, sdk.preferences.getDefaultReaderMode())
        assertTrue(sdk.engine.isMobileDataDownloadsAllowed())
        assertFalse(sdk.preferences.isThumbnailsNavigationEnabled())
        assertEquals(AutoDeleteMode.AFTER_ONE_MONTH, sdk.preferences.getDefaultAutoDeleteMode())
    }

    @Test
    fun `unset settings read as the flavor's defaults, and clean-up restores the reading mode`() {
        // Worked example: the first listed mode decides the default, so pdf, html gives PDF and
        // html, pdf gives the TEXT value.
        assertEquals(ReadMode.PDF, repository("pdf", "html").defaultReadingModeForReaderSDK)
        assertEquals(ReadMode.TEXT.value, repository("html", "pdf").defaultReadingMode)
        // With nothing saved, cellular downloads are off, thumbnail navigation is on and
        // auto-delete is NEVER.
        assertFalse(repository("pdf").canDownloadUsingCellular())
        assertTrue(repository("pdf").shouldEnableThumbnailNavigation())
        assertEquals(AutoDeleteMode.NEVER, repository("pdf").autoDeleteMode)

        val repository = repository("html")
        repository.saveDefaultReadingMode(ReadMode.PDF.value)
        // cleanUpPreferences reports success and drops the saved PDF, so the mode returns to the
        // html flavor's TEXT in both the repository and the SDK.
        assertTrue(repository.cleanUpPreferences())
        assertEquals(ReadMode.TEXT.value, repository.defaultReadingMode)
        assertEquals(ReadMode.TEXT, sdk.preferences.getDefaultReaderMode())
    }

    /** A configuration whose only answer is the flavor's reading modes. */
    private fun configuration(readingModes: List<String>) = Proxy.newProxyInstance(
        javaClass.classLoader,
        arrayOf(ConfigurationRepository::class.java)
    ) { _, method, _ ->
        check(method.name == "getDefaultReadingModes") { "Not configured: ${method.name}" }
        // Only getDefaultReadingModes gets this list; check throws IllegalStateException for any
        // other method, so a repository that asks for more configuration fails the test.
        readingModes
    } as ConfigurationRepository
}
