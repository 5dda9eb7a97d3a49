package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.downloader.DownloadServiceInteractor
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository

/**
 * Asks the server for an issue on behalf of the signed-in user and queues its files.
 */
class IssueDownloaderInteractor(
    private val issueService: IssueService,
    private val userRepository: UserRepository,
    private val downloadIssueRequestFactory: DownloadIssueRequestFactory,
    private val downloadServiceInteractor: DownloadServiceInteractor,
    private val pdfPasswordRepository: PdfPasswordRepository
) {

    suspend fun downloadIssue(issueId: Int) {
        // Checked before the server is asked, so a refused download costs no request.
        downloadServiceInteractor.checkDownloadAllowed()
        val issue = issueService.getIssue(issueId, userRepository.userId, userRepository.newsstandId)
        if (issue.pdfEncrypted && pdfPasswordRepository.getPassword(issueId) == null) {
            pdfPasswordRepository.fetchPassword(issueId)
        }
        downloadServiceInteractor.download(downloadIssueRequestFactory.create(issue))
    }
}
