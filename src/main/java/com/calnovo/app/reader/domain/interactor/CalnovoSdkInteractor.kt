package com.calnovo.app.reader.domain.interactor

import app.reader.sdk.ReaderService
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import configuration.ConfigurationRepository
import javax.inject.Inject
import launcher.LauncherShortcutsInteractor
import repository.EntitlementRepository
import resources.ResourcesRepository
import user.UserManagerRepository
import usermanager.UserManager

/**
 * The reader as the app's screens use it: a borrowed (checked-out) issue is only downloaded or
 * opened while its loan lasts, and the issue opened last becomes the launcher's "read last issue"
 * shortcut.
 */
class CalnovoSdkInteractor @Inject constructor(
    private val readerService: ReaderService,
    private val entitlementRepository: EntitlementRepository,
    private val userManager: UserManager,
    connectivityRepository: ConnectivityRepository,
    private val launcherShortcutsInteractor: LauncherShortcutsInteractor,
    configurationRepository: ConfigurationRepository,
    resourcesRepository: ResourcesRepository
) {

    fun registerDownloaderListener(listener: DownloaderListener) = readerService.registerDownloaderListener(listener)

    fun unregisterDownloaderListener(listener: DownloaderListener) = readerService.unregisterDownloaderListener(listener)

    fun signOut() = readerService.signOut()

    suspend fun downloadIssue(issueId: Int, checkout: Boolean = false) {
        if (checkout) checkLoan(issueId)
        readerService.downloadIssue(issueId)
    }

    /** With a story, the issue opens at that story. */
    suspend fun openReader(publicationId: Int, issueId: Int, checkout: Boolean = false, storyLabel: Int? = null) {
        if (checkout) checkLoan(issueId)
        if (storyLabel == null) readerService.openReader(issueId) else readerService.openStoryById(issueId, storyLabel)
        launcherShortcutsInteractor.setLastReadIssue(publicationId, issueId)
    }

    suspend fun cancelDownload(issueId: Int) = readerService.cancelDownload(issueId)

    suspend fun deleteIssue(issueId: Int, deletingBookmarks: Boolean) = readerService.deleteIssue(issueId, deletingBookmarks)

    /** Without a swipe input the reader has no more articles to load. */
    suspend fun openArticles(
        articles: List<IssueArticleId>,
        selectedPosition: Int,
        sourceScreen: String,
        nextArticleScreenView: String = sourceScreen,
        articleSwipeInput: ArticleSwipeInput = ArticleSwipeInput(null)
    ) = readerService.openArticles(articles, selectedPosition, sourceScreen, nextArticleScreenView, articleSwipeInput)

    suspend fun openExternalArticle(title: String, articleId: String, url: String) =
        readerService.openExternalArticle(articleId, title, url)

    /**
     * The loan is the user's entitlement to the issue; without one, or past its end (epoch
     * milliseconds), the checkout has expired.
     */
    private suspend fun checkLoan(issueId: Int) {
        val userId = (userManager as UserManagerRepository).getUserId()
        val loan = entitlementRepository.getEntitlements(userId).firstOrNull { it.issueId == issueId }
        val expires = loan?.expires
        if (loan == null || (expires != null && expires <= System.currentTimeMillis())) {
            throw CalnovoErrorType.CheckoutExpiredException()
        }
    }
}
