/*
 * Lays out the archive screen from one ArchiveViewModel: a scaffold with a top bar, a window-sized
 * snackbar host and a grid, plus a bottom sheet over the grid while an issue is selected. The
 * loading dialog and the other archive dialogs are placed after the scaffold.
 */
package com.calnovo.app.archive.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import com.calnovo.app.archive.presentation.components.ArchiveBottomSheet
import com.calnovo.app.archive.presentation.components.ArchiveDialogs
import com.calnovo.app.archive.presentation.components.ArchiveGrid
import com.calnovo.app.archive.presentation.components.ArchiveTopBar
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize

@androidx.compose.runtime.Composable
fun ArchiveScreen(size: WindowSize) {
    // viewModel() returns the instance held by the current ViewModelStoreOwner, so recomposition
    // keeps the same view model.
    val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<ArchiveViewModel>()

    Scaffold(
        topBar = {
            ArchiveTopBar(vm = viewModel)
        },
        snackbarHost = {
            SnackbarHostWithWindowSize(hostState = viewModel.snackbarState, windowSize = size)
        },
        content = {
            Column {
                // Box stacks its children, so the sheet draws over the grid.
                Box {
                    ArchiveGrid(vm = viewModel, windowSize = size)

                    // A local copy lets the null check smart-cast and fixes which issue the click
                    // lambdas pass.
                    val issue = viewModel.selectedIssue

                    if (issue != null) {
                        ArchiveBottomSheet(
                            windowSize = size,
                            issue = issue,
                            onDismissRequest = viewModel::onDismissRequest,
                            onReadIssueClick = {
                                viewModel.onReadIssueClick(issue)
                            },
                            onViewTocClick = {
                                viewModel.onViewTocClick(issue)
                            },
                        )
                    }
                }
            }
        },
    )

    // Shown only while isLoading is true; it leaves composition once loading ends.
    if (viewModel.isLoading) {
        LoadingDialog()
    }

    ArchiveDialogs(viewModel)
}
