/*
 * Provides the Explore screen's app bar, titled from a string resource, and its tab row, which
 * draws one tab per entry labelled with that entry's string resource. The row keeps no selection
 * of its own: the caller passes selectedIndex and updates it from the index reported on a tap.
 */
package com.calnovo.app.explore.presentation.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.components.ClusteredTabRow
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.styles.AppTheme
import tabs.ExplorePagerTab

/**
 * Title text and bar colours come from the app theme, so the bar follows the current theme.
 */
@Composable
fun ExploreTopBar(@StringRes titleRes: Int) {
    TopAppBar(
        title = { Text(stringResource(titleRes), color = AppTheme.colors.appBarText) },
        backgroundColor = AppTheme.colors.topBarBackground,
    )
}

/** One tab a list; a tap reports the tab's index through [selectedTab]. */
@Composable
fun ExploreTabs(
    tabs: List<ExplorePagerTab>,
    selectedIndex: Int,
    windowSize: WindowSize,
    selectedTab: (Int) -> Unit,
) {
    ClusteredTabRow(
        selectedTabIndex = selectedIndex,
        containerColor = AppTheme.colors.surface,
        contentColor = AppTheme.colors.onSurface,
    ) {
        // A tab's position in the list is the index reported, so reordering the list changes what
        // each index means to the caller.
        tabs.forEachIndexed { index, tab ->
            Tab(selected = index == selectedIndex, onClick = { selectedTab(index) }) {
                Text(
                    text = stringResource(tab.tabName),
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 14.dp),
                    style = AppTheme.typography.labelLarge,
                )
            }
        }
    }
}
