/*
 * Loads the feed categories and exposes the outcome as a Compose-observable FeedState, starting
 * the load as soon as it is created. Article taps go to the web view navigator and to analytics,
 * and tab taps go to analytics.
 */
package com.calnovo.multicontent.feed.presentation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import news.Article
import com.calnovo.app.base.navigator.WebViewNavigator
import com.calnovo.core.presentation.coroutine.isNetworkError
import dagger.hilt.android.lifecycle.HiltViewModel
import app.feeds.ArticleListLoader
import app.feeds.FeedAnalyticsTracker
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FeedViewModel @Inject internal constructor(
    private val feedInteractor: ArticleListLoader,
    private val webViewNavigator: WebViewNavigator,
    private val analytics: FeedAnalyticsTracker,
) : ViewModel() {
    /**
     * Backed by Compose snapshot state, so composables that read state recompose when it changes.
     * Writes go only through the private setter.
     */
    private val _state = mutableStateOf<FeedState>(FeedState.Loading)
    var state: FeedState
        get() = _state.value
        private set(value) {
            _state.value = value
        }

    init {
        reload()
    }

    fun openFeed(feed: Article) {
        webViewNavigator.navigateToWebView(title = "", url = feed.url)
        analytics.trackOpenFeedsArticle(
            category = feed.category,
            title = feed.title,
        )
    }

    fun onTabSelected(index: Int) {
        // Tabs are tracked only once content is loaded. An index past the list, e.g. 3 with three
        // categories, yields null and nothing is tracked.
        val content = state as? FeedState.Content ?: return
        content.feeds.getOrNull(index)?.name?.let { category ->
            analytics.trackOpenCategoryTab(
                category = category,
            )
        }
    }

    fun reload() {
        // Set before launching, so a retry shows loading at once instead of the previous error.
        state = FeedState.Loading
        viewModelScope.launch {
            state = try {
                FeedState.Content(
                    feeds = feedInteractor.loadArticles(),
                )
            } catch (cause: Throwable) {
                // Any failure becomes one of two error states, chosen by isNetworkError.
                if (cause.isNetworkError()) {
                    FeedState.NetworkError
                } else {
                    FeedState.UnexpectedError
                }
            }
        }
    }
}
