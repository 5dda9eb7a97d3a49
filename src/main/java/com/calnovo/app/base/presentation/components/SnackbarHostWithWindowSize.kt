/*
 * Snackbar host that sizes itself by window class and colours each message by a text marker.
 * Messages that begin with the marker get the confirmation background and white text; all others
 * get the theme's inverted surface colours.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.styles.AppTheme

/** A message that starts with this marker is a confirmation: it shows green, without the marker. */
private const val GREEN_SNACKBAR_PREFIX = "[GREEN]"

/**
 * Background used only for marked confirmation messages.
 */
private val ConfirmationGreen = Color(0xFF2E7D32)

/**
 * Shows the snackbars of [hostState]: the width of the window on phones, a narrower centred bar on
 * larger windows.
 */
@Composable
fun SnackbarHostWithWindowSize(hostState: SnackbarHostState, windowSize: WindowSize, modifier: Modifier = Modifier) {
    // The full-width box pins the host to the bottom centre, which centres the narrower bar on
    // large windows.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
        SnackbarHost(
            hostState = hostState,
            modifier = if (windowSize.isCompact()) Modifier.fillMaxWidth() else Modifier.widthIn(max = 480.dp),
        ) { data ->
            val isGreen = data.message.startsWith(GREEN_SNACKBAR_PREFIX)
            // For example, "[GREEN]Saved" shows as "Saved" on the confirmation background. The
            // action button appears only when the message has an action label, and it reports back
            // through performAction.
            Snackbar(
                modifier = Modifier.padding(12.dp),
                backgroundColor = if (isGreen) ConfirmationGreen else AppTheme.colors.onSurface,
                contentColor = if (isGreen) Color.White else AppTheme.colors.surface,
                action = data.actionLabel?.let { label ->
                    { TextButton(onClick = data::performAction) { Text(label, color = AppTheme.colors.accent) } }
                },
            ) {
                Text(data.message.removePrefix(GREEN_SNACKBAR_PREFIX))
            }
        }
    }
}
