package remote

import com.calnovo.services.model.response.IssueDetailsDto
import com.calnovo.services.model.response.IssueTocDto
import com.calnovo.services.model.response.NewsstandDto
import com.calnovo.services.model.response.PublicationDetailsDto
import com.calnovo.services.model.response.StorefrontSectionDto

/** The newsstands and what each offers: storefront, publications, issues and their contents. */
interface NewsstandsRemoteRepository {
    suspend fun getNewsstands(): List<NewsstandDto>

    suspend fun getStorefront(newsstandId: Int): List<StorefrontSectionDto>

    suspend fun getPublicationDetails(newsstandId: Int, publicationId: Int): PublicationDetailsDto

    /** A [campaignCode] gives the issue at its campaign price. */
    suspend fun getIssueDetails(newsstandId: Int, issueId: Int, campaignCode: String? = null): IssueDetailsDto

    suspend fun getIssueToc(issueId: Int): IssueTocDto
}
