package com.calnovo.app.library.domain.mapper

import com.calnovo.sdk.CalnovoProPreferences

/** One issue to move into the archive, or out of it. */
data class ArchiveDto(val publicationId: Int, val issueId: Int, val isArchived: Boolean)

fun mapIssueIdentifierToArchiveDto(identifier: CalnovoProPreferences.IssueViewIdentifier, isArchived: Boolean) =
    ArchiveDto(identifier.publicationId, identifier.issueId, isArchived)
