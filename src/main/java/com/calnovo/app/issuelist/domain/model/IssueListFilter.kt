/*
 * Holds a filter's type (language or category), its selected option and the options to choose
 * from.
 */
package com.calnovo.app.issuelist.domain.model

data class IssueListFilter(
    val type: Type,
    val selected: Option,
    val options: List<Option>
) {
    enum class Type {
        Language,
        Category
    }

    data class Option(
        val title: String, val key: String
    )
}
