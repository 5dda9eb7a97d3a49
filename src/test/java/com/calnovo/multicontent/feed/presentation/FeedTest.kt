/*
 * Starts the home activity under Robolectric through the Program rule, switches to the Feed tab
 * and drives the Compose feed screen. The first test checks the order of the tabs, and that
 * picking a category and then an article logs two analytics events and opens the article in the
 * app's web view screen. The second test points the server at an address expected to be
 * unreachable, expects the offline message with Retry, then restores the server and retries.
 */
package com.calnovo.multicontent.feed.presentation

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.tracking.LogAnalyticsTracker
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.base.presentation.activity.WebViewActivity
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.multicontent.feed.presentation.view.FeedFragment
import environment.EnvironmentRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import testing.Program
import testing.pressTab

/**
 * The Feed tab of the program's home screen against the stand-in's RSS feed.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class FeedTest {

    @get:Rule
    val program = Program()
    private val compose get() = program.compose

    private fun showFeed() = program.start(HomeActivity::class.java).pressTab<FeedFragment>(common.R.id.menu_feed)

    /**
     * Polls until a node with this text exists; takeIf maps false to null, the value waitFor
     * receives while nothing matches.
     */
    private fun waitForText(text: String) =
        program.waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty().takeIf { it } }

    /**
     * Counts the log lines under the analytics tracker's tag for one event that contain every
     * given value, such as CategoryName=Science.
     */
    private fun records(action: String, vararg values: String) = ShadowLog.getLogsForTag(LogAnalyticsTracker.TAG)
        .count { it.msg.startsWith("Localytics: event $action") && values.all(it.msg::contains) }

    /**
     * Searches the view tree depth first for the first WebView.
     */
    private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { group ->
        (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() }
    }

    @Test
    fun theCategoriesShowInOrderAndAnOpenedArticleOpensInTheAppTrackedWithItsCategory() {
        showFeed()
        waitForText("Solar panels on the night shift")
        // The x position of each tab's first match; the list equals its sorted copy only if the
        // tabs run left to right in this order.
        val tabs = listOf("Latest", "Science", "Technology", "Environment", "DIY", "Gear")
            .map { compose.onAllNodesWithText(it).onFirst().fetchSemanticsNode().positionInRoot.x } // the tabs come first
        assertEquals(tabs.sorted(), tabs)

        compose.onAllNodesWithText("Science").onFirst().performClick()
        waitForText("What a qubit really is")
        compose.onNodeWithText("What a qubit really is").performClick()

        // The intent the tab started; it must target WebViewActivity, and the activity is then
        // started with it to check the URL that gets loaded.
        val opened = program.nextStarted()
        assertEquals(WebViewActivity::class.java.name, opened.component?.className)
        assertEquals(1, records("ActionOpenCategoryTab", "CategoryName=Science"))
        assertEquals(1, records("ActionOpenFeedsArticle", "CategoryName=Science", "ArticleName=What a qubit really is"))
        val page = program.start(WebViewActivity::class.java, opened)
        program.waitFor { page.window.decorView.webView() }
        assertEquals("https://example.org/feed/qubit", shadowOf(page.window.decorView.webView()).lastLoadedUrl)
    }

    @Test
    fun withNoConnectionAndNoSavedCopyTheFeedSaysSoAndRetryLoadsIt() {
        // The configured server is saved so it can be restored before Retry is pressed.
        val server = System.getProperty(EnvironmentRepository.SERVER_PROPERTY)
        // Points the app at an address that the test expects to be unreachable, with no saved copy
        // of the feed to fall back on.
        System.setProperty(EnvironmentRepository.SERVER_PROPERTY, "http://127.0.0.1:1")
        showFeed()
        waitForText("Retry")

        compose.onNodeWithText("No internet connection. Check your connection and try again.").assertExists()
        System.setProperty(EnvironmentRepository.SERVER_PROPERTY, server)
        compose.onNodeWithText("Retry").performClick()
        waitForText("Solar panels on the night shift")
    }
}
