package com.calnovo.app.issuelist.domain.interactor

import app.data.dao.NewsstandsRepository
import arguments.IssueListParams
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter
import com.calnovo.app.issue.main.navigator.IssueNavigator
import com.calnovo.app.issuelist.domain.interactor.filter.LanguageFilterableInteractor
import issuelist.IssueListAnalytics
import javax.inject.Inject
import model.Issue
import repository.LibraryContentRepository
import user.UserManagerRepository

/**
 * Issue list of a topic: all issues of the storefront section whose code is the list id, as its
 * "view all" shows them. No filter or sort is offered.
 */
class TopicIssueListInteractor @Inject constructor(
    private val newsstandsService: LibraryContentRepository,
    private val newsstandsRepository: NewsstandsRepository,
    @Suppress("unused") userManagerRepository: UserManagerRepository,
    @Suppress("unused") languageFilterableInteractor: LanguageFilterableInteractor,
    private val newsstandsConverter: NewsstandsConverter,
    private val issueListAnalytics: IssueListAnalytics,
    private val issueNavigator: IssueNavigator,
) : BaseIssueListInteractor<IssueListParams.TopicParams>() {

    override fun getIssueNavigator(): IssueNavigator = issueNavigator

    override suspend fun getIssues(params: IssueListParams.TopicParams, page: Int, limit: Int): List<Issue> =
        newsstandsService.getSectionIssues(newsstandsRepository.getNewsstandId(), params.listId, page, limit)
            .let(newsstandsConverter::transformPublicationIssueList)

    override fun trackScreen(params: IssueListParams.TopicParams) {
        // No screen event is tracked for this list.
    }

    override fun trackClick(params: IssueListParams.TopicParams, issue: Issue, position: Int) {
        issueListAnalytics.trackClickTopic(issue, position, params.listId)
    }
}
