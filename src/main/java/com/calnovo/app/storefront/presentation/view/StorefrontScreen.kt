/*
 * Builds the storefront screen. It ties the view model to the host lifecycle and places the
 * content in a collapsing-toolbar scaffold with a top bar. It also adds a snackbar host that
 * adapts to the window size, and draws the storefront dialogs alongside the scaffold.
 */
package com.calnovo.app.storefront.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.collapsingtoolbar.CollapsingToolbarScaffold
import com.calnovo.app.base.presentation.components.collapsingtoolbar.ScrollStrategy
import com.calnovo.app.base.presentation.components.collapsingtoolbar.rememberCollapsingToolbarScaffoldState
import com.calnovo.app.base.presentation.extension.observeLifecycleEvents
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.storefront.presentation.view.components.StorefrontContent
import com.calnovo.app.storefront.presentation.view.components.StorefrontDialogs
import com.calnovo.app.storefront.presentation.view.components.StorefrontTopBar
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel

@Composable
fun StorefrontScreen(
    viewModel: StorefrontViewModel,
    windowSize: WindowSize,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Gives the view model the current owner's lifecycle so that it can react to that lifecycle's
    // events.
    viewModel.observeLifecycleEvents(
        lifecycle = lifecycleOwner.lifecycle
    )

    CollapsingToolbarScaffold(
        modifier = Modifier,
        false,
        rememberCollapsingToolbarScaffoldState(),
        scrollStrategy = ScrollStrategy.EnterAlways,
        snackbar = { SnackbarHostWithWindowSize(viewModel.snackbarState, windowSize) },
        toolbar = { StorefrontTopBar() }
    ) {
        // The content gets the same window size as the snackbar host, so both adapt to the same
        // layout.
        StorefrontContent(viewModel, windowSize)
    }

    // Called after the scaffold rather than inside its content lambda, so the dialogs are not part
    // of the scrolling content.
    StorefrontDialogs(viewModel)
}
