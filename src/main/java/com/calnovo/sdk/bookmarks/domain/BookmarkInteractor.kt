package com.calnovo.sdk.bookmarks.domain

import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import java.io.IOException
import timber.log.Timber

/**
 * The reader's bookmarks: kept on the device, and for a signed-in user also on the server.
 */
class BookmarkInteractor(
    private val userRepository: UserRepository,
    private val bookmarkStoryRepository: BookmarkStoryRepository,
    private val bookmarkPdfRepository: BookmarkPdfRepository,
    private val bookmarkService: BookmarkService,
    fileSystemRepository: FileSystemRepository,
    calnovoProPreferences: CalnovoProPreferences,
    apiConfiguration: CalnovoApiConfiguration,
    readerAnalytics: ReaderAnalytics,
    pdfPageRepository: PdfPageRepository
) {

    fun getPdfBookmarks(): List<PdfBookmark> = bookmarkPdfRepository.getAll()

    fun getStoryBookmarks(): List<StoryBookmark> = bookmarkStoryRepository.getAll()

    suspend fun addPdfBookmark(publicationId: Int, issueId: Int, pageIndex: Int) {
        bookmarkPdfRepository.save(listOf(PdfBookmark(publicationId, issueId, pageIndex, System.currentTimeMillis())))
        upload()
    }

    suspend fun addStoryBookmark(publicationId: Int, issueId: Int, storyId: Int, title: String) {
        bookmarkStoryRepository.save(listOf(StoryBookmark(publicationId, issueId, storyId, title, System.currentTimeMillis())))
        upload()
    }

    suspend fun deletePdfBookmarks(bookmarks: List<PdfBookmark>) {
        bookmarkPdfRepository.delete(bookmarks)
        upload()
    }

    suspend fun deleteStoryBookmarks(bookmarks: List<StoryBookmark>) {
        bookmarkStoryRepository.delete(bookmarks)
        upload()
    }

    suspend fun deleteIssueBookmarks(issueId: Int) {
        bookmarkPdfRepository.deleteForIssue(issueId)
        bookmarkStoryRepository.deleteForIssue(issueId)
        upload()
    }

    /** Pages past [pagesCount] don't count: the issue no longer has them. */
    fun hasBookmarks(issueId: Int, pagesCount: Int): Boolean =
        bookmarkStoryRepository.getForIssue(issueId).isNotEmpty() ||
            bookmarkPdfRepository.getForIssue(issueId).any { it.pageIndex < pagesCount }

    /**
     * Keeps the bookmarks of both sides on both: the server's are added here, then the whole set
     * goes back to the server. Nothing happens for a user who isn't signed in.
     */
    suspend fun sync() {
        if (!userRepository.isSignedIn) return
        val remote = bookmarkService.getBookmarks()
        bookmarkPdfRepository.save(remote.pdf.orEmpty())
        bookmarkStoryRepository.save(remote.stories.orEmpty())
        bookmarkService.putBookmarks(BookmarkService.Bookmarks(getPdfBookmarks(), getStoryBookmarks()))
    }

    /** Without a connection the change stays on the device, and goes with the next one. */
    private suspend fun upload() {
        if (!userRepository.isSignedIn) return
        try {
            bookmarkService.putBookmarks(BookmarkService.Bookmarks(getPdfBookmarks(), getStoryBookmarks()))
        } catch (e: IOException) {
            Timber.w(e, "Bookmarks not sent")
        }
    }
}
