package com.calnovo.app.issue.entitlements.validation.issue

import com.calnovo.services.model.response.LibraryIssueDto
import javax.inject.Inject

/** An issue borrowed through the access bundle: owned until its loan (checkout) runs out. */
class AccessIssueValidationInteractor @Inject constructor() {
    fun isOwned(issueId: Int, library: List<LibraryIssueDto>): Boolean {
        val now = System.currentTimeMillis()
        return library.any { it.issueId == issueId && (it.checkoutExpires ?: return@any false) > now }
    }
}
