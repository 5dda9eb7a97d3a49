package com.calnovo.multicontent.feed.presentation

import analyticsdata.CalnovoAnalyticsRepositoryImpl
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.feeds.ArticleListLoader
import app.feeds.FeedAnalyticsTracker
import app.tracking.LogAnalyticsTracker
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.app.base.navigator.WebViewNavigator
import com.calnovo.app.base.presentation.activity.WebViewActivity
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.multicontent.feed.data.PopSciRssParser
import com.calnovo.multicontent.feed.presentation.components.FeedContent
import com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel
import com.calnovo.services.StubBackend
import com.calnovo.styles.Theme
import environment.EnvironmentRepository
import files.FileUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import testing.composeRules

/**
 * The Feed tab against the stand-in's RSS feed, its parts built as the component builds them.
 */
@RunWith(RobolectricTestRunner::class)
class FeedTest {

    @get:Rule
    val backend = StubBackend()

    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules = composeRules(compose)

    private val dispatcher = NavigationDispatcher()
    private val trackers = AnalyticsTrackerManager()

    private fun loader() = ArticleListLoader(
        PopSciRssParser(OkHttpClient(), CoroutineDispatchers(), FileUtils(backend.context), EnvironmentRepository()),
    )

    private fun showFeed() = compose.setContent {
        Theme {
            FeedContent(
                FeedViewModel(
                    loader(),
                    WebViewNavigator(backend.context, dispatcher),
                    FeedAnalyticsTracker(CalnovoAnalyticsRepositoryImpl(backend.context)),
                ),
            )
        }
    }

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun records() = ShadowLog.getLogsForTag(LogAnalyticsTracker.TAG).map { it.msg }.filter { it.startsWith("Localytics: ") }

    @Test
    fun theFeedGivesLatestThenTheContentCategoriesInOrder() = runBlocking {
        val categories = loader().loadArticles()

        assertEquals(listOf("Latest", "Science", "Technology", "Environment", "DIY", "Gear"), categories.map { it.name })
        assertEquals("Solar panels on the night shift", categories[0].articles.first().title)
        assertEquals(listOf("What a qubit really is"), categories[1].articles.map { it.title })
    }

    @Test
    fun aCategoryTabShowsItsArticlesAndAnOpenedArticleIsTrackedWithItsCategory() {
        showFeed()
        waitForText("Solar panels on the night shift")

        compose.onNodeWithText("Science").performClick()
        compose.onNodeWithText("What a qubit really is").performClick()
        val command = runBlocking { dispatcher.navigationCommands.first() }
        command(compose.activity)

        val opened = shadowOf(compose.activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component?.className)
        assertEquals("https://example.org/feed/qubit", opened.getStringExtra(WebViewActivity.EXTRA_URL))
        assertEquals(1, records().count { it.contains("ActionOpenCategoryTab") && it.contains("CategoryName=Science") })
        assertEquals(
            1,
            records().count {
                it.contains("ActionOpenFeedsArticle") && it.contains("CategoryName=Science") &&
                    it.contains("ArticleName=What a qubit really is")
            },
        )
    }

    @Test
    fun withNoConnectionAndNoSavedCopyTheFeedSaysSoAndRetryLoadsIt() {
        val server = System.getProperty(EnvironmentRepository.SERVER_PROPERTY)
        System.setProperty(EnvironmentRepository.SERVER_PROPERTY, "http://127.0.0.1:1")
        showFeed()
        waitForText("Retry")

        compose.onNodeWithText("No internet connection. Check your connection and try again.").assertExists()
        System.setProperty(EnvironmentRepository.SERVER_PROPERTY, server)
        compose.onNodeWithText("Retry").performClick()
        waitForText("Solar panels on the night shift")
    }
}
