package model

/**
 * A saved article as listed. Written for the article card with the members it reads; the models
 * step completes it.
 */
data class ArticleSummary(
    val title: String = "",
    val excerpt: String = "",
    val publication: String = "",
    val issue: String = "",
    val thumbnailUrl: String = "",
    val readingTime: Int = 0,
    val aspectRatio: Float = 0f,
)
