/*
 * Turns the first pending library event from the view model into a dialog, message or bottom sheet
 * on each composition. Plain alerts go through a DialogNavigator bound to the host activity.
 * Fragment dialogs use the activity's support fragment manager. Compose sheets are emitted inline.
 * Button and sheet callbacks call back into LibraryMagazinesViewModel to delete, renew, sort or
 * open content, so the view model owns both the queue and the actions. Each event is then removed
 * from the queue with confirmDialogShown: most right after they are shown, and IssueEvent sheets
 * only through their own callbacks.
 */
package com.calnovo.app.library.presentation.components

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialog
import com.calnovo.app.library.presentation.model.LibraryItemMapper
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.app.library.presentation.viewmodel.LibraryEvent
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import extensions.findActivity
import dialog.DialogNavigator
import resources.CommonStringResources
import resources.QuantityStringResources
import resources.StringResources

@Composable
fun LibraryDialogs(
    viewModel: LibraryMagazinesViewModel,
    windowSize: WindowSize,
) {
    // Only the head of the queue is handled per composition; with an empty queue the function
    // returns and emits nothing.
    val dialog = viewModel.dialogs.firstOrNull() ?: return
    // The cast fails unless the context resolves to an AppCompatActivity, which the support
    // fragment manager and DialogNavigator below rely on.
    val activity = LocalContext.current.findActivity() as AppCompatActivity
    // Keyed on the activity, so the navigator is reused across recompositions and rebuilt only
    // when the activity instance changes.
    val dialogNavigator = remember(activity) { DialogNavigator(activity) }

    when (dialog) {
        is LibraryEvent.ForbiddenDownload -> {
            // A fresh fragment is created and shown each time this branch runs; its listener
            // forwards a successful cancel to cancelIssues with the event's selected items, and
            // closing does nothing.
            ForbiddenDownloadDialog.newInstance().apply {
                show(activity.supportFragmentManager, ForbiddenDownloadDialog.TAG)

                setForbiddenDownloadDialogListener(
                    object : ForbiddenDownloadDialog.ForbiddenDownloadDialogListener {
                        override fun onDialogCancelIssueSuccess() {
                            viewModel.cancelIssues(dialog.itemsSelected)
                        }

                        override fun onDialogClosed() {
                            // No impl.
                        }
                    },
                )
            }
        }

        is LibraryEvent.CheckoutExpired -> {

            when {
                // Reader-clause checkouts get a plain message with no renew action, while all
                // others are offered a renew button tied to the event's publication and issue ids.
                dialog.isReaderClause -> {
                    dialogNavigator.showMessage(
                        message = StringResources.expired_checkout_message,
                    )
                }

                else -> {
                    dialogNavigator.showDialog(
                        message = StringResources.expired_checkout_message,
                        positiveButtonTitle = StringResources.renew,
                        positiveButtonClickListener =
                            DialogInterface.OnClickListener { _, _ ->
                                viewModel.renewSubscription(
                                    publicationId = dialog.publicationId,
                                    issueId = dialog.issueId,
                                )
                            },
                    )
                }
            }
        }

        is LibraryEvent.DeleteBookmarks -> {
            // The count is passed twice, once to pick the plural form and once as the format
            // argument, so three bookmarks pick the plural text with 3 filled in.
            val bookmarksCount = dialog.bookmarks.size
            val message =
                activity.resources.getQuantityString(
                    QuantityStringResources.my_lib_bookmark_deletion_confirmation,
                    bookmarksCount,
                    bookmarksCount,
                )
            // Confirming deletes exactly the bookmarks carried by the event; unlike the issue
            // branch, no negative listener is given, so edit mode is not touched here.
            dialogNavigator.showConfirmDialog(
                message = message,
                title = StringResources.my_library_issue_deletion_title,
                positiveButtonTitle = CommonStringResources.confirm,
                positiveButtonClickListener =
                    DialogInterface.OnClickListener { _, _ ->
                        viewModel.deleteBookmarks(
                            bookmarks = dialog.bookmarks,
                        )
                    },
            )
        }

        is LibraryEvent.DeleteIssues -> {
            // Same plural lookup as for bookmarks, but with the entitlement deletion text.
            val issuesCount = dialog.issues.size
            val message =
                activity.resources.getQuantityString(
                    QuantityStringResources.my_library_entitlements_deletion_confirmation,
                    issuesCount,
                    issuesCount,
                )
            // Confirming deletes the issues together with their bookmarks, while the negative
            // button leaves edit mode without deleting.
            dialogNavigator.showConfirmDialog(
                message = message,
                positiveButtonTitle = CommonStringResources.confirm,
                positiveButtonClickListener =
                    DialogInterface.OnClickListener { _, _ ->
                        viewModel.deleteIssues(
                            issueItems = dialog.issues,
                            deleteBookmarks = true,
                        )
                    },
                negativeButtonClickListener =
                    DialogInterface.OnClickListener { _, _ ->
                        viewModel.toggleEditMode(enabled = false)
                    },
            )
        }

        is LibraryEvent.DeleteIssuesWithBookmarks -> {
            // Three-way choice: the positive button removes issues but keeps their bookmarks, the
            // neutral button removes both, and the negative button only exits edit mode.
            dialogNavigator.showDialog(
                message = StringResources.delete_issues_bookmark,
                title = StringResources.delete_issues,
                positiveButtonTitle = StringResources.keep_bookmarks,
                neutralButtonTitle = StringResources.delete_bookmarks,
                negativeButtonTitle = CommonStringResources.cancel,
                positiveButtonClickListener =
                    DialogInterface.OnClickListener { _, _ ->
                        viewModel.deleteIssues(
                            issueItems = dialog.issues,
                            deleteBookmarks = false,
                        )
                    },
                neutralButtonClickListener =
                    DialogInterface.OnClickListener { _, _ ->
                        viewModel.deleteIssues(
                            issueItems = dialog.issues,
                            deleteBookmarks = true,
                        )
                    },
                negativeButtonClickListener =
                    DialogInterface.OnClickListener { _, _ ->
                        viewModel.toggleEditMode(enabled = false)
                    },
            )
        }

        // Matched by equality rather than type, and shows the no-internet checkout error as a
        // plain message.
        LibraryEvent.Reset -> {
            dialogNavigator.showMessage(
                message = StringResources.error_checkouts_no_internet,
            )
        }

        is LibraryEvent.IssueOptions -> {
            // The issue is read once from the event so every option callback acts on the same
            // issue the sheet was opened for.
            val analytics = viewModel.analytics
            val issue = dialog.issue
            // The event is confirmed both on dismiss and after any option click, so it leaves the
            // queue whichever way the sheet closes.
            LibraryIssueOptionsBottomSheet(
                windowSize = windowSize,
                issue = dialog.issue,
                libraryTabId = LibraryTabId.V1.Magazines,
                onDismissRequest = { viewModel.confirmDialogShown(dialog) },
                onOptionClick = { option ->
                    when (option) {
                        // Each option first logs an analytics action with the issue's publication
                        // and issue ids, then runs the matching view model action.
                        LibraryIssueOption.Read -> {
                            analytics.trackActionIssueCardMenuRead(
                                issue.publicationId,
                                issue.issueId,
                            )
                            viewModel.openIssue(issue)
                        }

                        LibraryIssueOption.OpenTableOfContents -> {
                            analytics.trackActionIssueCardMenuOpenTOC(
                                issue.publicationId,
                                issue.issueId,
                            )
                            viewModel.openArticleList(issue)
                        }

                        LibraryIssueOption.Download -> {
                            analytics.trackActionIssueCardMenuDownload(
                                issue.publicationId,
                                issue.issueId,
                            )
                            viewModel.downloadIssue(issue)
                        }

                        LibraryIssueOption.RemoveDownload -> {
                            analytics.trackActionIssueCardMenuRemoveDownload(
                                issue.publicationId,
                                issue.issueId,
                            )
                            // deleteItem takes a selected-item form, so the issue is converted
                            // through the mapper before its download is removed.
                            viewModel.deleteItem(LibraryItemMapper.toLibrarySelectedItem(issue))
                        }

                        is LibraryIssueOption.Archive -> {
                            // The option's archived flag drives both the analytics event and the
                            // toggle, so one option type covers archiving and unarchiving.
                            analytics.trackActionIssueCardMenuArchive(
                                issue.publicationId,
                                issue.issueId,
                                option.archived,
                            )
                            viewModel.toggleArchiveIssue(issue, archive = option.archived)
                        }

                        LibraryIssueOption.RemoveFromLibrary -> {
                            analytics.trackActionIssueCardMenuRemoveFromLibrary(
                                issue.publicationId,
                                issue.issueId,
                            )
                            // This does not remove the issue at once; it asks the view model to
                            // show the uncheckout confirmation instead.
                            viewModel.showUncheckoutIssueDialog(issue)
                        }

                        LibraryIssueOption.IssueProfile -> {
                            analytics.trackActionIssueCardMenuOpenIssueProfile(
                                issue.publicationId,
                                issue.issueId,
                            )
                            viewModel.openMagazineDetails(issue)
                        }
                    }
                    viewModel.confirmDialogShown(dialog)
                },
            )
        }

        is LibraryEvent.ClearIssueSelection -> {
            // Opens the sorting sheet preset to the current sorting; a selection goes straight to
            // setSorting, and the event is confirmed only when the sheet is dismissed.
            LibrarySortBottomSheet(
                windowSize = windowSize,
                sortOptions = viewModel.sortingOptions,
                initialValue = viewModel.currentSorting,
                onSelection = viewModel::setSorting,
                onDismissRequest = {
                    viewModel.confirmDialogShown(dialog)
                },
            )
        }

        is LibraryEvent.UncheckoutIssue -> {
            // Confirming uncheckouts the issue carried by the event; no negative listener is
            // passed, so cancelling only closes the dialog.
            dialogNavigator.showDialog(
                message = StringResources.my_library_remove_checkout_confirmation,
                title = StringResources.my_library_remove_checkout_title,
                positiveButtonTitle = CommonStringResources.confirm,
                positiveButtonClickListener =
                    DialogInterface.OnClickListener { _, _ ->
                        viewModel.uncheckoutIssue(dialog.issue)
                    },
            )
        }

        else -> {
            // No impl.
        }
    }

    // Non-IssueEvent events are confirmed right after being shown in this composition, so they are
    // not shown again. IssueEvent events stay at the head of the queue, and keep their sheet
    // composed, until their callbacks confirm them.
    if (dialog !is LibraryEvent.IssueEvent) {
        viewModel.confirmDialogShown(dialog)
    }
}
