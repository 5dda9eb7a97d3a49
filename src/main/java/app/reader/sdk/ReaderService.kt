/*
 * Declares the app's operations on the Calnovo reader SDK. These cover opening issues, pages,
 * stories and article lists; downloading, cancelling and deleting issues; reading, deleting and
 * syncing bookmarks; signing users in and out; and reader settings such as thumbnails, mobile data
 * and notifications. Suspending members must be called from a coroutine.
 */
package app.reader.sdk

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode

interface ReaderService {
    val defaultAutoDeleteMode: AutoDeleteMode

    suspend fun syncBookmarks()

    fun enableThumbnailsNavigation(): Boolean

    fun showThumbnailNavigation(isEnable: Boolean)

    fun setDefaultReaderMode(readerMode: Int)

    fun setDefaultAutoDeleteMode(mode: AutoDeleteMode)

    fun allowMobileDataDownloads(): Boolean

    fun setAllowMobileDataDownloads(allowed: Boolean)

    fun setNotificationsEnabled(isNotificationsEnabled: Boolean)

    fun isNotificationsEnabled(): Boolean

    fun setNewsstandId(newsstandId: Int)

    @Throws(CalnovoException::class)
    suspend fun downloadIssue(issueId: Int)

    @Throws(CalnovoException::class)
    suspend fun openPdfByPage(
        issueId: Int,
        pageNumber: Int,
    )

    @Throws(CalnovoException::class)
    suspend fun openStoryById(
        issueId: Int,
        storyId: Int,
    )

    suspend fun openExternalArticle(
        id: String,
        title: String,
        source: String,
    )

    @Throws(CalnovoException::class)
    suspend fun hasBookmarks(
        issueId: Int,
        pagesCount: Int,
    ): Boolean

    suspend fun openArticles(
        articles: List<IssueArticleId>,
        selectedPosition: Int,
        sourceScreen: String,
        nextArticleScreenView: String,
        articleSwipeInput: ArticleSwipeInput,
    )

    suspend fun deleteIssue(
        id: Int,
        deletingArticles: Boolean,
    ): Boolean

    suspend fun deleteIssues(
        ids: List<Int>,
        deletingArticles: Boolean,
    ): Boolean

    suspend fun deleteAllIssues()

    suspend fun cancelDownload(id: Int)

    suspend fun getStoryBookmarks(): List<StoryBookmark>

    suspend fun getPdfBookmarks(): List<PdfBookmark>

    suspend fun deleteStoryBookmarks(list: List<StoryBookmark>)

    suspend fun deletePdfBookmarks(list: List<PdfBookmark>)

    suspend fun getIssueFileSize(id: Int): Long

    /**
     * The result is nullable, so callers must handle a missing value, unlike getIssuesInformation,
     * which returns a list.
     */
    suspend fun getIssueInformation(id: Int): IssueInformation?

    suspend fun openReader(issueId: Int)

    /**
     * Takes the SDK's DownloaderListener type. unregisterDownloaderListener takes the same
     * listener object to remove it.
     */
    fun registerDownloaderListener(downloaderListener: DownloaderListener)

    fun unregisterDownloaderListener(downloaderListener: DownloaderListener)

    /**
     * Sign-in identifies the user by a Long id, while signOut takes no argument.
     */
    fun signIn(userId: Long)

    fun signOut()

    suspend fun reset()

    fun isDownloadAllowed(): Boolean
    suspend fun getIssuesInformation(): List<IssueInformation>
}
