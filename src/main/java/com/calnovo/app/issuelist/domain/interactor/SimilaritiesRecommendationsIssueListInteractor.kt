/*
 * Serves issues recommended as similar to a given publication, fetched for the user's newsstand
 * and mapped item by item into Issue objects. getPublicationSimilarities is public and returns
 * null when recommendations are turned off, which getIssues turns into an empty list.
 */
package com.calnovo.app.issuelist.domain.interactor

import user.UserManagerRepository
import com.calnovo.app.issue.main.navigator.IssueNavigator
import issuelist.IssueListAnalytics
import arguments.IssueListParams
import mapper.RecommendationMapper
import recommendation.RecommendationService
import model.Issue
import configuration.ConfigurationRepository
import javax.inject.Inject

class SimilaritiesRecommendationsIssueListInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val recommendationService: RecommendationService,
    private val configurationRepository: ConfigurationRepository,
    private val issueListAnalytics: IssueListAnalytics,
    private val issueNavigator: IssueNavigator,
) : BaseIssueListInteractor<IssueListParams.RelatedRecommendationsParams>() {

    override fun getIssueNavigator(): IssueNavigator {
        return issueNavigator
    }

    override fun trackScreen(params: IssueListParams.RelatedRecommendationsParams) {
        // No screen event is tracked for this list.
    }

    override suspend fun getIssues(
        params: IssueListParams.RelatedRecommendationsParams,
        page: Int,
        pageSize: Int
    ): List<Issue> {
        // Both a disabled feature and a response without data arrive here as null and become an
        // empty list, so the list shows nothing instead of failing.
        return getPublicationSimilarities(
            publicationId = params.publicationId.toInt(),
            page = page,
            pageSize = pageSize
        ) ?: listOf()
    }

    override fun trackClick(
        params: IssueListParams.RelatedRecommendationsParams,
        issue: Issue,
        position: Int
    ) {
        issueListAnalytics.trackClickRecommendations(issue, position)
    }

    suspend fun getPublicationSimilarities(publicationId: Int, page: Int = 1, pageSize: Int): List<Issue>? {
        // This returns before the newsstand id is read or the service is called, so no request is
        // made while recommendations are disabled.
        if (!configurationRepository.isRecommendationsEnabled()) return null

        // Here the newsstand id comes from the user manager, not from the newsstand repository
        // that the other two interactors use.
        val newsstandId = userManagerRepository.getNewsstandId()
        return recommendationService.getRecommendations(
            newsstandId = newsstandId,
            publicationId = publicationId,
            page = page,
            pageSize = pageSize
        ).data?.map { RecommendationMapper.map(it) }
    }
}
