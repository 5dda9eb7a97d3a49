package com.calnovo.app.reader.domain.interactor

import app.reader.sdk.ReaderService
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import configuration.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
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
    private val connectivityRepository: ConnectivityRepository,
    private val launcherShortcutsInteractor: LauncherShortcutsInteractor,
    configurationRepository: ConfigurationRepository,
    resourcesRepository: ResourcesRepository
) {

    fun registerDownloaderListener(listener: DownloaderListener) = readerService.registerDownloaderListener(listener)

    fun unregisterDownloaderListener(listener: DownloaderListener) = readerService.unregisterDownloaderListener(listener)

    fun signOut() = readerService.signOut()

    /** Returns once the reader holds the issue; throws when its download fails or is cancelled. */
    suspend fun downloadIssue(issueId: Int, checkout: Boolean = false) {
        if (checkout) checkLoan(issueId)
        signInReader()
        // The reader only queues the download; its listeners hear how it ends. The other events go
        // to an interactor with no listeners of its own, so they do nothing here.
        val ended = CompletableDeferred<Unit>()
        val listener = object : DownloaderListener by DownloaderListenerInteractor() {
            override fun onIssueCompleted(publicationId: Int, issueId: Int) = end(issueId, null)

            override fun onIssueStopped(publicationId: Int, issueId: Int) =
                end(issueId, CancellationException("The download of issue $issueId was cancelled"))

            override fun onError(errorType: Int, issueId: Int, e: Exception) = end(issueId, e)

            fun end(id: Int, error: Exception?) {
                if (id != issueId) return
                if (error == null) ended.complete(Unit) else ended.completeExceptionally(error)
            }
        }
        readerService.registerDownloaderListener(listener)
        try {
            readerService.downloadIssue(issueId)
            ended.await()
        } finally {
            readerService.unregisterDownloaderListener(listener)
        }
    }

    /** With a story, the issue opens at that story. */
    suspend fun openReader(publicationId: Int, issueId: Int, checkout: Boolean = false, storyLabel: Int? = null) {
        if (checkout) checkLoan(issueId)
        signInReader()
        if (storyLabel == null) readerService.openReader(issueId) else readerService.openStoryById(issueId, storyLabel)
        launcherShortcutsInteractor.setLastReadIssue(publicationId, issueId)
    }

    /** The reader fetches an issue as the app's signed-in user, so it gets what that user may read. */
    private fun signInReader() {
        val user = userManager as UserManagerRepository
        if (user.isUserLogged()) readerService.signIn(user.getUserId())
    }

    suspend fun cancelDownload(issueId: Int) = readerService.cancelDownload(issueId)

    suspend fun getPdfBookmarks() = readerService.getPdfBookmarks()

    suspend fun getStoryBookmarks() = readerService.getStoryBookmarks()

    suspend fun deletePdfBookmarks(bookmarks: List<PdfBookmark>) = readerService.deletePdfBookmarks(bookmarks)

    suspend fun deleteStoryBookmarks(bookmarks: List<StoryBookmark>) = readerService.deleteStoryBookmarks(bookmarks)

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

    /** A borrowed issue opens at a page only while its loan lasts. */
    suspend fun openPreview(issueId: Int, pageIndex: Int, checkout: Boolean = false) {
        if (checkout) checkLoan(issueId)
        readerService.openPdfByPage(issueId, pageIndex)
    }

    /** A borrowed issue's loan is checked ([checkout] true) or given back, which takes it out of the library. */
    suspend fun checkout(publicationId: Int, issueId: Int, checkout: Boolean) {
        if (checkout) checkLoan(issueId) else unCheckoutIssue(issueId)
    }

    suspend fun unCheckoutIssue(issueId: Int) =
        entitlementRepository.returnCheckout((userManager as UserManagerRepository).getUserId(), issueId)

    /**
     * The loan is the user's entitlement to the issue; without one, or past its end (epoch
     * milliseconds), the checkout has expired.
     */
    private suspend fun checkLoan(issueId: Int) {
        // Offline, a loan can't be checked: the library then asks to connect.
        if (!connectivityRepository.isConnected()) throw CalnovoErrorType.CheckoutExpiredException()
        val userId = (userManager as UserManagerRepository).getUserId()
        val loan = entitlementRepository.getEntitlements(userId).firstOrNull { it.issueId == issueId }
        val expires = loan?.expires
        if (loan == null || (expires != null && expires <= System.currentTimeMillis())) {
            throw CalnovoErrorType.CheckoutExpiredException()
        }
    }
}
