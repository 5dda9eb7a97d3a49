/*
 * Stores the library's sorting and filter choices in SharedPreferences, and gets the allowed sort
 * options from ConfigurationRepository. Three separate settings are kept under their own keys: the
 * bookmark sort, the main library filters (a sort plus downloaded and archived flags) and a
 * library sort type. Sorts are saved as their int value and turned back into an option with
 * getSortingFrom. Filters are saved as booleans, so only the Downloaded and Archived choices
 * survive a save and read.
 */
package com.calnovo.app.library.data

import android.content.SharedPreferences
import com.calnovo.app.library.domain.LibraryConfigurationRepository
import com.calnovo.app.library.presentation.model.ArchiveFilter
import com.calnovo.app.library.presentation.model.DownloadFilter
import com.calnovo.app.library.presentation.model.LibraryFilters
import com.calnovo.app.library.presentation.model.LibrarySortOption
import com.calnovo.app.library.presentation.model.getSortingFrom
import configuration.ConfigurationRepository
import preferences.putBoolean
import preferences.putInt
import preferences.removeKeys

class LibraryPreferences(
    private val configurationRepository: ConfigurationRepository,
    private val sharedPreferences: SharedPreferences
) : LibraryConfigurationRepository {

    /**
     * Keeps the configured names that match one of the three known options, in the configured
     * order. For example, ["SortByAlphabetical", "Other", "SortByPublishDate"] gives
     * [SortByAlphabetical, SortByPublishDate]. A repeated name is added twice.
     */
    override fun getAvailableSortingOptions(): List<LibrarySortOption> {
        val options = mutableListOf<LibrarySortOption>()
        configurationRepository.getSortOptionNames().forEach {
            when (it) {
                LibrarySortOption.SortByPublishDate.name -> {
                    options.add(LibrarySortOption.SortByPublishDate)
                }
                LibrarySortOption.SortByDateAdded.name -> {
                    options.add(LibrarySortOption.SortByDateAdded)
                }
                LibrarySortOption.SortByAlphabetical.name -> {
                    options.add(LibrarySortOption.SortByAlphabetical)
                }
            }
        }
        return options
    }

    override fun saveMyLibraryBookmarkFilters(libraryFilters: LibraryFilters) {
        // Only the sort value is written here; the download and archive choices are not saved.
        sharedPreferences.putInt(KEY_MY_LIBRARY_BOOKMARK_ACTIVE_FILTER, libraryFilters.sorting.value)
    }

    /**
     * Download status and archive filter are always Downloaded and All here, whatever was passed
     * to save. The sort falls back to SortByDateAdded when none is stored.
     */
    override fun getMyLibraryBookmarkFilters(): LibraryFilters =
        LibraryFilters(
            sorting = getSortingFrom(
                sharedPreferences.getInt(
                    KEY_MY_LIBRARY_BOOKMARK_ACTIVE_FILTER,
                    LibrarySortOption.SortByDateAdded.value
                )
            ),
            downloadStatus = DownloadFilter.Downloaded,
            archiveFilter = ArchiveFilter.All
        )

    /**
     * When nothing is stored, this gives SortByPublishDate with NotDownloaded and NotArchived,
     * because both flags default to false.
     */
    override fun getMyLibraryFilters(): LibraryFilters {
        return LibraryFilters(
            sorting = getSortingFrom(
                sharedPreferences.getInt(
                    KEY_MY_LIBRARY_FILTERS_ACTIVE_FILTER,
                    LibrarySortOption.SortByPublishDate.value
                )
            ),
            downloadStatus = if (sharedPreferences.getBoolean(KEY_MY_LIBRARY_FILTERS_DOWNLOADED, false)) {
                DownloadFilter.Downloaded
            } else {
                DownloadFilter.NotDownloaded
            },
            archiveFilter = if (sharedPreferences.getBoolean(KEY_MY_LIBRARY_FILTERS_ARCHIVED, false)) {
                ArchiveFilter.Archived
            } else {
                ArchiveFilter.NotArchived
            }
        )
    }

    /**
     * Each flag records only an equality test. For example, ArchiveFilter.All is saved as false
     * and read back as NotArchived.
     */
    override fun saveMyLibraryFilters(libraryFilters: LibraryFilters) {
        sharedPreferences.putInt(KEY_MY_LIBRARY_FILTERS_ACTIVE_FILTER, libraryFilters.sorting.value)
        sharedPreferences.putBoolean(
            KEY_MY_LIBRARY_FILTERS_DOWNLOADED,
            libraryFilters.downloadStatus == DownloadFilter.Downloaded
        )
        sharedPreferences.putBoolean(
            KEY_MY_LIBRARY_FILTERS_ARCHIVED, libraryFilters.archiveFilter
            == ArchiveFilter.Archived
        )
    }

    override fun getLibrarySortType(): LibrarySortOption = getSortingFrom(
        sharedPreferences.getInt(
            KEY_MY_LIBRARY_SORT_TYPE,
            LibrarySortOption.SortByPublishDate.value
        )
    )

    override fun saveMyLibrarySortType(sorting: LibrarySortOption) {
        sharedPreferences.putInt(KEY_MY_LIBRARY_SORT_TYPE, sorting.value)
    }

    /**
     * Returns true without checking the result of removeKeys.
     */
    override fun cleanUpPreferences(): Boolean {
        sharedPreferences.removeKeys(
            KEY_MY_LIBRARY_BOOKMARK_ACTIVE_FILTER,
            KEY_MY_LIBRARY_FILTERS_ACTIVE_FILTER,
            KEY_MY_LIBRARY_FILTERS_DOWNLOADED,
            KEY_IS_LIBRARY_SYNCED
        )
        return true
    }

    companion object {
        private const val KEY_MY_LIBRARY_BOOKMARK_ACTIVE_FILTER =
            "KEY_MY_LIBRARY_BOOKMARK_ACTIVE_FILTER"
        private const val KEY_MY_LIBRARY_SORT_TYPE = "KEY_MY_LIBRARY_SORT_TYPE"
        private const val KEY_MY_LIBRARY_FILTERS_ACTIVE_FILTER =
            "KEY_MY_LIBRARY_FILTERS_ACTIVE_FILTER"
        private const val KEY_MY_LIBRARY_FILTERS_DOWNLOADED = "KEY_MY_LIBRARY_FILTERS_DOWNLOADED"
        private const val KEY_MY_LIBRARY_FILTERS_ARCHIVED = "KEY_MY_LIBRARY_FILTERS_ARCHIVED"
        /**
         * This key is public, unlike the others, so code outside this class can refer to it.
         */
        const val KEY_IS_LIBRARY_SYNCED = "KEY_IS_LIBRARY_SYNCED"
    }
}
