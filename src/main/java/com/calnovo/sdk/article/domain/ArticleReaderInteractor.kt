/*
 * Builds StoryInformation for an article from the local story table and the content provider,
 * returning null when either lacks it.
 */
package com.calnovo.sdk.article.domain

import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.base.data.db.features.story.StoryRepository
import com.calnovo.sdk.base.domain.model.StoryInformation
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.reader.domain.SdkContentProvider
import java.io.File

class ArticleReaderInteractor(
    private val userRepository: UserRepository,
    private val fileSystemRepository: FileSystemRepository,
    private val storyRepository: StoryRepository,
    private val sdkContentProvider: SdkContentProvider
) {
    /** The article as the reader stored it where its issue is downloaded, else null. */
    fun getDownloadedStory(article: IssueArticleId): StoryInformation? {
        // A stored row is not enough: the story's file must also exist on disk, so a row whose
        // file was removed gives null.
        val story = storyRepository.getStories(article.issueId)
            .firstOrNull { it.storyId == article.articleId && File(it.file).exists() } ?: return null
        // The publication id and name come from the issue, not the story row. The key joins issue
        // and story id, as in "12-5".
        val issue = sdkContentProvider.getIssueInformation(article.issueId) ?: return null
        return StoryInformation(
            issue.publicationId,
            issue.issueId,
            story.storyId,
            "${issue.issueId}-${story.storyId}",
            story.title,
            issue.publicationName,
            isFeaturedArticle = true
        )
    }
}
