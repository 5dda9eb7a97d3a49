package com.calnovo.sdk.reader.presentation

import android.content.Intent
import android.view.ViewGroup
import androidx.test.core.app.ActivityScenario
import com.calnovo.app.profile.waitUntil
import com.calnovo.sdk.R
import com.calnovo.sdk.ReaderTestApplication
import com.calnovo.sdk.all
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity
import com.calnovo.sdk.base.domain.model.StoryInformation
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView
import com.calnovo.sdk.readerApplication
import com.calnovo.sdk.startReader
import com.calnovo.sdk.storeDownloadedIssue
import com.calnovo.sdk.textView
import environment.EnvironmentRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sharing.BranchIoRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderTestApplication::class)
class HtmlReaderActivityTest {

    private val server = MockWebServer()
    private val app = readerApplication()

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(EnvironmentRepository.SERVER_PROPERTY)
    }

    @Test
    fun `a story bookmark opens the issue's text on that story, its HTML cleaned`() {
        val sdk = startReader(server)
        storeDownloadedIssue(allowPdf = true)
        runBlocking { sdk.reader.openStoryById(7, 12) }

        ActivityScenario.launch<HtmlReaderActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            val page = textView({ scenario.root() }, "Roses").parent as ViewGroup
            val web = shadowOf(page.all().filterIsInstance<ReaderWebView>().single())
            waitUntil { web.lastLoadDataWithBaseURL != null }
            assertTrue("<p>Roses text</p>" in web.lastLoadDataWithBaseURL.data)
            assertFalse("script" in web.lastLoadDataWithBaseURL.data)
        }
    }

    @Test
    fun `a story is shared through the app's share listener`() {
        val sdk = startReader(server, { enableShareStoryLink(BranchIoRepository().getSharingRepository().storyTextListener()) })
        storeDownloadedIssue(allowPdf = false)
        runBlocking { sdk.reader.openReader(7) }

        ActivityScenario.launch<HtmlReaderActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            val page = textView({ scenario.root() }, "Gardens in spring").parent as ViewGroup
            textView({ page }, app.getString(R.string.zsdk_share_story)).performClick()
            val chooser = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("Gardens in spring - Weekly", send.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    @Test
    fun `the conversion box and a locked article's paywall button hand their story to the app`() {
        val boxes = mutableListOf<Pair<StoryInformation, Boolean>>()
        val paywalls = mutableListOf<StoryInformation>()
        val sdk = startReader(server, {
            enableConversionBoxAction { _, story, readMode -> boxes += story to readMode }
            enablePaywallConversionButtonAction { _, story -> paywalls += story }
        })
        storeDownloadedIssue(allowPdf = false)
        runBlocking { sdk.reader.openReader(7) }

        ActivityScenario.launch<HtmlReaderActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            val page = textView({ scenario.root() }, "Gardens in spring").parent as ViewGroup
            textView({ page }, app.getString(R.string.zsdk_conversion_box)).performClick()
        }
        assertEquals(listOf(StoryInformation(3, 7, 11, "7-11", "Gardens in spring", "Weekly", false) to true), boxes)

        ArticleNavigator(app).openArticles(listOf(IssueArticleId(7, 12), IssueArticleId(9, 5)), 1, "Search", "Search", null)
        ActivityScenario.launch<ArticleReaderActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            textView({ scenario.root() }, app.getString(R.string.zsdk_unlock_article)).performClick()
        }
        assertEquals(listOf(9 to 5), paywalls.map { it.issueId to it.id })
    }

    private fun <A : android.app.Activity> ActivityScenario<A>.root(): android.view.View {
        lateinit var root: android.view.View
        onActivity { root = it.window.decorView }
        return root
    }
}
