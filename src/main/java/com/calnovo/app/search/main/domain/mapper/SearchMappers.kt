package com.calnovo.app.search.main.domain.mapper

import com.calnovo.app.explore.domain.toStoryViewList
import com.calnovo.services.model.response.ArticleListDto
import com.calnovo.services.model.response.IssueListDto
import model.Article
import model.Issue

/** The found articles; with [savedIds], each is marked saved or not. */
fun ArticleListDto.mapSearchStories(savedIds: Collection<String>?): List<Article> =
    articles.toStoryViewList().map { it.copy(isSaved = savedIds?.contains(it.uniqueStoryId)) }

