/*
 * Explore tab named by its title; its page id is the list code's hash.
 */
package com.calnovo.app.explore.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticlesTab(
    val title: String,
    val listCode: String = "storefront_list_08"
) : ExploreTab() {

    override fun getTabName() = title
    override fun getPageId() = listCode.hashCode().toLong()
}
