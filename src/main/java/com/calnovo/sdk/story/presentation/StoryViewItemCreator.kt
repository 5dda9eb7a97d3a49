/*
 * Builds a StoryViewItem for a story read within its issue. The ids and names come from the issue
 * and the story, and the share and conversion-box flags are set by whether the reader
 * configuration holds each listener.
 */
package com.calnovo.sdk.story.presentation

import com.calnovo.sdk.base.data.db.features.story.StoryEntity
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository

class StoryViewItemCreator(private val readerConfigurationRepository: ReaderConfigurationRepository) {

    /**
     * Locked and featured are always false here, so every item made this way loads its text and
     * counts as read inside its issue.
     */
    fun create(issue: IssueInformation, story: StoryEntity) =
        StoryViewItem(
            issue.publicationId,
            issue.issueId,
            story.storyId,
            story.title,
            issue.publicationName,
            isLocked = false,
            isFeaturedArticle = false,
            isShareEnabled = readerConfigurationRepository.configuration.shareListener != null,
            isConversionBoxEnabled = readerConfigurationRepository.configuration.conversionBoxListener != null
        )
}
