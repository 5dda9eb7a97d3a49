/*
 * Reports a story being shown as a ScreenArticleReader screen view through
 * CalnovoPro.configuration.trackScreen. It sends the publication, issue and story ids, the unique
 * id from toStoryInformation, the title and whether the story is featured, each as a string.
 */
package com.calnovo.sdk.story.domain.analytics

import analytics.Analytics
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.story.presentation.StoryViewItem

class StoryViewAnalytics(private val analytics: Analytics) {

    /** A story shown in the text reader or the article reader. */
    fun trackStoryView(story: StoryViewItem) = CalnovoPro.configuration.trackScreen(
        SCREEN_ARTICLE_READER,
        mapOf(
            PUBLICATION_ID to story.publicationId.toString(),
            PUBLICATION_NAME to story.publicationName,
            ISSUE_ID to story.issueId.toString(),
            ARTICLE_ID to story.storyId.toString(),
            UNIQUE_STORY_ID to story.toStoryInformation().uniqueStoryId,
            ARTICLE_NAME to story.title,
            FEATURED_ARTICLE to story.isFeaturedArticle.toString()
        )
    )

    /**
     * The publication and issue keys are spelled as in ReaderAnalytics, so both screens' events
     * share those attribute names.
     */
    private companion object {
        const val SCREEN_ARTICLE_READER = "ScreenArticleReader"
        const val PUBLICATION_ID = "PublicationId"
        const val PUBLICATION_NAME = "PublicationName"
        const val ISSUE_ID = "IssueId"
        const val ARTICLE_ID = "ArticleId"
        const val UNIQUE_STORY_ID = "UniqueStoryId"
        const val ARTICLE_NAME = "ArticleName"
        const val FEATURED_ARTICLE = "FeaturedArticle"
    }
}
