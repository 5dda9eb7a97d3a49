package com.calnovo.app.library.presentation.model

/**
 * The sort and filters of a library list.
 */
data class LibraryFilters(
    val sorting: LibrarySortOption,
    val downloadStatus: DownloadFilter,
    val archiveFilter: ArchiveFilter
)

enum class DownloadFilter { Downloaded, NotDownloaded }

enum class ArchiveFilter { All, Archived, NotArchived }

/**
 * The order stored as [value]; an unknown value gives the publish-date order.
 */
fun getSortingFrom(value: Int): LibrarySortOption = when (value) {
    LibrarySortOption.SortByDateAdded.value -> LibrarySortOption.SortByDateAdded
    LibrarySortOption.SortByAlphabetical.value -> LibrarySortOption.SortByAlphabetical
    else -> LibrarySortOption.SortByPublishDate
}
