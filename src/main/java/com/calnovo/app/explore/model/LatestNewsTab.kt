/*
 * Fixed "Latest news" tab whose page id is its path string's hash.
 */
package com.calnovo.app.explore.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class LatestNewsTab(val path: String) : ExploreTab() {

    override fun getTabName() = "Latest news"
    override fun getPageId() = path.hashCode().toLong()
}
