/*
 * Lays out the explore screen as a collapsing-toolbar scaffold whose title, snackbar host and
 * enabled flag all come from ExploreViewModel. The body is delegated to ExploreContent with the
 * same view model and window size.
 */
package com.calnovo.app.explore.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.collapsingtoolbar.CollapsingToolbarScaffold
import com.calnovo.app.base.presentation.components.collapsingtoolbar.ScrollStrategy
import com.calnovo.app.base.presentation.components.collapsingtoolbar.rememberCollapsingToolbarScaffoldState
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.explore.presentation.components.ExploreContent
import com.calnovo.app.explore.presentation.components.ExploreTopBar
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel

@Composable
fun ExploreScreen(
    viewModel: ExploreViewModel,
    windowSize: WindowSize
) {
    CollapsingToolbarScaffold(
        modifier = Modifier,
        state = rememberCollapsingToolbarScaffoldState(),
        scrollStrategy = ScrollStrategy.EnterAlways,
        enabled = viewModel.showTabs,
        snackbar = {
            SnackbarHostWithWindowSize(
                hostState = viewModel.snackbarState,
                windowSize = windowSize
            )
        },
        toolbar = { ExploreTopBar(titleRes = viewModel.titleRes) }
    ) {
        ExploreContent(viewModel, windowSize)
    }
}
