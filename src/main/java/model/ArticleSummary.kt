package model

/** A saved article as the "read later" list shows it. */
data class ArticleSummary(
    val title: String,
    val excerpt: String,
    val publication: String,
    val issue: String,
    val thumbnailUrl: String,
    val readingTime: Int,
    val aspectRatio: Float,
)
