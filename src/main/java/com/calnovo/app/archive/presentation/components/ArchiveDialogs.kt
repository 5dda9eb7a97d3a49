/*
 * Shows the Fragment-based dialog for the first pending dialog event in the view model, then
 * reports that event as shown. Only a forbidden-download event produces a dialog, and confirming
 * it cancels the issues carried by that event.
 */
package com.calnovo.app.archive.presentation.components

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialog
import com.calnovo.app.library.presentation.viewmodel.LibraryEvent
import extensions.findActivity

@Composable
internal fun ArchiveDialogs(
    viewModel: ArchiveViewModel,
) {
    val context = LocalContext.current
    viewModel.dialogs.firstOrNull()?.let { event ->
        val manager = (context.findActivity() as AppCompatActivity).supportFragmentManager
        when (event) {
            is LibraryEvent.ForbiddenDownload -> {
                val dialog = ForbiddenDownloadDialog.newInstance()
                dialog.show(manager, ForbiddenDownloadDialog.TAG)
                dialog.forbiddenDownloadDialogListener = object : ForbiddenDownloadDialog.ForbiddenDownloadDialogListener {
                    override fun onDialogCancelIssueSuccess() = viewModel.cancelIssues(event.itemsSelected)
                    override fun onDialogClosed() {}
                }
            }
            else -> {}
        }

        // IssueEvent entries are not confirmed here, so they stay in the view model's dialog list.
        if (event !is LibraryEvent.IssueEvent) {
            viewModel.confirmDialogShown(event)
        }
    }
}
