/*
 * Turns the reader SDK's page and story bookmarks into library items and deletes them again
 * through the SDK. Reading joins each bookmark to the given issues by issue id and drops any whose
 * issue is absent. Deletion splits the items by kind and rebuilds the SDK's bookmark objects from
 * the fields that reading sets.
 */
package com.calnovo.app.library.domain

import com.calnovo.app.library.presentation.model.BookmarkItem
import com.calnovo.app.library.presentation.model.IssueItem
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import javax.inject.Inject
import library.LibraryAnalytics
import repository.LibraryIssueRepository

class LibraryBookmarksInteractor @Inject constructor(
    libraryConfigurationRepository: LibraryConfigurationRepository,
    libraryIssueRepository: LibraryIssueRepository,
    libraryAnalytics: LibraryAnalytics,
    connectivityRepository: ConnectivityRepository,
    private val calnovoSdkInteractor: CalnovoSdkInteractor
) {

    /**
     * The reader's page and story bookmarks of the library's [issues], named after their issue and
     * bound by its checkout.
     */
    suspend fun getBookmarks(issues: List<IssueItem>): List<BookmarkItem> {
        // If two items share an issue id, the last one wins.
        val byId = issues.associateBy { it.issueId }
        val pages = calnovoSdkInteractor.getPdfBookmarks().mapNotNull { bookmark ->
            byId[bookmark.issueId]?.let {
                // A page bookmark's id is its page index, so page 12 gets id 12.
                BookmarkItem(
                    bookmark.pageIndex.toLong(), it.issueId, it.publicationId, pdfIndex = bookmark.pageIndex,
                    checkoutExpires = it.checkoutExpires, issueName = it.name, publicationName = it.publicationName,
                    createdAt = bookmark.createdAt
                )
            }
        }
        // Story ids get negative bookmark ids, so a story never shares one with a page of its issue.
        val stories = calnovoSdkInteractor.getStoryBookmarks().mapNotNull { bookmark ->
            byId[bookmark.issueId]?.let {
                // Story 0 gets id -1 and story 5 gets -6, so even story 0 stays negative.
                BookmarkItem(
                    -1L - bookmark.storyId, it.issueId, it.publicationId, storyId = bookmark.storyId,
                    checkoutExpires = it.checkoutExpires, title = bookmark.title, issueName = it.name,
                    publicationName = it.publicationName, createdAt = bookmark.createdAt
                )
            }
        }
        return pages + stories
    }

    suspend fun deleteBookmarks(bookmarks: List<BookmarkItem>) {
        // Each page item needs pdfIndex and each story item needs storyId, as getBookmarks sets
        // them; a missing one throws at the !! below.
        val (pages, stories) = bookmarks.partition { it.isPdf() }
        // An empty group makes no SDK call.
        if (pages.isNotEmpty()) {
            calnovoSdkInteractor.deletePdfBookmarks(pages.map { PdfBookmark(it.publicationId, it.issueId, it.pdfIndex!!, it.createdAt) })
        }
        if (stories.isNotEmpty()) {
            calnovoSdkInteractor.deleteStoryBookmarks(
                stories.map { StoryBookmark(it.publicationId, it.issueId, it.storyId!!, it.title, it.createdAt) }
            )
        }
    }
}
