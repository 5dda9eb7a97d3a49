package magazineprofile

import analytics.Analytics
import javax.inject.Inject

/** Openings of an issue's profile page. */
class MagazineProfileAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    fun trackOpenIssueProfileEvent(issueId: Int, publicationId: Int, issueName: String, sourceScreen: String) =
        analytics.logEvent(
            EVENT_OPEN_ISSUE_PROFILE,
            mapOf(ISSUE_ID to issueId.toString(), PUBLICATION_ID to publicationId.toString(), ISSUE_NAME to issueName, SOURCE_SCREEN to sourceScreen)
        )

    companion object {
        const val EVENT_OPEN_ISSUE_PROFILE = "OpenIssueProfile"
        const val ISSUE_ID = "IssueId"
        const val PUBLICATION_ID = "PublicationId"
        const val ISSUE_NAME = "IssueName"
        const val SOURCE_SCREEN = "SourceScreen"
    }
}
