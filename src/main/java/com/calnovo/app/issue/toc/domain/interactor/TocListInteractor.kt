/*
 * Fetches an issue's table of contents by passing the issue id straight to the content repository
 * and returning its result as is.
 */
package com.calnovo.app.issue.toc.domain.interactor

import app.data.dao.NewsstandsRepository
import com.calnovo.app.article.domain.SavedArticlesInteractor
import com.calnovo.services.model.response.IssueTocDto
import javax.inject.Inject
import repository.LibraryContentRepository

/** The table of contents of an issue, from the catalog. */
class TocListInteractor @Inject constructor(
    @Suppress("unused") newsstandsRepository: NewsstandsRepository,
    private val newsstandsService: LibraryContentRepository,
    @Suppress("unused") savedArticlesInteractor: SavedArticlesInteractor,
) {
    /**
     * Nothing here catches errors, so a failing repository call reaches the caller unchanged.
     */
    suspend fun getIssueTocInformationList(issueId: Int): IssueTocDto = newsstandsService.getIssueToc(issueId)
}
