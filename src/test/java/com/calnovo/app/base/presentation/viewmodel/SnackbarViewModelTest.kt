/*
 * Tests the snackbar helpers of SnackbarViewModel against a real SnackbarHostState under
 * Robolectric. Each helper is called on a minimal view model and the main looper is drained. The
 * test then reads the snackbar now showing, acts on or dismisses it, and checks which callbacks
 * ran and which resource text or server message was chosen.
 */
package com.calnovo.app.base.presentation.viewmodel

import android.app.Application
import android.os.Looper
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.calnovo.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SnackbarViewModelTest {

    /**
     * The smallest implementation: it supplies only the application used to resolve strings and
     * the host state that the helpers show into.
     */
    private class ScreenViewModel(override val application: Application) : ViewModel(), SnackbarViewModel {
        override val snackbarState = SnackbarHostState()
    }

    private val viewModel = ScreenViewModel(ApplicationProvider.getApplicationContext())
    /**
     * Non-null only while a snackbar is showing. The !! makes the test fail if nothing was shown.
     */
    private val shown get() = viewModel.snackbarState.currentSnackbarData!!

    /**
     * Runs the pending main-looper work, so the helper's showSnackbar call takes effect and a
     * tap's callback runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun retrySnackbarRunsTheActionWhenTapped() {
        var retried = 0
        with(viewModel) { viewModel.showSnackbarWithRetry(R.string.network_error, onAction = { retried++ }) }
        idle()

        assertEquals("No internet connection. Check your connection and try again.", shown.message)
        assertEquals("Retry", shown.actionLabel)
        shown.performAction()
        idle()
        assertEquals(1, retried)
    }

    @Test
    fun undoSnackbarReportsADismissalAndGreenSnackbarsAreLongAndMarked() {
        var undone = 0
        var dismissed = 0
        with(viewModel) { viewModel.showSnackbarWithUndo(R.string.archived_successfully, { undone++ }, { dismissed++ }) }
        idle()
        assertEquals("Undo", shown.actionLabel)
        // Dismissing, rather than tapping "Undo", must call only the dismissal callback, giving 0
        // undos and 1 dismissal.
        shown.dismiss()
        idle()
        assertEquals(0 to 1, undone to dismissed)

        with(viewModel) { viewModel.showGreenSnackbar(R.string.archived_successfully) }
        idle()
        // The green helper prefixes the message with "[GREEN]", which SnackbarHostWithWindowSize
        // removes when drawing, and uses the long duration.
        assertEquals("[GREEN]Issue archived", shown.message)
        assertEquals(SnackbarDuration.Long, shown.duration)
    }

    @Test
    fun errorCodesShowTheAppsOwnTextElseTheServersMessage() {
        // A recognized error code is replaced by the app's own string, and the server message is
        // ignored.
        with(viewModel) { viewModel.showSnackbar("1020100051", "Token rejected") }
        idle()
        assertEquals("Your session has ended. Please sign in again.", shown.message)
        // The host shows one snackbar at a time. Dismissing this one lets the next become current.
        shown.dismiss()
        idle()

        // An unrecognized code falls back to the server's message.
        with(viewModel) { viewModel.showSnackbar("7", "Server busy") }
        idle()
        assertEquals("Server busy", shown.message)
    }
}
