package com.calnovo.app.issue.entitlements

import app.data.dao.NewsstandsRepository
import com.calnovo.payments.domain.interactors.CountryCurrencyInteractor
import com.calnovo.services.model.response.IssueDetailsDto
import com.calnovo.services.model.response.PublicationDetailsDto
import configuration.ConfigurationRepository
import javax.inject.Inject
import repository.LibraryContentRepository
import user.UserManagerRepository

/** A publication's offers as the stored newsstand sells them, from the newsstands service. */
class NewsstandInteractor @Inject constructor(
    private val newsstandsRemoteRepository: LibraryContentRepository,
    private val newsstandsRepository: NewsstandsRepository,
    configurationRepository: ConfigurationRepository,
    countryCurrencyInteractor: CountryCurrencyInteractor,
    userManagerRepository: UserManagerRepository,
) {
    /**
     * The issue [issueId], else the publication's latest issue, at the campaign's price where
     * [campaignCode] is given, with the publication.
     */
    suspend fun getIssueAndPublicationDetails(
        publicationId: Int,
        campaignCode: String?,
        issueId: Int? = null,
    ): Pair<IssueDetailsDto, PublicationDetailsDto> {
        val newsstandId = newsstandsRepository.getNewsstandId()
        val publication = newsstandsRemoteRepository.getPublicationDetails(newsstandId, publicationId)
        return newsstandsRemoteRepository.getIssueDetails(newsstandId, issueId ?: publication.latestIssue.id, campaignCode) to publication
    }
}
