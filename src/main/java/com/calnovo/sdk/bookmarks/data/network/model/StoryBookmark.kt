package com.calnovo.sdk.bookmarks.data.network.model

/**
 * A bookmarked story; also the shape the bookmarks endpoint sends and receives.
 */
data class StoryBookmark(
    val publicationId: Int,
    val issueId: Int,
    val storyId: Int,
    val title: String,
    val createdAt: Long
)
