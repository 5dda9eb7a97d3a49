/*
 * Turns the download, cancel and resume commands into intents that start DownloaderService. A
 * download request travels as a Gson JSON string extra, and the service decodes it with
 * readRequest.
 */
package com.calnovo.sdk.downloader.presentation

import android.content.Context
import android.content.Intent
import com.calnovo.sdk.downloader.domain.DownloadIssueRequest
import com.google.gson.Gson

/**
 * Sends the download service its commands.
 */
class DownloaderLauncher(private val context: Context) {

    /**
     * A new Gson is made on each call, so the request must serialise with Gson's default settings.
     */
    fun download(request: DownloadIssueRequest) =
        start(ACTION_DOWNLOAD) { putExtra(EXTRA_REQUEST, Gson().toJson(request)) }

    fun cancel(issueId: Int) = start(ACTION_CANCEL) { putExtra(EXTRA_ISSUE_ID, issueId) }

    /**
     * No extras are needed, because the service resumes on any action it does not otherwise
     * recognise.
     */
    fun resume() = start(ACTION_RESUME) {}

    private fun start(action: String, extras: Intent.() -> Unit) {
        context.startService(Intent(context, DownloaderService::class.java).setAction(action).apply(extras))
    }

    companion object {
        const val ACTION_DOWNLOAD = "com.calnovo.sdk.downloader.DOWNLOAD"
        const val ACTION_CANCEL = "com.calnovo.sdk.downloader.CANCEL"
        const val ACTION_RESUME = "com.calnovo.sdk.downloader.RESUME"
        const val EXTRA_REQUEST = "request"
        const val EXTRA_ISSUE_ID = "issue_id"

        /**
         * Returns null when the extra is missing, so a download intent without a request is
         * dropped by the service.
         */
        fun readRequest(intent: Intent): DownloadIssueRequest? =
            intent.getStringExtra(EXTRA_REQUEST)?.let { Gson().fromJson(it, DownloadIssueRequest::class.java) }
    }
}
