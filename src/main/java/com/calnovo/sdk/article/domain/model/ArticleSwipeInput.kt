package com.calnovo.sdk.article.domain.model

import java.io.Serializable

/**
 * What the reader hands back to the app's ArticleSwipeListener to load more articles: the page to
 * load next, none when the list is complete; the reader moves it on after each load. Subclasses
 * carry the source of the list.
 */
open class ArticleSwipeInput(var nextPage: Int?) : Serializable
