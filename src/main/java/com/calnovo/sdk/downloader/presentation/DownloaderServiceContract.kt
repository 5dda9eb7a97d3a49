package com.calnovo.sdk.downloader.presentation

import com.calnovo.sdk.downloader.domain.DownloadIssueRequest

interface DownloaderServiceContract {

    /** What the presenter asks of the running service. */
    interface ServiceActions {
        fun stop()
    }

    /** The service's commands, as the presenter handles them. */
    interface UserActionsListener {
        fun download(request: DownloadIssueRequest)

        fun cancel(issueId: Int)

        fun resume()

        fun destroy()
    }
}
