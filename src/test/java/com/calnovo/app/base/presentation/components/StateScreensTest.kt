/*
 * Checks that NoNetworkConnectionScreen shows the network-error text and that each tap on "Retry"
 * calls onRetry exactly once.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calnovo.styles.Theme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.composeRules

@RunWith(RobolectricTestRunner::class)
class StateScreensTest {

    private val compose = createComposeRule()

    @get:Rule
    val rules = composeRules(compose)

    @Test
    fun noNetworkScreenSaysSoAndRetries() {
        var retries = 0
        compose.setContent { Theme { NoNetworkConnectionScreen(onRetry = { retries++ }) } }

        compose.onNodeWithText("No internet connection. Check your connection and try again.").assertExists()
        compose.onNodeWithText("Retry").performClick()
        assertEquals(1, retries)
    }
}
