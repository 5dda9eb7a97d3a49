package com.calnovo.sdk.downloader.domain

/**
 * One issue to download: where each of its files is. Kept in the download queue as JSON.
 */
data class DownloadIssueRequest(
    val publicationId: Int,
    val issueId: Int,
    val issueName: String,
    val publicationName: String,
    val pages: List<PageFile>,
    val stories: List<StoryFile>
) {
    data class PageFile(val index: Int, val url: String)

    data class StoryFile(val id: Int, val title: String, val page: Int, val url: String)
}
