package com.calnovo.app.library.presentation.model

/**
 * An order of the reading library. [name] is its spelling in the configuration; [value] is the
 * number the chosen order is stored as.
 */
sealed class LibrarySortOption(val name: String, val value: Int) {
    data object SortByPublishDate : LibrarySortOption("SortByPublishDate", 0)
    data object SortByDateAdded : LibrarySortOption("SortByDateAdded", 1)
    data object SortByAlphabetical : LibrarySortOption("SortByAlphabetical", 2)
}
