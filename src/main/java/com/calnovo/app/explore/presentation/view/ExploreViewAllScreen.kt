/*
 * Lays out the "view all" page as a Scaffold with a top bar, a snackbar host and a content body.
 * All three read from the same ExploreViewModel, so title, messages and content share one source
 * of state. The window size is also passed to the snackbar host and the content.
 */
package com.calnovo.app.explore.presentation.view

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.explore.presentation.components.ExploreContent
import com.calnovo.app.explore.presentation.components.ExploreViewAllTopBar
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel
import resources.StringResources

@Composable
fun ExploreViewAllScreen(
    viewModel: ExploreViewModel,
    windowSize: WindowSize,
    onBack: () -> Unit,
) {
    Scaffold(
        topBar = {
            ExploreViewAllTopBar(
                title = viewModel.singleTab?.getTabName() ?: stringResource(StringResources.tab_title_explore),
                onBack = onBack
            )
        },
        snackbarHost = {
            SnackbarHostWithWindowSize(
                viewModel.snackbarState,
                windowSize = windowSize,
            )
        }
    ) {
        // The body gets the same view model instance as the bars, so changes it makes show up in
        // the title and snackbar.
        ExploreContent(
            viewModel = viewModel,
            windowSize = windowSize,
        )
    }
}
