package com.calnovo.sdk.article.domain.model

import java.io.Serializable

/**
 * What the reader hands back to the app's ArticleSwipeListener to load more articles: the page to
 * load next, none when the list is complete. Subclasses carry the source of the list.
 */
open class ArticleSwipeInput(val nextPage: Int?) : Serializable
