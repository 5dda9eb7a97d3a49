/*
 * Defines the actions offered for a library issue and shows them in a bottom sheet.
 * libraryIssueOptions picks the actions that apply from the IssueItem's flags and download state.
 * The sheet lists them in that order under a header with the publication and issue names, and
 * passes the chosen option back through onOptionClick. Each option carries the string resource
 * used as its label.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.R
import com.calnovo.app.base.presentation.components.BottomSheet
import com.calnovo.app.base.presentation.components.BottomSheetHeader
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.library.presentation.model.DownloadStatus
import com.calnovo.app.library.presentation.model.IssueItem
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.styles.AppTheme

/** What can be done with an issue of the library; [Archive] carries the archived state to set. */
sealed class LibraryIssueOption(val name: Int) {
    data object Read : LibraryIssueOption(R.string.my_library_issue_action_read)
    data object OpenTableOfContents : LibraryIssueOption(R.string.my_library_issue_action_view_article_list)
    data object Download : LibraryIssueOption(R.string.my_library_issue_action_download)
    data object RemoveDownload : LibraryIssueOption(R.string.my_library_issue_action_remove_download)
    /**
     * The label names the action the flag sets: true reads as archive, false as unarchive.
     * libraryIssueOptions passes the opposite of the issue's current state, so an archived issue
     * offers unarchive.
     */
    data class Archive(val archived: Boolean) :
        LibraryIssueOption(if (archived) R.string.my_library_issue_action_archive else R.string.my_library_issue_action_unarchive)
    data object RemoveFromLibrary : LibraryIssueOption(R.string.my_library_issue_action_remove_from_library)
    data object IssueProfile : LibraryIssueOption(R.string.my_library_issue_action_issue_profile)
}

/**
 * The options the issue allows: its article list only when it has a text version it may be read
 * in, download or removal by the state of its copy, and returning only for a borrowed issue.
 */
fun libraryIssueOptions(issue: IssueItem): List<LibraryIssueOption> = listOfNotNull(
    LibraryIssueOption.Read,
    LibraryIssueOption.OpenTableOfContents.takeIf { issue.isAllowXml && issue.isHasXml },
    when (issue.downloadStatus) {
        DownloadStatus.Downloaded -> LibraryIssueOption.RemoveDownload
        // A download in progress offers neither download nor removal; listOfNotNull drops the
        // null, as it does for the options whose takeIf fails.
        DownloadStatus.Downloading -> null
        else -> LibraryIssueOption.Download
    },
    LibraryIssueOption.Archive(archived = !issue.isArchived),
    LibraryIssueOption.RemoveFromLibrary.takeIf { issue.isCheckout() },
    LibraryIssueOption.IssueProfile
)

/**
 * Choosing an option only calls onOptionClick, so whether the sheet closes afterwards is left to
 * the caller through its own state and onDismissRequest.
 */
@Composable
fun LibraryIssueOptionsBottomSheet(
    windowSize: WindowSize,
    issue: IssueItem,
    libraryTabId: LibraryTabId,
    onDismissRequest: () -> Unit,
    onOptionClick: (LibraryIssueOption) -> Unit
) {
    BottomSheet(windowSize = windowSize, onDismissRequest = onDismissRequest) {
        Column(modifier = Modifier.fillMaxWidth()) {
            BottomSheetHeader(title = issue.publicationName, message = issue.name)
            // Options appear in the order libraryIssueOptions gives them, from Read to
            // IssueProfile. clickable comes before padding, so the whole padded row is the touch
            // target.
            libraryIssueOptions(issue).forEach { option ->
                Text(
                    text = stringResource(option.name),
                    modifier = Modifier.fillMaxWidth().clickable { onOptionClick(option) }.padding(horizontal = 20.dp, vertical = 16.dp),
                    style = AppTheme.typography.body1,
                    color = AppTheme.colors.textPrimary
                )
            }
        }
    }
}
