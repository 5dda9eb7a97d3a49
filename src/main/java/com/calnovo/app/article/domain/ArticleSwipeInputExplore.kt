/*
 * Paging input for article swiping that carries the explore tab, so later pages load from that
 * tab's content.
 */
package com.calnovo.app.article.domain

import com.calnovo.app.explore.model.ExploreTab
import com.calnovo.app.explore.model.LatestNewsTab
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput

class ArticleSwipeInputExplore(
    nextPage: Int?,
    val exploreTab: ExploreTab
) : ArticleSwipeInput(nextPage) {
    fun isLatestNews(): Boolean = exploreTab is LatestNewsTab
}
