/*
 * Models the events that the library view model emits: deletions, checkout changes, issue options,
 * download refusals and a reset.
 */
package com.calnovo.app.library.presentation.viewmodel

import com.calnovo.app.library.presentation.model.Bookmark
import com.calnovo.app.library.presentation.model.IssueItem
import com.calnovo.app.library.presentation.model.LibraryItem
import java.util.UUID

sealed class LibraryEvent {
    /**
     * Set per instance outside the constructors, so data-class equals ignores it and each emitted
     * event keeps a distinct identity.
     */
    val uuid: UUID = UUID.randomUUID()

    /**
     * Marker implemented only by IssueOptions and ClearIssueSelection.
     */
    interface IssueEvent

    data class DeleteIssues(val issues: List<IssueItem>) : LibraryEvent()
    data class DeleteBookmarks(val bookmarks: List<Bookmark>) : LibraryEvent()
    data class UncheckoutIssue(val issue: IssueItem) : LibraryEvent()
    data class DeleteIssuesWithBookmarks(val issues: List<IssueItem>) : LibraryEvent()
    data class IssueOptions(val issue: IssueItem) : LibraryEvent(), IssueEvent
    data class CheckoutExpired(val publicationId: Int, val issueId: Int, val isReaderClause: Boolean) : LibraryEvent()
    data class ForbiddenDownload(val itemsSelected: Set<LibraryItem>) : LibraryEvent()
    object ClearIssueSelection : LibraryEvent(), IssueEvent
    object Reset : LibraryEvent()
}
