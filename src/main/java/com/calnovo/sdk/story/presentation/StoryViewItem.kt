package com.calnovo.sdk.story.presentation

import com.calnovo.sdk.base.domain.model.StoryInformation
import java.io.Serializable

/**
 * A story as the reader pages to it. A locked story is one the reader may not show; it offers the
 * paywall's conversion button instead of its text. A featured article is one read outside its
 * issue's reader.
 */
data class StoryViewItem(
    val publicationId: Int,
    val issueId: Int,
    val storyId: Int,
    val title: String,
    val publicationName: String,
    val isLocked: Boolean,
    val isFeaturedArticle: Boolean,
    val isShareEnabled: Boolean,
    val isConversionBoxEnabled: Boolean
) : Serializable {

    fun toStoryInformation() =
        StoryInformation(publicationId, issueId, storyId, "$issueId-$storyId", title, publicationName, isFeaturedArticle)
}
