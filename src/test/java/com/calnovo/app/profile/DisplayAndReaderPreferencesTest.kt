/*
 * Checks that the display, reader, download and library preference screens keep the user's
 * choices. Most tests go through choose, which makes the choices on one profile section and waits
 * for Compose to settle. It then destroys that screen and opens the section again, so what is
 * shown must come from storage and not from the destroyed screen. The dark theme test checks
 * AppCompatDelegate's night mode directly instead, and the last test builds the reader view model
 * with a changed configuration.
 */
package com.calnovo.app.profile

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import app.flags.ResourceStringProvider
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.profile.main.presentation.view.ProfileActivity.Section
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModel
import configuration.ConfigurationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program
import testing.fake
import tracking.PreferencesAnalytics

/**
 * The display theme, the reader preferences, and the download and library preferences:
 * each choice is kept, so the screen opened again shows it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class DisplayAndReaderPreferencesTest {

    @get:Rule
    val program = Program()

    /** Makes the choices on [section]'s screen, then opens it again and checks what it shows, the switch [on] or off. */
    private fun choose(section: Section, choices: () -> Unit, shown: String, on: Boolean = true) {
        val screen = program.profile(section)
        choices()
        // The clicks' effects must be settled before the screen is torn down, or the reopened
        // screen may read older values.
        program.compose.waitForIdle()
        screen.pause().stop().destroy()
        program.profile(section)
        program.shows(shown)
        // onNode expects exactly one toggleable node, so each screen checked here must have a
        // single switch.
        program.compose.onNode(isToggleable()).run { if (on) assertIsOn() else assertIsOff() }
    }

    private fun switchOn() = program.compose.onNode(isToggleable()).performClick()

    @Test
    fun choosingDarkSavesItAndAppliesItNowAndAtTheNextStart() {
        program.profile(Section.DISPLAY)

        program.press("Dark")

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue("event ActionDisplayThemeChange" in records())
        // Resetting the mode and then applying the saved theme brings dark back, which shows the
        // choice was stored and not only set.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        program.application.displayPreferencesInteractor.applyDisplayOptionTheme()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun theReaderSwitchAndReadingModeAreSaved() = choose(Section.READER, {
        // Page thumbnails are on until the user turns them off.
        program.shows("Page thumbnails")
        // The click turns thumbnails off, which is why on is false below.
        program.compose.onNode(isToggleable()).assertIsOn().performClick()
        program.press("Page view")
        program.press("Text view")
        assertTrue(records().containsAll(listOf("screen ReaderPreferences/ReaderPreferences", "event ActionThumbnailNavigationChange")))
    }, shown = "Text view", on = false)

    @Test
    fun mobileDataAndAutomaticRemovalAreSaved() = choose(Section.DOWNLOAD, {
        program.shows("Never")
        switchOn()
        program.press("Never")
        program.press("After a month")
    }, shown = "After a month")

    @Test
    fun theLibrarysOrderAndAutomaticDownloadsAreSaved() = choose(Section.LIBRARY, {
        program.press("Publication date")
        program.press("Title")
        switchOn()
    }, shown = "Title")

    @Test
    fun anUnknownReadingModeInTheConfigurationIsRefused() {
        // Every member comes from the real configuration except readingModes.
        val configuration = object : ConfigurationRepository by program.application.configurationRepository {
            override val readingModes = listOf("pdf", "epub")
        }

        assertThrows(IllegalStateException::class.java) {
            // The exception is expected from the constructor itself, before any screen uses the
            // view model.
            ReaderPreferencesViewModel(ResourceStringProvider(program.application.resources), configuration, fake(), PreferencesAnalytics(fake()))
        }
    }
}
