/*
 * Gathers the library's issue operations in one type: sort settings go to the configuration
 * repository, loading and the revoked and hidden checks to the loader, deleting copies to the
 * reader service, and removing entries to the issue repository.
 */
package com.calnovo.app.library.domain

import app.reader.sdk.ReaderService
import com.calnovo.app.library.presentation.model.IssueItem
import com.calnovo.app.library.presentation.model.LibrarySortOption
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import javax.inject.Inject
import librarysync.SyncLibraryServiceRepository
import repository.LibraryIssueRepository

class LibraryIssuesInteractor @Inject constructor(
    private val libraryIssuesLoaderInteractor: LibraryIssuesLoaderInteractor,
    private val libraryConfigurationRepository: LibraryConfigurationRepository,
    private val libraryIssueRepository: LibraryIssueRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val readerService: ReaderService,
    syncLibraryServiceRepository: SyncLibraryServiceRepository
) {

    fun getAvailableSortingOptions() = libraryConfigurationRepository.getAvailableSortingOptions()

    fun getSortTypeFilter() = libraryConfigurationRepository.getLibrarySortType()

    fun saveSortTypeFilter(sorting: LibrarySortOption) = libraryConfigurationRepository.saveMyLibrarySortType(sorting)

    fun isConnected() = connectivityRepository.isConnected()

    /**
     * A guest gets an empty list without any sync, as the loader checks sign-in first.
     */
    suspend fun getIssues(): List<IssueItem> = libraryIssuesLoaderInteractor.loadIssues()

    /**
     * The whole library is loaded again to find one issue; first throws NoSuchElementException
     * when no issue matches both ids.
     */
    suspend fun getIssueItem(publicationId: Int, issueId: Int): IssueItem =
        getIssues().first { it.publicationId == publicationId && it.issueId == issueId }

    /** Removes the copies from the device, with their bookmarks when [deleteBookmarks]. */
    suspend fun deleteIssues(issueIds: List<Int>, deleteBookmarks: Boolean) =
        readerService.deleteIssues(issueIds, deleteBookmarks)

    /**
     * Each call removes what it reports, so a second call returns only issues revoked since.
     */
    suspend fun getRevokedIssues() = libraryIssuesLoaderInteractor.getRevokedIssues()

    /** An issue the user gave back leaves the collection, so it is not taken for a revoked one. */
    suspend fun removeReturnedIssue(issueId: Int) =
        libraryIssueRepository.removeByIds(libraryIssueRepository.getAllEntries().filter { it.issueId == issueId }.map { it.id })

    /**
     * Reports device copies known neither to the library nor to the stored entries.
     */
    suspend fun getHiddenIssues() = libraryIssuesLoaderInteractor.getHiddenIssues()
}
