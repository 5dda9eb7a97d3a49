package com.calnovo.app.article.domain

import com.calnovo.app.explore.model.ExploreTab
import com.calnovo.app.explore.model.LatestNewsTab
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput

class ArticleSwipeInputExplore(
    integer: Int?,
    val exploreTab: ExploreTab
) : ArticleSwipeInput(integer) {
    /**
     * Only a LatestNewsTab counts; every other ExploreTab gives false.
     */
    fun isLatestNews(): Boolean = exploreTab is LatestNewsTab
}
