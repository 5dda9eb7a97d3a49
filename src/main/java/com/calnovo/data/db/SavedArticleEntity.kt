package com.calnovo.data.db

/**
 * A row of `saved_articles`: one saved article, keyed by [articleId]; [id] is the saved record on
 * the server.
 */
data class SavedArticleEntity(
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
