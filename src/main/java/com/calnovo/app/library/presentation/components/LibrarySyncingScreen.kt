/*
 * Shows a full-screen waiting view: the app header on top and an orange spinner centered over a
 * radial gradient from IndigoDarkBase to DarkBlue. It takes no parameters and holds no state, so
 * nothing on it reflects actual sync progress.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

@Composable
fun LibrarySyncingScreen() {
    // The scaffold padding is applied after the background, so the gradient fills the whole box
    // while the spinner is centered only within the padded content area.
    Scaffold(
        topBar = {
            CalnovoHeader()
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.radialGradient(
                            listOf(
                                IndigoDarkBase,
                                DarkBlue,
                            )
                        )
                    )
                    .padding(paddingValues),
                contentAlignment = Alignment.Center,
            ) {
                // Fixed 75 dp square regardless of screen size.
                Spinner(
                    modifier = Modifier.size(75.dp),
                    color = Orange,
                )
            }
        }
    )
}
