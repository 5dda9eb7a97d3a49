/*
 * Looks up an issue's name by its id; a missing issue yields null.
 */
package com.calnovo.sdk.thankyouforreading.domain

import com.calnovo.sdk.base.data.db.features.issue.IssueRepository

class ThankYouForReadingInteractor(private val issueRepository: IssueRepository) {

    fun getIssueName(issueId: Int): String? = issueRepository.get(issueId)?.name
}
