package com.calnovo.app.more.presentation.view

import android.content.Intent
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.analytics.clicks.ClickTracker
import com.calnovo.app.base.navigator.BrowseNavigator
import com.calnovo.app.more.presentation.viewmodel.MorePreferencesViewModel
import com.calnovo.app.more.presentation.viewmodel.MoreViewModel
import com.calnovo.app.profile.ProfileWiring
import com.calnovo.styles.Theme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profileanalytics.ProfileAnalytics
import testing.composeRules
import tracking.PreferencesAnalytics

@RunWith(RobolectricTestRunner::class)
class MoreScreensTest {

    private val compose = createComposeRule()

    @get:Rule
    val rules = composeRules(compose)

    private val wiring = ProfileWiring()
    private val opened = mutableListOf<String>()

    @After
    fun tearDown() = wiring.close()

    private fun moreScreen() = compose.setContent {
        Theme {
            MoreScreen(
                onReaderSettings = { opened += "preferences" },
                onSupport = { opened += "support" },
                onAbout = { opened += "about" },
                vm = MoreViewModel(BrowseNavigator(wiring.dispatcher), ClickTracker(wiring.analytics), ProfileAnalytics(wiring.analytics)),
            )
        }
    }

    @Test
    fun eachMenuEntryIsTrackedThenOpensItsScreen() {
        moreScreen()
        compose.onNodeWithText("More").assertExists()

        compose.onNodeWithText("Preferences").performClick()
        compose.onNodeWithText("Support").performClick()
        compose.onNodeWithText("About").performClick()

        assertEquals(listOf("preferences", "support", "about"), opened)
        assertEquals(listOf("event ClickPreferences", "event ClickSupport", "event ClickAbout"), wiring.records())
    }

    @Test
    fun coverArtOpensTheBrowserAfterItsClickIsRecorded() {
        moreScreen()

        compose.onNodeWithText("Cover art prints").performClick()

        val intent = wiring.nextNavigation()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://coverart.example/", intent.dataString)
        assertEquals(listOf("event ClickCoverArt"), wiring.records())
    }

    @Test
    fun thePreferencesEntriesAreTrackedThenOpened() {
        compose.setContent {
            Theme {
                MorePreferencesScreen(
                    onReaderClick = { opened += "reader" },
                    onDisplayClick = { opened += "display" },
                    vm = MorePreferencesViewModel(PreferencesAnalytics(wiring.analytics)),
                )
            }
        }

        compose.onNodeWithText("Display").performClick()
        compose.onNodeWithText("Reader").performClick()

        assertEquals(listOf("display", "reader"), opened)
        assertEquals(listOf("event ClickDisplayPreferences", "event ClickReaderPreferences"), wiring.records())
    }
}
