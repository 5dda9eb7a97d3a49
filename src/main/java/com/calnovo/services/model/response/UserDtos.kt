package com.calnovo.services.model.response

/** What the user may read: a whole publication (issueId null) or one issue, until [expires]. */
data class EntitlementDto(val publicationId: Int, val issueId: Int?, val type: String, val expires: Long?)
