/*
 * One state flow holds a mixed list of issue and bookmark items. A full refresh replaces it, the
 * update methods rewrite matching issues or drop bookmarks inside it, and the two query methods
 * map it into filtered, searched and sorted view items, so every collector sees each change.
 * Bookmarks are built from the issue list, so they are always read after it.
 */
package com.calnovo.app.library.data

import com.calnovo.app.library.domain.LibraryBookmarksInteractor
import com.calnovo.app.library.domain.LibraryIssuesInteractor
import com.calnovo.app.library.presentation.model.BookmarkItem
import com.calnovo.app.library.presentation.model.BookmarkListViewItem
import com.calnovo.app.library.presentation.model.DownloadStatus
import com.calnovo.app.library.presentation.model.IssueCardViewItem
import com.calnovo.app.library.presentation.model.IssueItem
import com.calnovo.app.library.presentation.model.LibraryItem
import com.calnovo.app.library.presentation.model.LibrarySortOption
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The library's issues and bookmarks as the screens show them, kept in memory between loads so
 * that downloads, deletions and archiving show at once.
 */
class LibraryItemsRepository @Inject constructor(
    private val libraryIssuesInteractor: LibraryIssuesInteractor,
    private val libraryBookmarksInteractor: LibraryBookmarksInteractor,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * Issues come first, then bookmarks, as the refresh concatenates them; filterIsInstance splits
     * them apart again.
     */
    private val items = MutableStateFlow<List<LibraryItem>>(emptyList())

    /**
     * Callers get the flow typed read-only, so changes go through the methods below.
     */
    fun getAllItems(): StateFlow<List<LibraryItem>> = items

    /** With [locally], the issues are kept and only the bookmarks are read again. */
    suspend fun refreshLibraryItems(locally: Boolean = false) = withContext(dispatchers.io) {
        // A local refresh keeps the held issues, with their download and archive changes, and does
        // not load them again; with nothing held, no bookmarks follow either.
        val issues = if (locally) items.value.filterIsInstance<IssueItem>() else libraryIssuesInteractor.getIssues()
        // Bookmarks are read for exactly these issues, and one assignment publishes both together.
        items.value = issues + libraryBookmarksInteractor.getBookmarks(issues)
    }

    fun clear() {
        items.value = emptyList()
    }

    /**
     * Search matches the issue or publication name, ignoring case; a null publicationId keeps
     * every publication.
     */
    fun getIssuesFlowSortedBy(
        filter: (LibraryItem) -> Boolean,
        sorting: LibrarySortOption,
        searchQuery: String = "",
        publicationId: Int? = null
    ): Flow<List<IssueCardViewItem>> = items.map { all ->
        all.filterIsInstance<IssueItem>()
            .filter { filter(it) && (publicationId == null || it.publicationId == publicationId) }
            .filter { it.name.contains(searchQuery, true) || it.publicationName.contains(searchQuery, true) }
            .let { issues ->
                // The library lists issues in the order they were added.
                when (sorting) {
                    // publishDate is text, as the loader builds it, so the newest comes first only
                    // while that text sorts in date order.
                    LibrarySortOption.SortByPublishDate -> issues.sortedByDescending { it.publishDate }
                    LibrarySortOption.SortByDateAdded -> issues
                    // Ties on publication name fall back to the issue name, so two issues of one
                    // publication sort by their own names.
                    LibrarySortOption.SortByAlphabetical -> issues.sortedWith(compareBy({ it.publicationName }, { it.name }))
                }
            }
            .map(::IssueCardViewItem)
    }

    /**
     * Publish dates come from the issues in the same snapshot, so the date order of bookmarks
     * follows the held issues.
     */
    fun getBookmarksFlowSortedBy(
        sorting: LibrarySortOption,
        searchQuery: String = "",
        publicationId: Int? = null
    ): Flow<List<BookmarkListViewItem>> = items.map { all ->
        val publishDates = all.filterIsInstance<IssueItem>().associate { it.issueId to it.publishDate }
        all.filterIsInstance<BookmarkItem>()
            .filter { publicationId == null || it.publicationId == publicationId }
            .filter { bookmark ->
                listOf(bookmark.title, bookmark.issueName, bookmark.publicationName).any { it.contains(searchQuery, true) }
            }
            .let { bookmarks ->
                when (sorting) {
                    // A bookmark whose issue is not in the snapshot gets a null date, and
                    // sortedByDescending puts nulls last.
                    LibrarySortOption.SortByPublishDate -> bookmarks.sortedByDescending { publishDates[it.issueId] }
                    // The newest bookmark comes first, by its own creation time.
                    LibrarySortOption.SortByDateAdded -> bookmarks.sortedByDescending { it.createdAt }
                    // An empty title falls back to the issue name, so untitled bookmarks sort by
                    // their issue's name.
                    LibrarySortOption.SortByAlphabetical -> bookmarks.sortedBy { it.title.ifEmpty { it.issueName } }
                }
            }
            .map(::BookmarkListViewItem)
    }

    fun updateDownloadState(issueId: Int, status: DownloadStatus) = updateIssues({ it.issueId == issueId }) {
        // Only a finished download forces progress to 1; other statuses keep the last progress, so
        // a stopped download still shows how far it got.
        it.copy(downloadStatus = status, progress = if (status == DownloadStatus.Downloaded) 1f else it.progress)
    }

    /** A progress above zero marks the issue as downloading until it completes. */
    fun updateDownloadProgress(issueId: Int, progress: Float) = updateIssues({ it.issueId == issueId }) {
        // A progress report after completion leaves Downloaded in place, and a progress of 0
        // leaves the status unchanged.
        val downloading = progress > 0f && it.downloadStatus != DownloadStatus.Downloaded
        it.copy(progress = progress, downloadStatus = if (downloading) DownloadStatus.Downloading else it.downloadStatus)
    }

    /**
     * An issue no longer checked out is shown like a deleted one, as not downloaded.
     */
    fun updateUncheckedOutIssues(issueIds: List<Int>) = updateDeletedIssues(issueIds)

    /**
     * Ids that are not held are ignored.
     */
    fun updateDeletedIssues(issueIds: List<Int>) = updateIssues({ it.issueId in issueIds }) {
        it.copy(downloadStatus = DownloadStatus.NotDownloaded, progress = 0f)
    }

    fun updateArchiveState(issueItems: List<IssueItem>, isArchive: Boolean) {
        // Matching runs on ids, so the current state of each issue is changed, not the copies
        // passed in.
        val ids = issueItems.map { it.issueId }
        updateIssues({ it.issueId in ids }) { it.copy(isArchived = isArchive) }
    }

    /**
     * The held list is not touched here; updateDeleteBookmarks removes the items from it.
     */
    suspend fun deleteBookmarks(bookmarks: List<BookmarkItem>) = libraryBookmarksInteractor.deleteBookmarks(bookmarks)

    fun updateDeleteBookmarks(bookmarks: List<BookmarkItem>) {
        // A bookmark is matched on issue id and its own id together, because page ids repeat
        // across issues, since each is a page index.
        items.update { all -> all.filterNot { it is BookmarkItem && bookmarks.any { b -> b.issueId == it.issueId && b.id == it.id } } }
    }

    private fun updateIssues(matches: (IssueItem) -> Boolean, change: (IssueItem) -> IssueItem) {
        // update retries the transform if another writer changed the list in between, so
        // concurrent changes are not lost; bookmarks pass through untouched.
        items.update { all -> all.map { if (it is IssueItem && matches(it)) change(it) else it } }
    }
}
