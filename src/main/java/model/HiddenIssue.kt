package model

/**
 * An issue entry of the user's library collection. [isFavorite] and [isPending] are the two flags
 * the collection is counted and filtered by; a pending entry is not yet confirmed by the server.
 */
data class HiddenIssue(
    val id: Int = 0,
    val issueId: Int,
    val publicationId: Int,
    val isFavorite: Boolean = false,
    val isPending: Boolean = false,
)
