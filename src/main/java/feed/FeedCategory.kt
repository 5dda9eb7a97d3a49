package feed

import news.Article

/**
 * One tab of the news feed: a category name and its articles, in the order shown.
 */
data class FeedCategory(
    val name: String,
    val articles: List<Article>,
)
