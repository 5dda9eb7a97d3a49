package com.calnovo.sdk.article.domain

import com.calnovo.sdk.article.domain.model.IssueArticleId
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
    /** The article as the server lists it in its issue; null when the server doesn't. */
    suspend fun getStory(article: IssueArticleId): StoryInformation? =
        articleService.getStories(article.issueId).firstOrNull { it.id == article.articleId }?.let {
            StoryInformation(
                it.publicationId,
                article.issueId,
                it.id,
                "${article.issueId}-${it.id}",
                it.title,
                it.publicationName.orEmpty(),
                isFeaturedArticle = true
            )
        }
}
