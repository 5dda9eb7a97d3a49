package com.calnovo.sdk.article.presentation.viewmodel

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.article.analytics.ArticleAnalytics
import com.calnovo.sdk.article.domain.ArticleInteractor
import com.calnovo.sdk.article.domain.ArticleReaderInteractor
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.article.presentation.ArticleReaderContract
import com.calnovo.sdk.base.data.api.NetworkCache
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
 * Pages through articles picked outside an issue's reader. An article whose issue is on the device
 * is shown; any other is locked behind the paywall's conversion button.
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

    override fun start(articles: List<IssueArticleId>, position: Int) {
        scope.launch {
            val items = withContext(coroutineDispatchers.io) {
                articles.map { article ->
                    val title = articleReaderInteractor.getDownloadedTitle(article)
                    item(article.issueId, article.articleId, title.orEmpty(), isLocked = title == null)
                }
            }
            view.showStories(items, position, thankYouPage = false)
        }
    }

    override fun startExternal(title: String) = view.showStories(listOf(item(0, 0, title, false)), 0, false)

    private fun item(issueId: Int, articleId: Int, title: String, isLocked: Boolean) = StoryViewItem(
        0,
        issueId,
        articleId,
        title,
        "",
        isLocked,
        true,
        CalnovoPro.configuration.shareListener != null,
        CalnovoPro.configuration.conversionBoxListener != null
    )

    override fun destroy() = scope.cancel()
}
