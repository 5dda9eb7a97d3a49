/*
 * Loads an issue's stories on the IO dispatcher. Then, on the main thread, it turns them into
 * StoryViewItems, picks where the pager starts and reports the issue as opened. The start is the
 * story whose id matches storyId, else the first story at or after the given PDF page, else the
 * first story. All work runs in the presenter's own scope, which destroy cancels.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.CalnovoProEngine
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.reader.domain.HtmlReaderInteractor
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import com.calnovo.sdk.story.presentation.StoryViewItemCreator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the downloaded issue's stories for the text reader.
 */
class HtmlReaderPresenter(
    private val issueInformation: IssueInformation,
    private val view: HtmlReaderContract.View,
    private val htmlReaderInteractor: HtmlReaderInteractor,
    private val bookmarkInteractor: BookmarkInteractor,
    private val sdkNavigator: SdkNavigator,
    private val articleNavigator: ArticleNavigator,
    private val calnovoProEngine: CalnovoProEngine,
    private val hasThankYouPage: Boolean,
    private val storyId: Int,
    private val userRepository: UserRepository,
    private val storyViewItemCreator: StoryViewItemCreator,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val readerAnalytics: ReaderAnalytics
) : HtmlReaderContract.Presenter {

    /**
     * The Main dispatcher makes the view calls run on the UI thread. The SupervisorJob keeps a
     * failed start from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun start(pageIndex: Int?) {
        scope.launch {
            val stories = withContext(coroutineDispatchers.io) {
                htmlReaderInteractor.getStories(issueInformation.issueId)
            }
            // An empty issue hides the pager and is not reported as opened.
            if (stories.isEmpty()) {
                view.showNoStories()
                return@launch
            }
            // Example: stories sit on pages 0, 2 and 5, no id matches, and pageIndex is 3. The
            // first page at or above 3 is 5, so the position is 2. A pageIndex of 9 matches none,
            // so the position falls back to 0.
            val position = stories.indexOfFirst { it.storyId == storyId }.takeIf { it >= 0 }
                ?: pageIndex?.let { page -> stories.indexOfFirst { it.pageIndex >= page } }?.takeIf { it >= 0 }
                ?: 0
            view.showStories(
                stories.map { storyViewItemCreator.create(issueInformation, it) },
                position,
                hasThankYouPage
            )
            readerAnalytics.trackIssueOpened(issueInformation)
        }
    }

    override fun destroy() = scope.cancel()
}
