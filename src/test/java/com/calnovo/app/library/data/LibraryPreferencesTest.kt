/*
 * Checks how LibraryPreferences stores the library's filters, its sort order and the bookmark
 * filters in the user preferences file, and what cleanUpPreferences resets. The second test's
 * default checks need an empty preferences file, and each test gets one because Robolectric gives
 * it a fresh application.
 */
package com.calnovo.app.library.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.app.library.presentation.model.ArchiveFilter
import com.calnovo.app.library.presentation.model.DownloadFilter
import com.calnovo.app.library.presentation.model.LibraryFilters
import com.calnovo.app.library.presentation.model.LibrarySortOption
import modules.ConfigurationModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryPreferencesTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Program.preferences opens this same file name in the profile tests.
     */
    private val preferences = context.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE)
    private val library = LibraryPreferences(ConfigurationModule().provideConfiguration(context), preferences)

    @Test
    fun `the library remembers its sort and filters`() {
        // These filters carry their own sort, alphabetical, while the sort type saved next is date
        // added; reading both back shows the two are kept apart.
        val filters = LibraryFilters(LibrarySortOption.SortByAlphabetical, DownloadFilter.Downloaded, ArchiveFilter.Archived)

        library.saveMyLibraryFilters(filters)
        library.saveMyLibrarySortType(LibrarySortOption.SortByDateAdded)

        assertEquals(filters, library.getMyLibraryFilters())
        assertEquals(LibrarySortOption.SortByDateAdded, library.getLibrarySortType())
        // The options come from the configuration built by ConfigurationModule, and the assertion
        // fixes their order.
        assertEquals(
            listOf(LibrarySortOption.SortByDateAdded, LibrarySortOption.SortByPublishDate, LibrarySortOption.SortByAlphabetical),
            library.getAvailableSortingOptions()
        )
    }

    @Test
    fun `defaults, the bookmark filter keeps only its sort, and clean-up keeps the archive flag and library sort`() {
        // With nothing saved yet, the defaults are publish date, not downloaded and not archived.
        assertEquals(
            LibraryFilters(LibrarySortOption.SortByPublishDate, DownloadFilter.NotDownloaded, ArchiveFilter.NotArchived),
            library.getMyLibraryFilters()
        )
        assertEquals(LibrarySortOption.SortByDateAdded, library.getMyLibraryBookmarkFilters().sorting)

        // Only the sort of the bookmark filters is kept: whatever download and archive choice is
        // passed, they read back as downloaded and all.
        library.saveMyLibraryBookmarkFilters(
            LibraryFilters(LibrarySortOption.SortByAlphabetical, DownloadFilter.NotDownloaded, ArchiveFilter.Archived)
        )
        assertEquals(
            LibraryFilters(LibrarySortOption.SortByAlphabetical, DownloadFilter.Downloaded, ArchiveFilter.All),
            library.getMyLibraryBookmarkFilters()
        )

        library.saveMyLibraryFilters(LibraryFilters(LibrarySortOption.SortByDateAdded, DownloadFilter.Downloaded, ArchiveFilter.Archived))
        library.saveMyLibrarySortType(LibrarySortOption.SortByAlphabetical)
        // Clean-up resets the filters' sort and download choice to their defaults and the bookmark
        // sort to date added. It keeps the archived choice and the alphabetical library sort saved
        // just before.
        library.cleanUpPreferences()

        assertEquals(
            LibraryFilters(LibrarySortOption.SortByPublishDate, DownloadFilter.NotDownloaded, ArchiveFilter.Archived),
            library.getMyLibraryFilters()
        )
        assertEquals(LibrarySortOption.SortByDateAdded, library.getMyLibraryBookmarkFilters().sorting)
        assertEquals(LibrarySortOption.SortByAlphabetical, library.getLibrarySortType())
    }
}
