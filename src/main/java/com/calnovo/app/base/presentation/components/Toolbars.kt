/*
 * Material 2 top-bar pieces: a back toolbar with a centred title, a scrollable tab row without an
 * edge inset, and an icon with a count badge.
 */
package com.calnovo.app.base.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.R
import com.calnovo.styles.AppTheme

/**
 * A top bar with a back button and the title in its centre.
 */
@Composable
fun ToolbarWithBack(centeredTitle: String, onBackButtonClicked: () -> Unit) {
    // An elevation of 2dp casts a slight shadow over the content below.
    TopAppBar(backgroundColor = AppTheme.colors.topBarBackground, elevation = 2.dp) {
        // The full-width box centres the title on the whole bar rather than on the space beside
        // the back button.
        Box(modifier = Modifier.fillMaxWidth()) {
            // The back icon is aligned to the start edge and tinted in the app-bar text colour to
            // match the title.
            IconButton(onClick = onBackButtonClicked, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(
                    imageVector = AppTheme.icons.back,
                    contentDescription = stringResource(R.string.a11y_back_button_search),
                    tint = AppTheme.colors.appBarText,
                )
            }
            Text(
                text = centeredTitle,
                modifier = Modifier.align(Alignment.Center),
                style = AppTheme.typography.appBarTitle,
                color = AppTheme.colors.appBarText,
            )
        }
    }
}

/**
 * A row of tabs packed at its start, scrolling when they do not fit.
 */
@Composable
fun ClusteredTabRow(
    selectedTabIndex: Int,
    containerColor: Color,
    contentColor: Color,
    tabs: @Composable () -> Unit,
) {
    // An edgePadding of 0 puts the first tab at the row's start edge instead of the default inset.
    // selectedTabIndex picks the tab the indicator marks.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        backgroundColor = containerColor,
        contentColor = contentColor,
        edgePadding = 0.dp,
        tabs = tabs,
    )
}

/**
 * An icon with the number [count] on a badge; no badge while [count] is 0.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BadgeIcon(@DrawableRes id: Int, count: Int, contentDescription: String?) {
    // The badge is decided inside the lambda, so any count of 0 or below leaves BadgedBox without
    // a badge, and a count of 3 shows a badge reading "3".
    BadgedBox(badge = { if (count > 0) Badge(backgroundColor = AppTheme.colors.accent) { Text(count.toString()) } }) {
        Icon(painter = painterResource(id), contentDescription = contentDescription)
    }
}
