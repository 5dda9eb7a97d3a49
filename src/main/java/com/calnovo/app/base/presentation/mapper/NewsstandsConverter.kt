package com.calnovo.app.base.presentation.mapper

import com.calnovo.app.article.domain.SavedArticlesInteractor
import com.calnovo.services.model.response.IssueListDto
import javax.inject.Inject
import model.Issue

/** Turns the catalog's responses into what the lists show. */
class NewsstandsConverter @Inject constructor(
    @Suppress("unused") savedArticlesInteractor: SavedArticlesInteractor,
) {
    fun transformPublicationIssueList(response: IssueListDto): List<Issue> = response.issues
}
