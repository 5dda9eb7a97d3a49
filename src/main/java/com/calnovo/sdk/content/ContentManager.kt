/*
 * Implements the public content API by handing each call to the downloader, database, file system
 * and bookmark helpers, running most of them on the IO dispatcher through io. Deleting an issue
 * ties these helpers together in a fixed order: cancel an unfinished download, optionally drop its
 * bookmarks, remove the database row, then remove the folder. Bulk and expiry deletes call
 * deleteIssue once per issue, so each issue switches dispatcher on its own.
 */
package com.calnovo.sdk.content

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.CalnovoProContent
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import com.calnovo.sdk.base.domain.model.DownloadState
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.downloader.DownloadServiceInteractor
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.reader.domain.SdkContentProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext

class ContentManager(
    private val downloadServiceInteractor: DownloadServiceInteractor,
    private val issueDownloaderInteractor: IssueDownloaderInteractor,
    private val issueRepository: IssueRepository,
    private val calnovoProPreferences: CalnovoProPreferences,
    private val sdkContentProvider: SdkContentProvider,
    private val fileSystemRepository: FileSystemRepository,
    private val bookmarkInteractor: BookmarkInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    eventManager: EventManager
) : CalnovoProContent {

    override suspend fun downloadIssue(issueId: Int) = io { issueDownloaderInteractor.downloadIssue(issueId) }

    /**
     * Neither suspending nor wrapped in io; it only forwards to the download service interactor.
     */
    override fun cancelDownload(issueId: Int) = downloadServiceInteractor.cancel(issueId)

    /** A download not yet complete is cancelled first. */
    override suspend fun deleteIssue(issueId: Int, deletingBookmarks: Boolean): Boolean = io {
        // When the provider has no information for the issue, the state is null and no cancel is
        // sent.
        val state = sdkContentProvider.getIssueInformation(issueId)?.downloadState
        if (state != null && state != DownloadState.COMPLETED) downloadServiceInteractor.cancel(issueId)
        if (deletingBookmarks) bookmarkInteractor.deleteIssueBookmarks(issueId)
        // The row goes first: a download still writing then finds its issue gone and stops.
        val held = issueRepository.delete(issueId)
        // Checked before the folder is deleted, so the result is true if either the row or the
        // folder existed. For example, files left behind without a row still make the call return
        // true.
        val stored = fileSystemRepository.issueDirectory(issueId).exists()
        fileSystemRepository.deleteIssue(issueId)
        held || stored
    }

    /**
     * map runs every delete before any inspects the results, so the first true does not skip the
     * remaining issues, as any over the ids would.
     */
    override suspend fun deleteIssues(issueIds: List<Int>, deletingBookmarks: Boolean): Boolean =
        issueIds.map { deleteIssue(it, deletingBookmarks) }.any { it }

    override suspend fun deleteAllIssues() {
        // Bookmarks are dropped here, unlike in the expiry delete below.
        deleteIssues(issueRepository.getAll().map { it.issueId }, deletingBookmarks = true)
    }

    override suspend fun deleteExpiredIssues(now: Long) {
        // A mode with no day count turns expiry off, and the function returns before reading any
        // issue.
        val days = calnovoProPreferences.getDefaultAutoDeleteMode().days ?: return
        // An issue expires when more than the mode's days have passed since downloadedAt. With 7
        // days, an issue completed 8 days before now is deleted, while an issue with no
        // downloadedAt is kept.
        getIssuesInformation()
            .filter { issue -> issue.downloadedAt?.let { now - it > TimeUnit.DAYS.toMillis(days.toLong()) } == true }
            .forEach { deleteIssue(it.issueId, deletingBookmarks = false) }
    }

    override suspend fun getIssueInformation(issueId: Int) = io { sdkContentProvider.getIssueInformation(issueId) }

    override suspend fun getIssuesInformation() = io { sdkContentProvider.getIssuesInformation() }

    override suspend fun getIssueFileSize(issueId: Int) = io { fileSystemRepository.getIssueSize(issueId) }

    override suspend fun hasBookmarks(issueId: Int, pagesCount: Int) = io { bookmarkInteractor.hasBookmarks(issueId, pagesCount) }

    override suspend fun getPdfBookmarks() = io { bookmarkInteractor.getPdfBookmarks() }

    override suspend fun getStoryBookmarks() = io { bookmarkInteractor.getStoryBookmarks() }

    override suspend fun deletePdfBookmarks(bookmarks: List<PdfBookmark>) = io { bookmarkInteractor.deletePdfBookmarks(bookmarks) }

    override suspend fun deleteStoryBookmarks(bookmarks: List<StoryBookmark>) = io { bookmarkInteractor.deleteStoryBookmarks(bookmarks) }

    override suspend fun syncBookmarks() = io { bookmarkInteractor.sync() }

    /**
     * withContext returns the block's result and rethrows its exceptions in the caller.
     */
    private suspend fun <T> io(block: suspend () -> T): T = withContext(coroutineDispatchers.io) { block() }
}
