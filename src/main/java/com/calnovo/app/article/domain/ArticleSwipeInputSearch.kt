package com.calnovo.app.article.domain

import com.calnovo.sdk.article.domain.model.ArticleSwipeInput

/** The search results the reader was opened on, and the next page to load of them. */
class ArticleSwipeInputSearch(pageNumber: Int?, searchQuery: String) : ArticleSwipeInput(pageNumber) {
    val query = searchQuery
}
