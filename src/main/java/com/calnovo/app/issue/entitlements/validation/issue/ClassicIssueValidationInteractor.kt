package com.calnovo.app.issue.entitlements.validation.issue

import com.calnovo.services.model.response.LibraryIssueDto
import javax.inject.Inject

/** An issue bought (or reached through a subscription): owned when the library holds it to read, not on loan. */
class ClassicIssueValidationInteractor @Inject constructor() {
    fun isOwned(issueId: Int, library: List<LibraryIssueDto>): Boolean =
        library.any { it.issueId == issueId && it.allowXml && it.checkoutExpires == null }
}
