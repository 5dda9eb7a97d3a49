/*
 * Acts as one DownloaderListener that forwards each callback to every registered listener, in
 * registration order, on the thread that raised it. Because it is itself a listener, it can be
 * handed directly to the engine or the interactor.
 */
package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.downloader.presentation.DownloaderListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The listeners the app registered, each told of every download event.
 */
class DownloaderListenerInteractor : DownloaderListener {

    /**
     * Copy-on-write lets listeners register or unregister while a callback is being delivered. A
     * loop already running keeps its snapshot, so a listener removed mid-event may still receive
     * that event. Registering the same listener twice keeps a single entry.
     */
    private val listeners = CopyOnWriteArraySet<DownloaderListener>()

    fun register(listener: DownloaderListener) {
        listeners += listener
    }

    fun unregister(listener: DownloaderListener) {
        listeners -= listener
    }

    override fun onIssueStarted(publicationId: Int, issueId: Int) =
        listeners.forEach { it.onIssueStarted(publicationId, issueId) }

    override fun onProgressChanged(publicationId: Int, issueId: Int, progress: Float, file: String) =
        listeners.forEach { it.onProgressChanged(publicationId, issueId, progress, file) }

    override fun onPdfPageCompleted(publicationId: Int, issueId: Int, pageIndex: Int) =
        listeners.forEach { it.onPdfPageCompleted(publicationId, issueId, pageIndex) }

    override fun onAllPdfPagesCompleted(publicationId: Int, issueId: Int) =
        listeners.forEach { it.onAllPdfPagesCompleted(publicationId, issueId) }

    override fun onStoryCompleted(publicationId: Int, issueId: Int, storyId: Int, storiesLeft: Int) =
        listeners.forEach { it.onStoryCompleted(publicationId, issueId, storyId, storiesLeft) }

    override fun onAllStoriesCompleted(publicationId: Int, issueId: Int) =
        listeners.forEach { it.onAllStoriesCompleted(publicationId, issueId) }

    override fun onIssueCompleted(publicationId: Int, issueId: Int) =
        listeners.forEach { it.onIssueCompleted(publicationId, issueId) }

    override fun onIssueStopped(publicationId: Int, issueId: Int) =
        listeners.forEach { it.onIssueStopped(publicationId, issueId) }

    override fun onPause(publicationId: Int, issueId: Int) =
        listeners.forEach { it.onPause(publicationId, issueId) }

    override fun onError(errorType: Int, issueId: Int, e: Exception) =
        listeners.forEach { it.onError(errorType, issueId, e) }

    override fun onFinished() = listeners.forEach { it.onFinished() }
}
