package com.calnovo.sdk.article.presentation.viewmodel

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.article.analytics.ArticleAnalytics
import com.calnovo.sdk.article.domain.ArticleInteractor
import com.calnovo.sdk.article.domain.ArticleReaderInteractor
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.article.presentation.ArticleReaderContract
import com.calnovo.sdk.base.data.api.NetworkCache
import com.calnovo.sdk.base.domain.model.StoryInformation
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.story.presentation.StoryViewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Pages through articles picked outside an issue's reader, loading more from the app's
 * ArticleSwipeListener once the last one is reached. An article whose issue is on the device is
 * shown; any other is locked behind the paywall's conversion button.
 */
class ArticleReaderPresenter(
    private val view: ArticleReaderContract.View,
    private val articleReaderInteractor: ArticleReaderInteractor,
    private val articleNavigator: ArticleNavigator,
    private val articleInteractor: ArticleInteractor,
    private val articleAnalytics: ArticleAnalytics,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val networkCache: NetworkCache,
    private val userRepository: UserRepository,
    private val eventManager: EventManager,
    private val calnovoProPreferences: CalnovoProPreferences
) : ArticleReaderContract.Presenter {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var articles = emptyList<IssueArticleId>()
    private var swipeInput: ArticleSwipeInput? = null
    private var isLoadingMore = false

    override fun start(articles: List<IssueArticleId>, position: Int, swipeInput: ArticleSwipeInput?) {
        this.swipeInput = swipeInput
        scope.launch {
            val items = items(articles)
            this@ArticleReaderPresenter.articles = articles
            view.showStories(items, position, thankYouPage = false)
            onStorySelected(position)
        }
    }

    /** An article in no issue offers no issue to convert to. */
    override fun startExternal(title: String) =
        view.showStories(listOf(item(0, 0, 0, title, "", false).copy(isConversionBoxEnabled = false)), 0, false)

    /** On the last story, asks the app's listener for the next page of articles and appends it. */
    override fun onStorySelected(position: Int) {
        val input = swipeInput ?: return
        val listener = CalnovoPro.configuration.articleSwipeListener ?: return
        if (isLoadingMore || position < articles.lastIndex || input.nextPage == null) return
        isLoadingMore = true
        scope.launch {
            val (more, nextPage) = withContext(coroutineDispatchers.io) { listener.loadMore(input, articles) }
            input.nextPage = nextPage
            view.appendStories(items(more))
            articles = articles + more
            isLoadingMore = false
        }
    }

    /**
     * A story the device holds is shown as the reader stored it; any other is locked, as the server
     * lists it in its issue, whose stories are asked for once.
     */
    private suspend fun items(articles: List<IssueArticleId>) = withContext(coroutineDispatchers.io) {
        val serverStories = mutableMapOf<Int, List<StoryInformation>>()
        articles.map { article ->
            articleReaderInteractor.getDownloadedStory(article)?.let { item(it, isLocked = false) }
                ?: serverStories.getOrPut(article.issueId) {
                    runCatching { articleInteractor.getStories(article.issueId) }.getOrDefault(emptyList())
                }.firstOrNull { it.id == article.articleId }?.let { item(it, isLocked = true) }
                ?: item(0, article.issueId, article.articleId, "", "", isLocked = true)
        }
    }

    private fun item(story: StoryInformation, isLocked: Boolean) =
        item(story.publicationId, story.issueId, story.id, story.title, story.publicationName, isLocked)

    private fun item(publicationId: Int, issueId: Int, articleId: Int, title: String, publicationName: String, isLocked: Boolean) =
        StoryViewItem(
            publicationId,
            issueId,
            articleId,
            title,
            publicationName,
            isLocked,
            true,
            CalnovoPro.configuration.shareListener != null,
            CalnovoPro.configuration.conversionBoxListener != null
        )

    override fun destroy() = scope.cancel()
}
