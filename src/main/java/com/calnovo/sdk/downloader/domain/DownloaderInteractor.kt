package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import com.calnovo.sdk.downloader.DownloaderEngine
import com.calnovo.sdk.downloader.presentation.DownloaderListener

/**
 * Runs the download queue through the engine. A download leaves the queue when it ends, and stays
 * in it while it waits for a connection.
 */
class DownloaderInteractor(
    private val downloaderEngine: DownloaderEngine,
    private val downloadPriorityRepository: DownloadPriorityRepository,
    private val issueRepository: IssueRepository
) {

    fun enqueue(request: DownloadIssueRequest) = downloadPriorityRepository.enqueue(request)

    fun next(): DownloadIssueRequest? = downloadPriorityRepository.next()

    /** Returns false when the download has to wait for a connection. */
    fun download(request: DownloadIssueRequest, listener: DownloaderListener): Boolean {
        val ended = downloaderEngine.download(request, listener)
        if (ended) downloadPriorityRepository.remove(request.issueId)
        return ended
    }

    /**
     * Stops the issue's download if it runs, or takes it out of the queue if it waits there.
     */
    fun cancel(issueId: Int, listener: DownloaderListener) {
        if (downloaderEngine.cancel(issueId)) return
        if (!downloadPriorityRepository.contains(issueId)) return
        val publicationId = issueRepository.get(issueId)?.publicationId ?: 0
        downloadPriorityRepository.remove(issueId)
        downloaderEngine.discard(issueId)
        listener.onIssueStopped(publicationId, issueId)
    }
}
