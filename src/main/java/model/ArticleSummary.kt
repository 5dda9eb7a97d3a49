package model

/**
 * A saved ("read later") article: [id] is the saved record on the server, [articleId] the article.
 */
data class ArticleSummary(
    val id: String,
    val articleId: String,
    val title: String,
    val excerpt: String,
    val publication: String,
    val issue: String,
    val thumbnailUrl: String,
    val readingTime: Int,
    val aspectRatio: Float,
)
