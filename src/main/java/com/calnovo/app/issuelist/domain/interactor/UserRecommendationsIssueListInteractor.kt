/*
 * Fills in the base issue list's hooks for recommendations, ignoring the params it is given.
 * Loading goes through the recommendation service one page at a time in the signed-in user's
 * newsstand, and each returned entry is mapped to an Issue. A click is reported with its position;
 * opening the screen reports nothing.
 */
package com.calnovo.app.issuelist.domain.interactor

import arguments.IssueListParams
import com.calnovo.app.issue.main.navigator.IssueNavigator
import configuration.ConfigurationRepository
import issuelist.IssueListAnalytics
import javax.inject.Inject
import model.Issue
import mapper.RecommendationMapper
import recommendation.RecommendationService
import user.UserManagerRepository

/**
 * Issues recommended to the signed-in user from what the user's library holds. Empty when
 * recommendations are disabled in configuration or nobody is signed in.
 */
class UserRecommendationsIssueListInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val recommendationService: RecommendationService,
    private val configurationRepository: ConfigurationRepository,
    private val issueListAnalytics: IssueListAnalytics,
    private val issueNavigator: IssueNavigator,
) : BaseIssueListInteractor<IssueListParams.UserRecommendationsParams>() {

    override fun getIssueNavigator(): IssueNavigator = issueNavigator

    override suspend fun getIssues(params: IssueListParams.UserRecommendationsParams, page: Int, limit: Int): List<Issue> {
        // Both checks run before the service is asked, so a guest or a disabled configuration
        // never makes the call; page and limit pass through unchanged.
        if (!configurationRepository.isRecommendationsEnabled() || !userManagerRepository.isUserLogged()) return listOf()
        // A null data field gives an empty list through orEmpty, not an error.
        return recommendationService.getUserRecommendations(
            newsstandId = userManagerRepository.getNewsstandId(),
            userId = userManagerRepository.getUserId(),
            page = page,
            pageSize = limit,
        ).data?.map { RecommendationMapper.map(it) }.orEmpty()
    }

    override fun trackScreen(params: IssueListParams.UserRecommendationsParams) {
        // No screen event is tracked for this list.
    }

    override fun trackClick(params: IssueListParams.UserRecommendationsParams, issue: Issue, position: Int) {
        // No list id is sent, unlike the topic list, since this list has none.
        issueListAnalytics.trackClickRecommendations(issue, position)
    }
}
