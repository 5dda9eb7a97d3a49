/*
 * Builds the issue summaries returned to the content API by joining each issue row with its
 * publication name and its download metadata row. Every summary costs one metadata query and one
 * publication-name query, so the list form makes two queries per issue on top of reading all rows.
 */
package com.calnovo.sdk.content

import com.calnovo.sdk.base.data.db.SdkDatabase
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository
import com.calnovo.sdk.base.data.db.features.issue.IssueEntity
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import com.calnovo.sdk.base.data.db.features.publication.PublicationRepository
import com.calnovo.sdk.base.domain.model.DownloadState
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.reader.domain.SdkContentProvider

class SdkContentProviderImpl(
    database: SdkDatabase,
    fileSystemRepository: FileSystemRepository,
    private val publicationRepository: PublicationRepository,
    private val issueRepository: IssueRepository,
    bookmarkStoryRepository: BookmarkStoryRepository,
    bookmarkPdfRepository: BookmarkPdfRepository,
    private val downloadMetadataRepository: DownloadMetadataRepository,
    downloadPriorityRepository: DownloadPriorityRepository
) : SdkContentProvider {

    /**
     * Null only when the issue row is missing; a row without metadata still yields a summary.
     */
    override fun getIssueInformation(issueId: Int): IssueInformation? = issueRepository.get(issueId)?.toInformation()

    /**
     * Follows the order in which the issue repository returns its rows.
     */
    override fun getIssuesInformation(): List<IssueInformation> = issueRepository.getAll().map { it.toInformation() }

    /** An issue with no recorded state yet waits in the queue. */
    private fun IssueEntity.toInformation(): IssueInformation {
        val metadata = downloadMetadataRepository.get(issueId)
        // A missing publication name becomes an empty string. Missing metadata gives progress 0
        // and no downloadedAt, which ContentManager's expiry filter never treats as expired.
        return IssueInformation(
            publicationId = publicationId,
            issueId = issueId,
            issueName = name,
            publicationName = publicationRepository.getName(publicationId).orEmpty(),
            pagesCount = pagesCount,
            isAllowPdf = allowPdf,
            isAllowHtml = allowHtml,
            downloadState = metadata?.state ?: DownloadState.QUEUED,
            progress = metadata?.progress ?: 0f,
            downloadedAt = metadata?.completedAt
        )
    }
}
