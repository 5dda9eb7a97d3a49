/*
 * Builds the issue list page. It ties the view model to the current lifecycle, collects its pager
 * into paging items that the hosting activity also receives, and routes system back to goBack. It
 * lays out the toolbar, snackbar host and content in a Scaffold.
 */
package com.calnovo.app.issuelist.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.paging.compose.collectAsLazyPagingItems
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.extension.observeLifecycleEvents
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.issuelist.presentation.components.IssueListContent
import com.calnovo.app.issuelist.presentation.components.IssueListToolbar
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel

@Composable
internal fun IssueListScreen(
    viewModel: IssueListViewModel, windowSize: WindowSize, goBack: () -> Unit
) {
    viewModel.observeLifecycleEvents(LocalLifecycleOwner.current.lifecycle)
    val activity = LocalContext.current
    // The effect is keyed on the items instance, so the activity's reference changes only when a
    // new instance is returned. Under any other host context the cast gives null and nothing is
    // stored.
    val issues = viewModel.issuesPager.collectAsLazyPagingItems().also {
        // Let the hosting activity keep a reference to the current paging items
        LaunchedEffect(it) {
            (activity as? IssueListActivity)?.pagingItems = it
        }
    }
    BackHandler(onBack = goBack)
    Scaffold(topBar = {
        IssueListToolbar(viewModel, goBack)
    }, snackbarHost = {
        SnackbarHostWithWindowSize(viewModel.snackbarHost, windowSize)
    }) {
        IssueListContent(viewModel, issues, windowSize)
    }
}
