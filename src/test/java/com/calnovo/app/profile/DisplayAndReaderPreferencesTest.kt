package com.calnovo.app.profile

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.flags.ResourceStringProvider
import app.reader.sdk.ReaderPreferences
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesScreen
import com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesViewModel
import com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesScreen
import com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesViewModel
import com.calnovo.app.library.data.LibraryPreferences
import com.calnovo.app.library.presentation.model.LibrarySortOption
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesScreen
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesViewModel
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesScreen
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModel
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.styles.Theme
import configuration.ConfigurationRepository
import display.DisplayPreferencesInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.composeRules
import tracking.PreferencesAnalytics

/**
 * PRO-2 the display theme, PRO-8 the reader preferences, and the download and library preferences.
 */
@RunWith(RobolectricTestRunner::class)
class DisplayAndReaderPreferencesTest {

    private val compose = createComposeRule()

    @get:Rule
    val rules = composeRules(compose)

    private val wiring = ProfileWiring()
    private val analytics = PreferencesAnalytics(wiring.analytics)

    /** The reader's two stored settings, as the reader SDK's preferences keep them. */
    private class StoredReaderPreferences : ReaderPreferences {
        var mode = ReadMode.PDF.value
        var thumbnails = false
        var cellular = false
        override var autoDeleteMode = AutoDeleteMode.NEVER
        override val defaultReadingMode get() = mode
        override val defaultReadingModeForReaderSDK get() = ReadMode.entries.first { it.value == mode }
        override fun saveDefaultReadingMode(readingMode: Int) { mode = readingMode }
        override fun shouldEnableThumbnailNavigation() = thumbnails
        override fun saveEnableThumbnailNavigation(shouldEnable: Boolean) { thumbnails = shouldEnable }
        override fun cleanUpPreferences() = true
        override fun saveDownloadUsingCellular(allow: Boolean) { cellular = allow }
        override fun canDownloadUsingCellular() = cellular
        override fun saveDefaultAutoDeleteMode(mode: AutoDeleteMode) { autoDeleteMode = mode }
    }

    @After
    fun tearDown() = wiring.close()

    @Test
    fun choosingDarkSavesItAppliesItAndIsShownNextTime() {
        val interactor = DisplayPreferencesInteractor(wiring.userManager, wiring.configuration)
        compose.setContent { Theme { DisplayPreferencesScreen(WindowSize.Compact, DisplayPreferencesViewModel(interactor, analytics)) } }

        compose.onNodeWithText("Dark").performClick()

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(DisplayThemeOptions.DARK, DisplayPreferencesViewModel(interactor, analytics).displayPreferencesSelected)
        assertTrue("event ActionDisplayThemeChange" in wiring.records())
    }

    @Test
    fun theReaderSwitchAndReadingModeAreSaved() {
        val stored = StoredReaderPreferences()
        val vm = ReaderPreferencesViewModel(ResourceStringProvider(wiring.context.resources), wiring.configuration, stored, analytics)
        compose.setContent { Theme { ReaderPreferencesScreen(vm) } }

        compose.onNode(isToggleable()).performClick().assertIsOn()
        compose.onNodeWithText("Page view").performClick()
        compose.onNodeWithText("Text view").performClick()

        assertTrue(stored.thumbnails)
        assertEquals(ReadMode.TEXT.value, stored.mode)
        assertEquals(listOf("screen ReaderPreferences/ReaderPreferences", "event ActionThumbnailNavigationChange"), wiring.records())
    }

    @Test
    fun mobileDataAndAutomaticRemovalAreSaved() {
        val stored = StoredReaderPreferences()
        compose.setContent { Theme { DownloadPreferencesScreen(DownloadPreferencesViewModel(stored, analytics)) } }

        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("Never").performClick()
        compose.onNodeWithText("After a month").performClick()

        assertTrue(stored.cellular)
        assertEquals(AutoDeleteMode.AFTER_ONE_MONTH, stored.autoDeleteMode)
        compose.onNodeWithText("After a month").assertExists()
    }

    @Test
    fun theLibrarysOrderAndAutomaticDownloadsAreSaved() {
        val library = LibraryPreferences(wiring.configuration, wiring.preferences)
        val vm = LibraryPreferencesViewModel(
            ResourceStringProvider(wiring.context.resources), wiring.configuration, wiring.userManager, library, analytics, wiring.profileNavigator,
        )
        compose.setContent { Theme { LibraryPreferencesScreen(vm) } }

        compose.onNodeWithText("Publication date").performClick()
        compose.onNodeWithText("Title").performClick()
        compose.onNode(isToggleable()).performClick()

        assertEquals(LibrarySortOption.SortByAlphabetical, library.getLibrarySortType())
        assertTrue(wiring.userManager.isAutomaticallyDownloadIssues())
    }

    @Test
    fun anUnknownReadingModeInTheConfigurationIsRefused() {
        val configuration = object : ConfigurationRepository by wiring.configuration {
            override val readingModes = listOf("pdf", "epub")
        }

        assertThrows(IllegalStateException::class.java) {
            ReaderPreferencesViewModel(ResourceStringProvider(wiring.context.resources), configuration, StoredReaderPreferences(), analytics)
        }
    }
}
