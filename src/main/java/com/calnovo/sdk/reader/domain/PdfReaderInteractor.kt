/*
 * Reads and changes an issue's PDF page bookmarks through BookmarkInteractor.
 */
package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository
import com.calnovo.sdk.base.data.db.features.story.StoryRepository
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.filesystem.FileSystemRepository

class PdfReaderInteractor(
    private val fileSystemRepository: FileSystemRepository,
    private val bookmarkInteractor: BookmarkInteractor,
    private val issueRepository: IssueRepository,
    private val storyRepository: StoryRepository,
    private val storyPdfRepository: StoryPdfRepository,
    private val pdfPageRepository: PdfPageRepository
) {
    /**
     * Loads every PDF bookmark on each call and returns the first one matching both issue and
     * page, or null when none matches.
     */
    fun getPdfBookmark(issueId: Int, pageIndex: Int): PdfBookmark? =
        bookmarkInteractor.getPdfBookmarks().firstOrNull { it.issueId == issueId && it.pageIndex == pageIndex }

    /**
     * Suspends until BookmarkInteractor has added the bookmark.
     */
    suspend fun addPdfBookmark(publicationId: Int, issueId: Int, pageIndex: Int) =
        bookmarkInteractor.addPdfBookmark(publicationId, issueId, pageIndex)

    /**
     * Wraps the one bookmark in a list, because the interactor deletes bookmarks in batches.
     */
    suspend fun deletePdfBookmark(bookmark: PdfBookmark) = bookmarkInteractor.deletePdfBookmarks(listOf(bookmark))
}
