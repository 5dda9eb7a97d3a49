package com.calnovo.sdk.downloader

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.downloader.domain.DownloadIssueRequest
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository

/**
 * Decides whether a download may start on the current connection and hands it to the download
 * service. Without any connection a download is queued and waits.
 */
class DownloadServiceInteractor(
    private val connectivityRepository: ConnectivityRepository,
    private val downloaderLauncher: DownloaderLauncher,
    readerConfigurationRepository: ReaderConfigurationRepository
) {

    @Volatile
    var allowMobileData: Boolean = readerConfigurationRepository.configuration.allowMobileDataDownloads

    fun isDownloadAllowed(): Boolean = allowMobileData || !connectivityRepository.isMobileData()

    @Throws(CalnovoErrorType.MobileDataDownloadNotAllowed::class)
    fun checkDownloadAllowed() {
        if (!isDownloadAllowed()) throw CalnovoErrorType.MobileDataDownloadNotAllowed()
    }

    fun download(request: DownloadIssueRequest) {
        checkDownloadAllowed()
        downloaderLauncher.download(request)
    }

    fun cancel(issueId: Int) = downloaderLauncher.cancel(issueId)

    /** Restarts the waiting downloads, once the connection allows them. */
    fun resume() {
        if (connectivityRepository.isConnected() && isDownloadAllowed()) downloaderLauncher.resume()
    }
}
