package com.calnovo.services.savedarticles.response

/**
 * A change to the user's saved articles. An action this app does not know arrives as null.
 */
data class SavedArticleEventDto(val action: Action?, val article: SavedArticleDto) {
    enum class Action { UserArticleCreated, UserArticleRemoved }
}
