/*
 * Maps an issue's server table of contents to StoryInformation. Each story gets the requested
 * issue id and a key of issue and story id joined by a dash: issue 12, story 5 gives "12-5". A
 * null publication name from the server becomes empty, and every story has the featured flag set.
 */
package com.calnovo.sdk.article.domain

import com.calnovo.sdk.base.domain.model.StoryInformation
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.downloader.domain.IssueService
import com.calnovo.sdk.filesystem.FileSystemRepository

class ArticleInteractor(
    private val userRepository: UserRepository,
    private val issueService: IssueService,
    private val articleService: ArticleService,
    private val fileSystemRepository: FileSystemRepository
) {
    /** The issue's stories as the server lists them. */
    suspend fun getStories(issueId: Int): List<StoryInformation> =
        articleService.getStories(issueId).map {
            StoryInformation(
                it.publicationId,
                issueId,
                it.id,
                "$issueId-${it.id}",
                it.title,
                it.publicationName.orEmpty(),
                isFeaturedArticle = true
            )
        }
}
