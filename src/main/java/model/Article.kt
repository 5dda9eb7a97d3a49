package model

/**
 * An article of the catalogue. Written for the article card with the members it reads; the models
 * step completes it.
 */
data class Article(
    val title: String = "",
    val excerpt: String? = null,
    val publication: String? = null,
    val issue: Issue? = null,
    val author: String = "",
    val section: String = "",
    val thumbnailUrl: String = "",
    val readingTime: Long? = null,
    val publicationDate: Long = 0L,
    val aspectRatio: Double? = null,
    val isSaved: Boolean? = null,
)
