package com.calnovo.sdk

import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark

/**
 * The issues and bookmarks the SDK keeps on the device.
 */
interface CalnovoProContent {
    /** Queues the issue's download; the listeners follow it from there. */
    suspend fun downloadIssue(issueId: Int)

    fun cancelDownload(issueId: Int)

    /** Returns false when the SDK held nothing of the issue. */
    suspend fun deleteIssue(issueId: Int, deletingBookmarks: Boolean): Boolean

    suspend fun deleteIssues(issueIds: List<Int>, deletingBookmarks: Boolean): Boolean

    suspend fun deleteAllIssues()

    /** Deletes the issues downloaded longer ago than the auto-delete setting allows. */
    suspend fun deleteExpiredIssues(now: Long = System.currentTimeMillis())

    suspend fun getIssueInformation(issueId: Int): IssueInformation?

    suspend fun getIssuesInformation(): List<IssueInformation>

    suspend fun getIssueFileSize(issueId: Int): Long

    suspend fun hasBookmarks(issueId: Int, pagesCount: Int): Boolean

    suspend fun getPdfBookmarks(): List<PdfBookmark>

    suspend fun getStoryBookmarks(): List<StoryBookmark>

    suspend fun deletePdfBookmarks(bookmarks: List<PdfBookmark>)

    suspend fun deleteStoryBookmarks(bookmarks: List<StoryBookmark>)

    suspend fun syncBookmarks()
}
