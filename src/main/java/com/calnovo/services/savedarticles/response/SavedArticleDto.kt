package com.calnovo.services.savedarticles.response

/** A saved article: [id] is the saving's own id, [articleId] the article's unique id. */
data class SavedArticleDto(
    val id: String,
    val articleId: String,
    val title: String,
    val excerpt: String?,
    val publicationName: String,
    val issueName: String,
    val thumbnailUrl: String,
    val readingTime: Int,
    val aspectRatio: Float,
    val createdAt: Long,
)

/** A change to the saved list; [date] is epoch milliseconds. */
data class SavedArticleEventDto(
    val action: Action,
    val article: SavedArticleDto,
    val date: Long,
) {
    enum class Action { UserArticleCreated, UserArticleRemoved, UserArticleUpdated }
}

data class PageMetadataDto(val offset: Int, val limit: Int, val totalResults: Int)

data class SavedArticlesResponseDto(val data: List<SavedArticleDto>?, val metadata: PageMetadataDto?)

data class SavedArticleEventsResponseDto(val data: List<SavedArticleEventDto>?, val metadata: PageMetadataDto?)
