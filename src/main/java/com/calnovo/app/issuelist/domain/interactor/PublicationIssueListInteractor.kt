/*
 * Serves the issue list of the configured publication: each page is fetched for the current
 * newsstand and converted into Issue objects, and screen views and card clicks are sent to
 * analytics with the list's code. The publication id comes from the configuration repository, not
 * from the params.
 */
package com.calnovo.app.issuelist.domain.interactor

import com.calnovo.app.base.presentation.mapper.NewsstandsConverter
import com.calnovo.app.issue.main.navigator.IssueNavigator
import repository.LibraryContentRepository
import issuelist.IssueListAnalytics
import arguments.IssueListParams
import model.Issue
import app.data.dao.NewsstandsRepository
import configuration.ConfigurationRepository
import javax.inject.Inject

class PublicationIssueListInteractor @Inject constructor(
    private val newsstandsService: LibraryContentRepository,
    private val newsstandsRepository: NewsstandsRepository,
    private val newsstandsConverter: NewsstandsConverter,
    private val issueListAnalytics: IssueListAnalytics,
    private val issueNavigator: IssueNavigator,
    private val configurationRepository: ConfigurationRepository,
) : BaseIssueListInteractor<IssueListParams.PublicationListParams>() {

    override fun getIssueNavigator(): IssueNavigator {
        return issueNavigator
    }

    /**
     * params.code, page, pageSize and params.order are forwarded unchanged, and the converter
     * turns the whole response into the returned list.
     */
    override suspend fun getIssues(
        params: IssueListParams.PublicationListParams,
        page: Int,
        pageSize: Int
    ): List<Issue> {
        // The publication id is sent as text, together with the list's kind and order and the
        // current newsstand's id.
        return newsstandsService.getPublicationIssues(
            newsstandsRepository.getNewsstand().id,
            configurationRepository.getPublicationId().toString(),
            params.code,
            page,
            pageSize,
            params.order
        ).let(newsstandsConverter::transformPublicationIssueList)
    }

    override fun trackScreen(params: IssueListParams.PublicationListParams) {
        // Unlike getIssues, this passes the publication id as configuration returns it, without
        // converting it to text.
        issueListAnalytics.trackScreenPublication(params.code, configurationRepository.getPublicationId())
    }

    override fun trackClick(params: IssueListParams.PublicationListParams, issue: Issue, position: Int) {
        // The click event carries the whole issue and the list's code but not the publication id.
        issueListAnalytics.trackClickPublication(issue, position, params.code)
    }
}
