/*
 * Runs the service's commands through the download interactor. download queues a request, and
 * resume launches a drain on a single-thread dispatcher, so drains and the downloads inside them
 * run one after another. The inner Listener adds notifications and the completion event, then
 * forwards each callback to the listener interactor. current holds the request being downloaded,
 * because onError needs it to find the publication. destroy cancels the scope and closes the
 * thread, so it must come last.
 */
package com.calnovo.sdk.downloader.presentation

import com.calnovo.sdk.CalnovoProEngine.DownloadNotification
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.R
import com.calnovo.sdk.base.data.db.features.publication.PublicationRepository
import com.calnovo.sdk.downloader.domain.DownloadEventsInteractor
import com.calnovo.sdk.downloader.domain.DownloadIssueRequest
import com.calnovo.sdk.downloader.domain.DownloaderInteractor
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor
import com.calnovo.sdk.notification.NotificationRepository
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Works through the download queue on one thread, one issue at a time, telling the app's
 * listeners, the notifications and the event bus how each goes. The service stops once the queue
 * is empty, and stays while a download waits for a connection.
 */
class DownloaderServicePresenter(
    private val actions: DownloaderServiceContract.ServiceActions,
    private val downloaderInteractor: DownloaderInteractor,
    private val downloaderListenerInteractor: DownloaderListenerInteractor,
    private val downloadEventsInteractor: DownloadEventsInteractor,
    private val notificationRepository: NotificationRepository,
    private val publicationRepository: PublicationRepository,
    private val calnovoProPreferences: CalnovoProPreferences
) : DownloaderServiceContract.UserActionsListener {

    /**
     * One thread, and drain never suspends, so a drain launched while another runs waits until the
     * first returns.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * SupervisorJob keeps one failed drain from cancelling the scope, so later resumes can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    /**
     * A single Listener is shared by every download and by cancel.
     */
    private val listener = Listener()

    /**
     * Volatile so that a write on the download thread is seen by onError on whichever thread calls
     * it.
     */
    @Volatile
    private var current: DownloadIssueRequest? = null

    override fun download(request: DownloadIssueRequest) {
        downloaderInteractor.enqueue(request)
        // The request is queued first, so the drain started here finds it even if it waits behind
        // a running drain.
        resume()
    }

    /** Handled at once, not behind the running download. */
    override fun cancel(issueId: Int) = downloaderInteractor.cancel(issueId, listener)

    override fun resume() {
        scope.launch { drain() }
    }

    override fun destroy() {
        // Drains that have not started yet are cancelled, and closing the dispatcher ends its
        // thread.
        scope.cancel()
        dispatcher.close()
    }

    private fun drain() {
        while (true) {
            // The loop ends when the queue yields null.
            val request = downloaderInteractor.next() ?: break
            current = request
            // A false result ends this drain early, skipping onFinished and stop. The service
            // stays up until a later resume starts another drain.
            if (!downloaderInteractor.download(request, listener)) return
        }
        // Reached only once the queue is empty: listeners hear onFinished, then the service stops
        // itself.
        listener.onFinished()
        actions.stop()
    }

    /**
     * Delegation forwards every callback not overridden here straight to the listener interactor,
     * for example the page and story callbacks and onFinished.
     */
    private inner class Listener : DownloaderListener by downloaderListenerInteractor {

        override fun onIssueStarted(publicationId: Int, issueId: Int) {
            // Progress 0 shows an empty, ongoing bar as soon as the issue starts.
            notify(publicationId, issueId, R.string.zsdk_notification_downloading, 0f, DownloadNotification.PROGRESS)
            downloaderListenerInteractor.onIssueStarted(publicationId, issueId)
        }

        override fun onProgressChanged(publicationId: Int, issueId: Int, progress: Float, file: String) {
            // Each update replaces the issue's notification; for example, 0.5 fills the bar
            // halfway.
            notify(publicationId, issueId, R.string.zsdk_notification_downloading, progress, DownloadNotification.PROGRESS)
            downloaderListenerInteractor.onProgressChanged(publicationId, issueId, progress, file)
        }

        override fun onIssueCompleted(publicationId: Int, issueId: Int) {
            // Null progress drops the bar and lets a tap dismiss the notification.
            notify(publicationId, issueId, R.string.zsdk_notification_downloaded, null, DownloadNotification.COMPLETED)
            // The completion event is posted before the app's listeners hear of it.
            downloadEventsInteractor.issueCompleted(publicationId, issueId)
            downloaderListenerInteractor.onIssueCompleted(publicationId, issueId)
        }

        override fun onIssueStopped(publicationId: Int, issueId: Int) {
            // Removes the issue's notification instead of showing a stopped state.
            notificationRepository.cancel(issueId)
            downloaderListenerInteractor.onIssueStopped(publicationId, issueId)
        }

        override fun onPause(publicationId: Int, issueId: Int) {
            notify(publicationId, issueId, R.string.zsdk_notification_waiting, null, DownloadNotification.PAUSED_NO_INTERNET)
            downloaderListenerInteractor.onPause(publicationId, issueId)
        }

        override fun onError(errorType: Int, issueId: Int, e: Exception) {
            // onError gets no publication id, so the title comes from the current request, or from
            // publication 0 before any request has started.
            notify(current?.publicationId ?: 0, issueId, R.string.zsdk_notification_failed, null, DownloadNotification.ERROR)
            downloaderListenerInteractor.onError(errorType, issueId, e)
        }

        private fun notify(publicationId: Int, issueId: Int, text: Int, progress: Float?, kind: DownloadNotification) {
            // The SDK preference is read on every call, and NotificationRepository.show also
            // checks the system setting.
            if (!calnovoProPreferences.isNotificationsEnabled()) return
            // A publication with no name gets an empty title.
            notificationRepository.show(
                issueId,
                publicationRepository.getName(publicationId).orEmpty(),
                text,
                progress,
                calnovoProPreferences.engine.getIntent(kind)
            )
        }
    }
}
