package magazineprofile

import analytics.Analytics
import javax.inject.Inject

/** Records the opening of an issue's profile, with the screen it was opened from. */
class MagazineProfileAnalytics @Inject constructor(private val analytics: Analytics) {

    fun trackOpenIssueProfileEvent(issueId: Int, publicationId: Int, issueName: String, sourceScreen: String) =
        analytics.trackEvent(
            OpenIssueProfile,
            mapOf(
                "issueId" to issueId.toString(),
                "publicationId" to publicationId.toString(),
                "issueName" to issueName,
                "sourceScreen" to sourceScreen,
            ),
        )

    companion object {
        const val OpenIssueProfile = "OpenIssueProfile"
    }
}
