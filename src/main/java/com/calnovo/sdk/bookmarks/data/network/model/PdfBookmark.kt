package com.calnovo.sdk.bookmarks.data.network.model

/**
 * A bookmarked PDF page; also the shape the bookmarks endpoint sends and receives.
 */
data class PdfBookmark(
    val publicationId: Int,
    val issueId: Int,
    val pageIndex: Int,
    val createdAt: Long
)
