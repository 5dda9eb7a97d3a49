/*
 * Top app bar for a "view all" screen. It shows the given title in the theme's app bar text color
 * and a back arrow that calls onBack.
 */
package com.calnovo.app.explore.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R
import com.calnovo.styles.AppTheme

// Back navigation icon of the "view all" top bar.
internal val exploreViewAllBackIcon: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowBack, stringResource(R.string.a11y_back_button_search))
}

@Composable
fun ExploreViewAllTopBar(title: String, onBack: () -> Unit) {
    // The shared back icon lambda is the button's content, so its accessibility label comes from
    // the back button string resource.
    TopAppBar(
        title = { Text(title, color = AppTheme.colors.appBarText) },
        navigationIcon = { IconButton(onClick = onBack, content = exploreViewAllBackIcon) },
        backgroundColor = AppTheme.colors.topBarBackground,
    )
}
