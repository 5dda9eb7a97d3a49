/*
 * Declares storage for the library's sort choice and its two filter sets, one for issues and one
 * for bookmarks, plus the available sort options and a cleanup call that returns a Boolean.
 */
package com.calnovo.app.library.domain

import com.calnovo.app.library.presentation.model.LibraryFilters
import com.calnovo.app.library.presentation.model.LibrarySortOption

/**
 * The library's remembered sort and filters.
 */
interface LibraryConfigurationRepository {
    fun getAvailableSortingOptions(): List<LibrarySortOption>
    fun saveMyLibraryBookmarkFilters(libraryFilters: LibraryFilters)
    fun getMyLibraryBookmarkFilters(): LibraryFilters
    fun getMyLibraryFilters(): LibraryFilters
    fun saveMyLibraryFilters(libraryFilters: LibraryFilters)
    fun getLibrarySortType(): LibrarySortOption
    fun saveMyLibrarySortType(sorting: LibrarySortOption)
    fun cleanUpPreferences(): Boolean
}
