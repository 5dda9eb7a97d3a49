package com.calnovo.app.library.domain

import com.calnovo.app.library.domain.mapper.ArchiveDto
import com.calnovo.app.library.presentation.model.IssueItem
import javax.inject.Inject
import library.LibraryAnalytics
import repository.LibraryIssueRepository
import servicerepository.ArchiveNetworkRepository
import user.UserManagerRepository

class ArchiveInteractor @Inject constructor(
    private val archiveNetworkRepository: ArchiveNetworkRepository,
    libraryIssueRepository: LibraryIssueRepository,
    libraryAnalytics: LibraryAnalytics,
    private val userManager: UserManagerRepository
) {

    /**
     * Moves the user's issues into the archive, or out of it, on the server; the server refuses
     * issues that are not in the user's library.
     */
    suspend fun archiveOrUnarchive(items: List<IssueItem>, isArchive: Boolean) {
        archiveNetworkRepository.setArchived(userManager.getUserId(), items.map { it.issueId }, isArchive)
    }

    /** Sets each issue's archive state on the server, the archived and the restored ones in one call each. */
    suspend fun updateArchiveState(items: List<ArchiveDto>) {
        items.groupBy { it.isArchived }.forEach { (isArchived, group) ->
            archiveNetworkRepository.setArchived(userManager.getUserId(), group.map { it.issueId }, isArchived)
        }
    }
}
