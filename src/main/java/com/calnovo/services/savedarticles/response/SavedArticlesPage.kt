package com.calnovo.services.savedarticles.response

/**
 * One page of a saved-articles listing; [metadata] tells where the page starts and how many
 * results there are in all.
 */
data class SavedArticlesPage<T>(val data: List<T>?, val metadata: Metadata?) {
    data class Metadata(val offset: Int, val limit: Int, val totalResults: Int)
}
