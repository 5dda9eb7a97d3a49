package com.calnovo.sdk.article.domain

import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import java.io.File
import org.jsoup.Jsoup

class ArticleReaderInteractor(
    private val userRepository: UserRepository,
    private val fileSystemRepository: FileSystemRepository
) {
    /** The title of the article where its issue is downloaded, else null. */
    fun getDownloadedTitle(article: IssueArticleId): String? =
        File(fileSystemRepository.issueDirectory(article.issueId), "stories/${article.articleId}.html")
            .takeIf(File::exists)
            ?.let { Jsoup.parse(it).title() }
}
