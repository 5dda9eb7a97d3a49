package com.calnovo.sdk.downloader.presentation

/**
 * Follows the SDK's downloads. Calls arrive on the downloader's thread.
 */
interface DownloaderListener {
    fun onIssueStarted(publicationId: Int, issueId: Int)

    /** progress runs from 0 to 1; file is the file just stored. */
    fun onProgressChanged(publicationId: Int, issueId: Int, progress: Float, file: String)

    fun onPdfPageCompleted(publicationId: Int, issueId: Int, pageIndex: Int)

    fun onAllPdfPagesCompleted(publicationId: Int, issueId: Int)

    fun onStoryCompleted(publicationId: Int, issueId: Int, storyId: Int, storiesLeft: Int)

    fun onAllStoriesCompleted(publicationId: Int, issueId: Int)

    fun onIssueCompleted(publicationId: Int, issueId: Int)

    /** The download was cancelled. */
    fun onIssueStopped(publicationId: Int, issueId: Int)

    /** The download waits for a connection, or for a connection it is allowed to use. */
    fun onPause(publicationId: Int, issueId: Int)

    fun onError(errorType: Int, issueId: Int, e: Exception)

    /** The queue is empty. */
    fun onFinished()

    companion object {
        const val ERROR_NETWORK = 1
    }
}
