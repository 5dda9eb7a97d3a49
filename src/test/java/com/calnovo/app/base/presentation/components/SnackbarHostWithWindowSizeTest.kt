/*
 * Checks that SnackbarHostWithWindowSize strips the "[GREEN]" marker from the message and passes
 * the action tap back to the showSnackbar caller. The snackbar is shown from a LaunchedEffect
 * after the host is composed with the shared state.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.styles.Theme
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.composeRules

@RunWith(RobolectricTestRunner::class)
class SnackbarHostWithWindowSizeTest {

    private val compose = createComposeRule()

    @get:Rule
    val rules = composeRules(compose)

    @Test
    fun showsTheMessageWithoutTheGreenMarkerAndItsAction() {
        val state = SnackbarHostState()
        var result: SnackbarResult? = null
        compose.setContent {
            Theme {
                SnackbarHostWithWindowSize(state, WindowSize.Medium)
                // showSnackbar suspends until the snackbar is dismissed or its action is
                // performed. It runs in a child coroutine, so the result is only assigned after
                // the "Undo" click.
                LaunchedEffect(Unit) {
                    launch { result = state.showSnackbar("[GREEN]Issue archived", "Undo") }
                }
            }
        }

        compose.onNodeWithText("Issue archived").assertExists()
        // Only the text without the marker may appear. The "[GREEN]" prefix is styling
        // information, not visible text.
        compose.onNodeWithText("[GREEN]Issue archived").assertDoesNotExist()
        compose.onNodeWithText("Undo").performClick()
        // Waiting for idle lets the suspended showSnackbar resume and store ActionPerformed before
        // the assertion reads the result.
        compose.waitForIdle()
        assertEquals(SnackbarResult.ActionPerformed, result)
    }
}
