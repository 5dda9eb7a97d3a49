package model

/**
 * A saved ("read later") article: [id] is the saved record on the server, [articleId] the article.
 */
data class SavedArticle(val id: String, val articleId: String, val summary: ArticleSummary)
