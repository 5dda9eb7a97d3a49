package com.calnovo.app.issue.magazineprofile.presentation

import model.Issue

/** What the magazine profile screen asks of its presenter. */
interface MagazineProfilePresenterContract {
    /**
     * Loads the profile of [issue]'s publication, at the offer of [campaignCode] where given; with
     * [openReader] the issue opens once it may be read.
     */
    fun onCreate(issue: Issue, openReader: Boolean, origin: String?, campaignCode: String?)

    fun retry()

    fun onReadClick()

    fun onSubscribeClick()

    fun onTableOfContentsClick()

    fun onSimilarIssueClick(issue: Issue)

    /** The list of the configured publication's issues of kind [type] (recent or special). */
    fun onPublicationListClick(type: Int)

    /** The list of issues of publications like this one. */
    fun onSimilarIssuesListClick()

    fun cancelScope()
}
