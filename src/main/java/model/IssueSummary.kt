package model

/**
 * The issue and publication of one library collection entry.
 */
data class IssueSummary(val issueId: Int, val publicationId: Int)
