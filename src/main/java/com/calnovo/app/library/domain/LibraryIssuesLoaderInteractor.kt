package com.calnovo.app.library.domain

import app.data.dao.NewsstandsRepository
import app.reader.sdk.ReaderService
import com.calnovo.app.library.presentation.model.DownloadStatus
import com.calnovo.app.library.presentation.model.IssueItem
import com.calnovo.sdk.base.domain.model.DownloadState
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.services.model.response.LibraryIssueDto
import javax.inject.Inject
import model.HiddenIssue
import repository.LibraryIssueRepository
import user.UserManagerRepository

class LibraryIssuesLoaderInteractor @Inject constructor(
    private val libraryIssuesSyncInteractor: LibraryIssuesSyncInteractor,
    archiveInteractor: ArchiveInteractor,
    private val newsstandsRepository: NewsstandsRepository,
    private val libraryIssueRepository: LibraryIssueRepository,
    private val readerService: ReaderService,
    private val userManager: UserManagerRepository
) {

    /**
     * The library's issues with the state of their copies on the device; a guest has none.
     */
    suspend fun loadIssues(): List<IssueItem> {
        if (!userManager.isUserLogged()) return emptyList()
        val library = libraryIssuesSyncInteractor.syncLibrary()
        val copies = readerService.getIssuesInformation().associateBy { it.issueId }
        return library.map { it.toIssueItem(copies[it.issueId]) }
    }

    /**
     * Issues that were in the library and that the server no longer lists: their entries and
     * the copies on the device are removed, so each is reported once. The copies go before the
     * entries: the hidden-issue check running beside this one then never sees a copy without its entry.
     * An issue without a copy is named after the catalog.
     */
    suspend fun getRevokedIssues(): List<IssueItem> {
        if (!userManager.isUserLogged()) return emptyList()
        val library = libraryIssuesSyncInteractor.syncLibrary().map { it.issueId }.toSet()
        val revoked = libraryIssueRepository.getEntries().filter { it.issueId !in library }
        if (revoked.isEmpty()) return emptyList()
        val copies = readerService.getIssuesInformation().associateBy { it.issueId }
        readerService.deleteIssues(revoked.map { it.issueId }.filter { it in copies }, false)
        libraryIssueRepository.removeByIds(revoked.map { it.id })
        return revoked.map { entry ->
            val item = entry.toIssueItem(copies[entry.issueId])
            if (item.name.isNotEmpty()) item
            else item.copy(name = runCatching { catalogName(entry.issueId) }.getOrDefault(""))
        }
    }

    private suspend fun catalogName(issueId: Int) =
        libraryIssuesSyncInteractor.getIssueName(newsstandsRepository.getNewsstandId(), issueId)

    /**
     * Copies on the device of issues that were never in the library: they are not shown. Each is
     * kept as a pending entry, so it is reported once.
     */
    suspend fun getHiddenIssues(): List<IssueItem> {
        if (!userManager.isUserLogged()) return emptyList()
        val library = libraryIssuesSyncInteractor.syncLibrary().map { it.issueId }.toSet()
        val known = libraryIssueRepository.getAllEntries().map { it.issueId }.toSet()
        return readerService.getIssuesInformation().filter { it.issueId !in library && it.issueId !in known }.onEach {
            libraryIssueRepository.insertEntry(HiddenIssue(issueId = it.issueId, publicationId = it.publicationId, isPending = true))
        }.map { HiddenIssue(issueId = it.issueId, publicationId = it.publicationId).toIssueItem(it) }
    }

    private fun HiddenIssue.toIssueItem(copy: IssueInformation?) = IssueItem(
        issueId, publicationId, copy?.issueName.orEmpty(), copy?.publicationName.orEmpty(), "", copy.downloadStatus()
    )

    private fun LibraryIssueDto.toIssueItem(copy: IssueInformation?) = IssueItem(
        issueId = issueId,
        publicationId = publicationId,
        name = name,
        publicationName = publicationName,
        coverImage = coverImage,
        downloadStatus = copy.downloadStatus(),
        isAllowXml = allowXml,
        isHasXml = hasXml,
        checkoutExpires = checkoutExpires,
        isArchived = archived,
        progress = copy?.progress ?: 0f,
        publishDate = date.orEmpty()
    )

    private fun IssueInformation?.downloadStatus() = when (this?.downloadState) {
        null -> DownloadStatus.NotDownloaded
        DownloadState.COMPLETED -> DownloadStatus.Downloaded
        DownloadState.QUEUED, DownloadState.DOWNLOADING -> DownloadStatus.Downloading
        DownloadState.PAUSED, DownloadState.STOPPED -> DownloadStatus.Stopped
        DownloadState.FAILED -> DownloadStatus.Failed
    }
}
