package magazineprofile

import analytics.Analytics

/** The issue profile's analytics; its events go through [Analytics]. */
class MagazineProfileAnalytics(private val analytics: Analytics) {

    /** [sourceScreen] names the screen the profile was opened from. */
    fun trackOpenIssueProfileEvent(issueId: Int, publicationId: Int, issueName: String, sourceScreen: String) =
        analytics.trackEvent(
            "OpenIssueProfile",
            mapOf("IssueId" to issueId.toString(), "PublicationId" to publicationId.toString(), "IssueName" to issueName, "SourceScreen" to sourceScreen)
        )
}
