/*
 * Top app bar for the More tab, showing its localized title in the theme's top-bar colors and
 * title typography, over the theme's top-bar background, raised by a 2 dp elevation.
 */
package com.calnovo.app.more.presentation.components

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.styles.AppTheme
import resources.StringResources

@Composable
fun MoreTopBar() {
    TopAppBar(
        title = {
            Text(
                text = stringResource(StringResources.tab_title_more),
                color = AppTheme.calnovoColors().topBarContent,
                style = AppTheme.calnovoTypographies().topBarTitle,
            )
        },
        backgroundColor = AppTheme.calnovoColors().topBarBackground,
        elevation = 2.dp,
    )
}
