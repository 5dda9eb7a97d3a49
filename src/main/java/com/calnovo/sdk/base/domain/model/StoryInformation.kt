package com.calnovo.sdk.base.domain.model

/**
 * The story the reader shows when it calls one of the app's story actions.
 */
data class StoryInformation(
    val publicationId: Int,
    val issueId: Int,
    val id: Int,
    val uniqueStoryId: String,
    val title: String,
    val publicationName: String,
    val isFeaturedArticle: Boolean
)
