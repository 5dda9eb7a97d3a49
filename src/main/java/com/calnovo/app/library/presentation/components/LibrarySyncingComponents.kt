/*
 * Holds colours and small composables for the library's syncing views: a dark header band with the
 * app logo, and a thin wrapper over the material circular progress indicator.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calnovo.styles.Image as AppImage

/**
 * These are fixed ARGB colours rather than AppTheme values, so they do not follow the theme.
 */
val IndigoDarkBase = Color(0xFF1A1F4D)
val DarkBlue = Color(0xFF0B1530)
val Orange = Color(0xFFFF8A00)

/**
 * The app's logo on the dark header band.
 */
@Composable
fun CalnovoHeader() {
    Box(
        modifier = Modifier.fillMaxWidth().height(56.dp).background(IndigoDarkBase),
        contentAlignment = Alignment.Center,
    ) {
        Image(painter = painterResource(AppImage.logoOverlap), contentDescription = null, modifier = Modifier.size(40.dp))
    }
}

/**
 * The caller must pass a colour; the modifier defaults to the empty one.
 */
@Composable
fun Spinner(modifier: Modifier = Modifier, color: Color) {
    CircularProgressIndicator(modifier = modifier, color = color)
}
