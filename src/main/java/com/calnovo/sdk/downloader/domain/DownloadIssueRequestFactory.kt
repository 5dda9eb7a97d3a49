package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository

/**
 * Picks the files of an issue to download: its PDF pages when the PDF mode is on, its stories
 * when the text mode is on.
 */
class DownloadIssueRequestFactory(private val readerConfigurationRepository: ReaderConfigurationRepository) {

    fun create(issue: IssueService.IssueResponse): DownloadIssueRequest {
        val configuration = readerConfigurationRepository.configuration
        return DownloadIssueRequest(
            publicationId = issue.publicationId,
            issueId = issue.issueId,
            issueName = issue.name,
            publicationName = issue.publicationName,
            pages = if (configuration.isPdfModeEnabled) issue.pages.orEmpty() else emptyList(),
            stories = if (configuration.isTextModeEnabled) issue.stories.orEmpty() else emptyList()
        )
    }
}
