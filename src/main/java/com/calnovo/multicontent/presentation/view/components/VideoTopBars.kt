package com.calnovo.multicontent.presentation.view.components

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.calnovo.styles.AppTheme

// Not named VideoTopBar.kt: ComposableSingletons.kt beside it holds the title under the class name
// that file would give its own lambdas.
@Composable
fun VideoTopBar() {
    // Fixed 2 dp elevation; the background colour comes from the app theme.
    TopAppBar(
        title = {
            VideoTopText()
        },
        backgroundColor = AppTheme.colors.topBarBackground,
        elevation = 2.dp
    )
}
