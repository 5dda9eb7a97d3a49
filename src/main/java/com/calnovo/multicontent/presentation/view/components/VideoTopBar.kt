/*
 * Draws the video screen's top app bar with VideoTopText as its title, the theme's top-bar
 * background and 2 dp elevation.
 */
package com.calnovo.multicontent.presentation.view.components

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.calnovo.styles.AppTheme

@Composable
fun VideoTopBar() {
    TopAppBar(
        title = {
            VideoTopText()
        },
        backgroundColor = AppTheme.colors.topBarBackground,
        elevation = 2.dp
    )
}
