/*
 * Opens issues and articles in the reader screens. The three issue openers share open, which looks
 * the issue up through the content facade. When the lookup returns null, open starts a download of
 * the issue and shows nothing. Otherwise it runs the opener's lambda with the issue information.
 * Article opening goes straight to the article navigator.
 */
package com.calnovo.sdk

import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor
import com.calnovo.sdk.reader.domain.ReaderSearchRepository
import com.calnovo.sdk.reader.domain.SdkContentProvider
import com.calnovo.sdk.texttools.presentation.ReadMode

/**
 * Opens issues and articles in the reader. An issue the device doesn't hold yet is downloaded
 * instead; it opens once it is there.
 */
class CalnovoProReader(
    private val issueDownloaderInteractor: IssueDownloaderInteractor,
    sdkContentProvider: SdkContentProvider,
    private val content: CalnovoProContent,
    readerSearchRepository: ReaderSearchRepository,
    private val sdkNavigator: SdkNavigator,
    private val articleNavigator: ArticleNavigator
) {

    /** In the stored reading mode where the issue has it. */
    suspend fun openReader(issueId: Int) = open(issueId) {
        // Text mode is used only when the stored default is TEXT and the issue allows HTML. For
        // example, a TEXT default on an issue whose isAllowHtml is false opens as pages.
        if (CalnovoPro.sdk().preferences.getDefaultReaderMode() == ReadMode.TEXT && it.isAllowHtml) {
            sdkNavigator.openText(it, 0)
        } else {
            sdkNavigator.openIssue(it)
        }
    }

    suspend fun openPdfByPage(issueId: Int, pageIndex: Int) = open(issueId) { sdkNavigator.openIssue(it, pageIndex = pageIndex) }

    suspend fun openStoryById(issueId: Int, storyId: Int) = open(issueId) { sdkNavigator.openIssue(it, storyId = storyId) }

    fun openArticles(
        articles: List<IssueArticleId>,
        selectedPosition: Int,
        sourceScreen: String,
        nextArticleScreenView: String,
        articleSwipeInput: ArticleSwipeInput?
    ) = articleNavigator.openArticles(articles, selectedPosition, sourceScreen, nextArticleScreenView, articleSwipeInput)

    fun openExternalArticle(id: String, title: String, source: String) =
        articleNavigator.openExternalArticle(id, title, source)

    /**
     * Suspends on the lookup. show runs only for an issue the content facade returns, so nothing
     * is opened on the call that starts a download.
     */
    private suspend fun open(issueId: Int, show: (IssueInformation) -> Unit) {
        val issue = content.getIssueInformation(issueId)
        if (issue == null) issueDownloaderInteractor.downloadIssue(issueId) else show(issue)
    }
}
