/*
 * Implements ReaderService by forwarding each call to one area of the reader SDK. Preferences hold
 * reading, auto-delete and notification settings; the engine holds download permissions and
 * downloader listeners; content holds issues and bookmarks; reader opens issues, pages, stories
 * and articles; and auth handles sign-in. It keeps no state of its own and returns each SDK result
 * unchanged.
 */
package app.reader.sdk

import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.getReadMode
import javax.inject.Inject

/**
 * The reader operations, run by the reader SDK. Every call needs CalnovoPro initialized first.
 */
class CalnovoSdkRepository @Inject constructor() : ReaderService {

    /**
     * This is a getter, not a stored value: CalnovoPro.sdk() is called at every use. The object
     * can therefore be built before the SDK is set up, as long as no member runs before then.
     */
    private val sdk: CalnovoPro
        get() = CalnovoPro.sdk()

    /**
     * Read from the SDK preferences at each access, not kept here.
     */
    override val defaultAutoDeleteMode: AutoDeleteMode
        get() = sdk.preferences.getDefaultAutoDeleteMode()

    override suspend fun syncBookmarks() = sdk.content.syncBookmarks()

    /**
     * Returns whether thumbnail navigation is on; showThumbnailNavigation is the member that
     * changes it.
     */
    override fun enableThumbnailsNavigation() = sdk.preferences.isThumbnailsNavigationEnabled()

    override fun showThumbnailNavigation(isEnable: Boolean) = sdk.preferences.enableThumbnailsNavigation(isEnable)

    /**
     * The Int is turned into the SDK's read mode by getReadMode before it is stored.
     */
    override fun setDefaultReaderMode(readerMode: Int) = sdk.preferences.setDefaultReaderMode(getReadMode(readerMode))

    override fun setDefaultAutoDeleteMode(mode: AutoDeleteMode) = sdk.preferences.setDefaultAutoDeleteMode(mode)

    override fun allowMobileDataDownloads() = sdk.engine.isMobileDataDownloadsAllowed()

    override fun setAllowMobileDataDownloads(allowed: Boolean) = sdk.engine.setAllowMobileDataDownloads(allowed)

    override fun setNotificationsEnabled(isNotificationsEnabled: Boolean) =
        sdk.preferences.setNotificationsEnabled(isNotificationsEnabled)

    override fun isNotificationsEnabled() = sdk.preferences.isNotificationsEnabled()

    override fun setNewsstandId(newsstandId: Int) = sdk.preferences.setNewsstandId(newsstandId)

    override suspend fun downloadIssue(issueId: Int) = sdk.content.downloadIssue(issueId)

    override suspend fun openPdfByPage(issueId: Int, pageNumber: Int) = sdk.reader.openPdfByPage(issueId, pageNumber)

    override suspend fun openStoryById(issueId: Int, storyId: Int) = sdk.reader.openStoryById(issueId, storyId)

    override suspend fun openExternalArticle(id: String, title: String, source: String) =
        sdk.reader.openExternalArticle(id, title, source)

    /**
     * pagesCount is passed to the SDK along with the issue id.
     */
    override suspend fun hasBookmarks(issueId: Int, pagesCount: Int) = sdk.content.hasBookmarks(issueId, pagesCount)

    /**
     * All five arguments reach the SDK reader unchanged and in the same order.
     */
    override suspend fun openArticles(
        articles: List<IssueArticleId>,
        selectedPosition: Int,
        sourceScreen: String,
        nextArticleScreenView: String,
        articleSwipeInput: ArticleSwipeInput,
    ) = sdk.reader.openArticles(articles, selectedPosition, sourceScreen, nextArticleScreenView, articleSwipeInput)

    override suspend fun deleteIssue(id: Int, deletingArticles: Boolean) = sdk.content.deleteIssue(id, deletingArticles)

    /**
     * deletingArticles applies to every id in the list alike.
     */
    override suspend fun deleteIssues(ids: List<Int>, deletingArticles: Boolean) =
        sdk.content.deleteIssues(ids, deletingArticles)

    override suspend fun deleteAllIssues() = sdk.content.deleteAllIssues()

    override suspend fun cancelDownload(id: Int) = sdk.content.cancelDownload(id)

    override suspend fun getStoryBookmarks(): List<StoryBookmark> = sdk.content.getStoryBookmarks()

    override suspend fun getPdfBookmarks(): List<PdfBookmark> = sdk.content.getPdfBookmarks()

    override suspend fun deleteStoryBookmarks(list: List<StoryBookmark>) = sdk.content.deleteStoryBookmarks(list)

    override suspend fun deletePdfBookmarks(list: List<PdfBookmark>) = sdk.content.deletePdfBookmarks(list)

    override suspend fun getIssueFileSize(id: Int) = sdk.content.getIssueFileSize(id)

    override suspend fun getIssueInformation(id: Int) = sdk.content.getIssueInformation(id)

    override suspend fun openReader(issueId: Int) = sdk.reader.openReader(issueId)

    /**
     * The listener goes straight to the SDK engine; unregisterDownloaderListener below hands a
     * listener back to the same engine.
     */
    override fun registerDownloaderListener(downloaderListener: DownloaderListener) =
        sdk.engine.registerDownloaderListener(downloaderListener)

    override fun unregisterDownloaderListener(downloaderListener: DownloaderListener) =
        sdk.engine.unregisterDownloaderListener(downloaderListener)

    override fun signIn(userId: Long) = sdk.auth.signIn(userId)

    override fun signOut() = sdk.auth.signOut()

    /** Deletes every issue and bookmark, signs out and forgets the reading settings. */
    override suspend fun reset() {
        // Issues are deleted first. If deleteAllIssues throws, auth.reset is not reached.
        sdk.content.deleteAllIssues()
        sdk.auth.reset()
    }

    override fun isDownloadAllowed() = sdk.engine.isDownloadAllowed()

    override suspend fun getIssuesInformation() = sdk.content.getIssuesInformation()
}
