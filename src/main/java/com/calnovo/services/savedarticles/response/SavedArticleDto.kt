package com.calnovo.services.savedarticles.response

/**
 * A saved article as the server sends it: [id] is the saved record, [articleId] the article.
 */
data class SavedArticleDto(
    val id: String,
    val articleId: String,
    val title: String? = null,
    val excerpt: String? = null,
    val publication: String? = null,
    val issue: String? = null,
    val thumbnailUrl: String? = null,
    val readingTime: Int? = null,
    val aspectRatio: Float? = null,
)
