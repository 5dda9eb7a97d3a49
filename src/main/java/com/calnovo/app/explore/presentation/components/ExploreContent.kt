/*
 * Lays out the explore screen from a single ExploreViewModel: an optional elevated tab row above a
 * pager. The view model is tied to the current lifecycle on each composition. Both the tab row and
 * the pager get the same tab list, read the selection from the view model and report changes
 * through onTabSelected.
 */
package com.calnovo.app.explore.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.extension.observeLifecycleEvents
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel

@Composable
fun ExploreContent(
    viewModel: ExploreViewModel,
    windowSize: WindowSize
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    viewModel.observeLifecycleEvents(lifecycleOwner.lifecycle)

    Column(
        modifier = Modifier
    ) {
        // When showTabs is false, only the pager is shown.
        if (viewModel.showTabs) {
            Surface(elevation = 2.dp) {
                ExploreTabs(
                    tabs = viewModel.tabs,
                    selectedIndex = viewModel.selectedTab,
                    windowSize = windowSize,
                    selectedTab = { index ->
                        viewModel.onTabSelected(index)
                    }
                )
            }
        }
        // selectedTab is passed as a property reference, so the pager reads the current value when
        // it needs it instead of a value captured here. Article clicks, saves and empty tabs all
        // go back to the view model.
        ExplorePager(
            viewModel.tabs,
            viewModel::selectedTab,
            viewModel.savedArticleIds,
            viewModel::onTabSelected,
            viewModel::onArticleClick,
            viewModel::onSaveArticleClick,
            viewModel::onTabEmpty
        )
    }
}
