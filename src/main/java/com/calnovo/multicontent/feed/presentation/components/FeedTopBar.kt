/*
 * Draws the feed screen's top app bar: the feed tab title in the theme's title color and style, on
 * the top bar background, raised by 2 dp.
 */
package com.calnovo.multicontent.feed.presentation.components

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.styles.AppTheme
import resources.R

@Composable
fun FeedTopBar() {
    TopAppBar(
        title = {
            Text(
                text = stringResource(R.string.tab_title_feed),
                color = AppTheme.colors.titleText,
                style = AppTheme.typography.title,
            )
        },
        backgroundColor = AppTheme.colors.topBarBackground,
        elevation = 2.dp,
    )
}
