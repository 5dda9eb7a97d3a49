package model

/**
 * A magazine issue. Written for the issue card with the members it reads; the models step
 * completes it.
 */
data class Issue(
    val issueId: Int = 0,
    val publicationId: Int = 0,
    val name: String? = null,
    val coverImage: String? = null,
    val publicationName: String? = null,
)
