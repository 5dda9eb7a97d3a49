package com.calnovo.app.issue.magazineprofile.presentation

import issue.IssueDetail
import model.Issue

/** What the magazine profile's presenter shows. */
interface MagazineProfileView {
    fun showLoading()

    /** The publication with the issue and its offers; [owned] tells whether the user may read it. */
    fun showIssue(issueDetail: IssueDetail, owned: Boolean)

    fun showSimilarIssues(issues: List<Issue>)

    fun showError(networkError: Boolean)

    fun showSubscriptionDialog(issueDetail: IssueDetail, campaignCode: String?)
}
