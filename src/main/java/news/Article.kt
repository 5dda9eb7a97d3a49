package news

/**
 * An article of the news feed. [publishedAt] is in epoch milliseconds, 0 when unknown.
 */
data class Article(
    val id: String,
    val title: String,
    val author: String,
    val description: String,
    val imageUrl: String,
    val url: String,
    val category: String,
    val publishedAt: Long,
) {
    companion object {
        fun empty() = Article(
            id = "",
            title = "",
            author = "",
            description = "",
            imageUrl = "",
            url = "",
            category = "",
            publishedAt = 0,
        )
    }
}
