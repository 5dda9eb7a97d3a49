package com.calnovo.app.issuelist.domain.model

/**
 * Type tells whether the options are languages or categories.
 */
data class IssueListFilter(
    val type: Type,
    val selected: Item,
    val options: List<Item>
) {
    enum class Type {
        Language,
        Category
    }

    data class Item(
        val title: String, val key: String
    )
}
