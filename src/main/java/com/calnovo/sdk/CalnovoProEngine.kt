/*
 * Keeps one intent per download notification kind and passes connection and listener calls on to
 * the download service and listener interactors. The intents live in a ConcurrentHashMap, so the
 * setters and getIntent may run on different threads. A later set for the same kind replaces the
 * earlier intent. getIntent hands out a new Intent built from the stored one, or null when none
 * was set for that kind.
 */
package com.calnovo.sdk

import android.content.Intent
import com.calnovo.sdk.downloader.DownloadServiceInteractor
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import java.util.concurrent.ConcurrentHashMap

/**
 * The downloads as the app drives them: which connection they may use, who follows them, and
 * what their notifications open.
 */
class CalnovoProEngine(
    private val downloadServiceInteractor: DownloadServiceInteractor,
    private val downloaderListenerInteractor: DownloaderListenerInteractor
) {

    /**
     * One kind per notification the download code can raise; each kind maps to at most one stored
     * intent.
     */
    enum class DownloadNotification { COMPLETED, ERROR, PROGRESS, PAUSED_MOBILE_DATA, PAUSED_NO_INTERNET }

    private val intents = ConcurrentHashMap<DownloadNotification, Intent>()

    fun setDownloadCompletedPendingIntent(intent: Intent) = set(DownloadNotification.COMPLETED, intent)
    fun setDownloadErrorPendingIntent(intent: Intent) = set(DownloadNotification.ERROR, intent)
    fun setDownloadProgressPendingIntent(intent: Intent) = set(DownloadNotification.PROGRESS, intent)
    fun setDownloadPausedMobileDataPendingIntent(intent: Intent) = set(DownloadNotification.PAUSED_MOBILE_DATA, intent)
    fun setDownloadPausedNoInternetPendingIntent(intent: Intent) = set(DownloadNotification.PAUSED_NO_INTERNET, intent)

    /** A copy, so each notification gets its own intent. */
    fun getIntent(notification: DownloadNotification): Intent? = intents[notification]?.let(::Intent)

    fun setAllowMobileDataDownloads(allowed: Boolean) {
        // The flag lives only on the download service interactor and this class keeps no copy, so
        // isMobileDataDownloadsAllowed reads back whatever is set there.
        downloadServiceInteractor.allowMobileData = allowed
    }

    fun isMobileDataDownloadsAllowed(): Boolean = downloadServiceInteractor.allowMobileData

    /** False on mobile data when it isn't allowed. */
    fun isDownloadAllowed(): Boolean = downloadServiceInteractor.isDownloadAllowed()

    fun registerDownloaderListener(listener: DownloaderListener) = downloaderListenerInteractor.register(listener)

    fun unregisterDownloaderListener(listener: DownloaderListener) = downloaderListenerInteractor.unregister(listener)

    private fun set(notification: DownloadNotification, intent: Intent) {
        intents[notification] = intent
    }
}
