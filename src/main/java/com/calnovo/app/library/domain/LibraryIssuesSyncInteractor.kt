package com.calnovo.app.library.domain

import com.calnovo.services.model.response.LibraryIssueDto
import javax.inject.Inject
import model.HiddenIssue
import app.reader.sdk.ReaderService
import repository.LibraryContentRepository
import repository.LibraryIssueRepository
import user.UserManagerRepository

class LibraryIssuesSyncInteractor @Inject constructor(
    private val libraryContentRepository: LibraryContentRepository,
    private val libraryIssueRepository: LibraryIssueRepository,
    private val readerService: ReaderService,
    private val userManager: UserManagerRepository
) {

    /**
     * The user's library from the server. Each issue in it becomes a confirmed entry of the local
     * collection, which is how an issue the server stops listing is later told apart. The reader is
     * signed in as that user, so that it downloads what the user may read, and its bookmarks are synced.
     */
    suspend fun syncLibrary(): List<LibraryIssueDto> {
        val userId = userManager.getUserId()
        readerService.signIn(userId)
        val library = libraryContentRepository.getLibrary(userId)
        val entries = libraryIssueRepository.getAllEntries()
        library.forEach { issue ->
            val entry = entries.firstOrNull { it.issueId == issue.issueId && it.publicationId == issue.publicationId }
            if (entry == null || entry.isPending) {
                libraryIssueRepository.insertEntry(HiddenIssue(entry?.id ?: 0, issue.issueId, issue.publicationId))
            }
        }
        readerService.syncBookmarks()
        return library
    }

    /** The catalog's name of an issue, for one the library no longer lists. */
    suspend fun getIssueName(newsstandId: Int, issueId: Int) = libraryContentRepository.getIssueDetails(newsstandId, issueId).name
}
