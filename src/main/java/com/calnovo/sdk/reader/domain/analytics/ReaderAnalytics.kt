/*
 * Reports an issue being opened as a ScreenIssueReader screen view through
 * CalnovoPro.configuration.trackScreen. It sends the issue's publication and issue ids as strings,
 * plus their names. Both the text reader's presenter and the PDF reader's view model call it.
 */
package com.calnovo.sdk.reader.domain.analytics

import analytics.Analytics
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.base.domain.model.IssueInformation

class ReaderAnalytics(private val analytics: Analytics) {

    /** An issue opened on its pages or as text. */
    fun trackIssueOpened(issue: IssueInformation) = CalnovoPro.configuration.trackScreen(
        SCREEN_ISSUE_READER,
        mapOf(
            PUBLICATION_ID to issue.publicationId.toString(),
            PUBLICATION_NAME to issue.publicationName,
            ISSUE_ID to issue.issueId.toString(),
            ISSUE_NAME to issue.issueName
        )
    )

    /**
     * Keys are spelled as in StoryViewAnalytics.
     */
    private companion object {
        const val SCREEN_ISSUE_READER = "ScreenIssueReader"
        const val PUBLICATION_ID = "PublicationId"
        const val PUBLICATION_NAME = "PublicationName"
        const val ISSUE_ID = "IssueId"
        const val ISSUE_NAME = "IssueName"
    }
}
