package com.calnovo.sdk.article.domain

import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.downloader.domain.IssueService
import com.calnovo.sdk.filesystem.FileSystemRepository

class ArticleInteractor(
    private val userRepository: UserRepository,
    private val issueService: IssueService,
    private val articleService: ArticleService,
    private val fileSystemRepository: FileSystemRepository
)
