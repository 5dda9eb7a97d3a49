/*
 * Fetches issues of publications similar to the given one for the magazine profile. It asks the
 * recommendations interactor for a single page and turns a null answer into an empty list, so
 * callers never handle null.
 */
package com.calnovo.app.issue.magazineprofile.domain.interactor

import app.data.dao.NewsstandsRepository
import app.reader.sdk.ReaderService
import com.calnovo.app.article.domain.SavedArticlesInteractor
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor
import configuration.ConfigurationRepository
import magazineprofile.MagazineProfileAnalytics
import model.Issue
import repository.LibraryContentRepository
import review.PlayStoreReviewInteractor
import sharing.SharingRepository

/** What the magazine profile shows beside its publication: the issues of similar publications. */
class MagazineProfileInteractor(
    @Suppress("unused") configurationRepository: ConfigurationRepository,
    private val similaritiesRecommendationsIssueListInteractor: SimilaritiesRecommendationsIssueListInteractor,
    @Suppress("unused") readerService: ReaderService,
    @Suppress("unused") sharingRepository: SharingRepository,
    @Suppress("unused") newsstandsRepository: NewsstandsRepository,
    @Suppress("unused") libraryContentRepository: LibraryContentRepository,
    @Suppress("unused") playStoreReviewInteractor: PlayStoreReviewInteractor,
    @Suppress("unused") savedArticlesInteractor: SavedArticlesInteractor,
    @Suppress("unused") magazineProfileAnalytics: MagazineProfileAnalytics,
) {
    /** Empty where recommendations are off or there are none. */
    suspend fun getSimilarIssues(publicationId: Int): List<Issue> =
        similaritiesRecommendationsIssueListInteractor.getPublicationSimilarities(publicationId, pageSize = SIMILAR_ISSUES).orEmpty()

    private companion object {
        // This page size goes with that single request; no further pages are fetched, so the
        // profile shows only what this one page holds.
        const val SIMILAR_ISSUES = 10
    }
}
