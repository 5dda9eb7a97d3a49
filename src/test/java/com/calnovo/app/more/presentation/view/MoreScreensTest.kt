/*
 * Drives the home screen, opened on its More tab, through the menu entries and checks the
 * analytics click records they leave. Each test starts the home activity with the More menu item
 * and presses entries by their text. It then checks either the text of the screen that opens or
 * the view intent started for the browser.
 */
package com.calnovo.app.more.presentation.view

import android.content.Intent
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.profile.records
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program

/** The More tab of the home screen: its entries open their screens inside the tab, or the browser. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class MoreScreensTest {

    @get:Rule
    val program = Program()

    private fun more() = program.start(HomeActivity::class.java, HomeActivity.getCallingIntent(program.application, common.R.id.menu_more))

    @Test
    fun eachMenuEntryIsTrackedThenOpensItsScreen() {
        val home = more()

        program.press("Preferences")
        program.press("Display")
        program.shows("Dark")
        // Back from Display returns to the preferences list, where Reader is pressed next.
        home.onBackPressedDispatcher.onBackPressed()
        program.press("Reader")
        program.shows("Page thumbnails")
        home.onBackPressedDispatcher.onBackPressed()
        // Two backs are needed: the first leaves Reader, and the second leaves the preferences
        // list and returns to the More menu.
        home.onBackPressedDispatcher.onBackPressed()
        program.press("Support")
        program.shows("Contact us")
        home.onBackPressedDispatcher.onBackPressed()
        program.press("About")
        program.shows("Terms of Service")

        val clicks = listOf("ClickPreferences", "ClickDisplayPreferences", "ClickReaderPreferences", "ClickSupport", "ClickAbout")
        // Filtering to the click names drops screen views and other records. The list then checks
        // that each click was recorded once and in the order pressed.
        assertEquals(clicks, records().map { it.removePrefix("event ") }.filter { it in clicks })
    }

    @Test
    fun coverArtOpensTheBrowserAfterItsClickIsRecorded() {
        more()

        program.press("Cover art prints")

        // Other screens the home screen starts (the notifications permission) are passed over.
        val intent = program.waitFor { generateSequence { shadowOf(program.application).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://coverart.example/", intent.dataString)
        assertTrue("event ClickCoverArt" in records())
    }
}
