/*
 * Drives ArticleReaderActivity the way the app opens it on a list of search results, against the
 * backend that Program provides. Each test asks CalnovoSdkRepository to open a list of
 * IssueArticleId entries, then starts the activity from the intent that call queued. Pages are
 * found through shown TextViews, and results are read from the next started intent or from the
 * recorded analytics log.
 */
package com.calnovo.sdk.article.presentation

import android.content.Intent
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.reader.sdk.CalnovoSdkRepository
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.article.domain.ArticleSwipeInputSearch
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.NewsstandsRepositoryImpl
import com.calnovo.sdk.R
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity
import com.calnovo.sdk.download
import com.calnovo.sdk.textView
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.service.NewsstandsServiceImpl
import kotlinx.coroutines.runBlocking
import model.Issue
import model.NewsstandIssueCount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program
import testing.recorded

/** The article reader as the app opens it on a list of articles from Search or Explore. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class ArticleReaderActivityTest {

    @get:Rule
    val program = Program()
    /**
     * A getter, so application is read from the rule while a test runs and not while the class is
     * constructed.
     */
    private val app get() = program.application

    private fun articles(articles: List<IssueArticleId>, input: ArticleSwipeInput = ArticleSwipeInput(null)): ArticleReaderActivity {
        // Index 0 opens the reader on the first article, and "Search" is passed as both source
        // strings.
        runBlocking { CalnovoSdkRepository().openArticles(articles, 0, "Search", "Search", input) }
        // The activity is built from the intent that openArticles queued, so extras reach it as
        // they would on a device.
        return program.start(ArticleReaderActivity::class.java, program.nextStarted())
    }

    /** The page of the story titled [title]. */
    private fun ArticleReaderActivity.page(title: String) = program.textView({ window.decorView }, title).parent as ViewGroup

    @Test
    fun storiesCarryTheirTitleAndPublicationFromTheDeviceOrElseFromTheServer() {
        // Only issue 1001 is downloaded. Story 5002 is therefore on the device, while 1101/5101 is
        // not.
        program.download(1001)
        val screen = articles(listOf(IssueArticleId(1001, 5002), IssueArticleId(1101, 5101)))

        // The share button is searched for only inside this story's page, so a button on a
        // neighbouring pager page cannot match.
        program.textView({ screen.page("A telescope made of ice") }, app.getString(R.string.zsdk_share_story)).performClick()
        @Suppress("DEPRECATION")
        assertEquals(
            "A telescope made of ice - Orbit Monthly",
            program.nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        )

        // Moves the pager to the second article, the one whose issue is not on the device.
        screen.requireViewById<ViewPager>(R.id.reader_pager).currentItem = 1
        // Unlock opens the issue profile. In Issue(1101, 101), 101 is the publication id, as the
        // tracking check in the next test shows.
        program.textView({ screen.page("The quiet keyboard") }, app.getString(R.string.zsdk_unlock_article)).performClick()
        @Suppress("DEPRECATION")
        assertEquals(Issue(1101, 101), program.nextStarted().getParcelableExtra<Issue>(MagazineProfileActivity.EXTRA_ISSUE))
    }

    @Test
    fun aLockedStorysMeteredPaywallBannerRunsTheAppsActionWhichAsksASignedOutReaderToSignIn() {
        val screen = articles(listOf(IssueArticleId(1101, 5101)))

        program.textView({ screen.page("The quiet keyboard") }, app.getString(R.string.zsdk_metered_paywall_banner)).performClick()

        // No reader signs in during this test, so the banner's action is expected to lead to
        // AuthenticationActivity.
        assertEquals(AuthenticationActivity::class.java.name, program.nextStarted().component!!.className)
        // The click is tracked with the article's ids and ArticleCounterCta as the source screen.
        assertTrue(recorded("event ClickCta", "PublicationId=101", "IssueId=1101", "ArticleId=5101", "SourceScreen=ArticleCounterCta"))
    }

    @Test
    fun reachingTheLastStoryAppendsTheNextPageThatTheAppsListenerLoads() {
        // Stores newsstand data in the app database before the reader opens, ahead of the app's
        // listener loading the next search page.
        runBlocking {
            NewsstandsRepositoryImpl(AppDatabase.provideDatabase(app), NewsstandsServiceImpl(program.backend.adapter, PROJECT_ID))
                .save(NewsstandIssueCount(1, "us", "US"))
        }
        // ArticleSwipeInputSearch(1, "the") gives the reader a search to continue, while the list
        // starts with a single article.
        val screen = articles(listOf(IssueArticleId(1001, 5001)), ArticleSwipeInputSearch(1, "the"))
        val pager = screen.requireViewById<ViewPager>(R.id.reader_pager)

        // Polls until the adapter count is exactly 6, which happens only after the appended page
        // has arrived.
        program.waitFor { pager.adapter?.count?.takeIf { it == 6 } }
        // Index 5 is the last item, and the story expected there comes from the appended page.
        pager.currentItem = 5

        program.textView({ screen.window.decorView }, "Chasing the shadow")
    }
}
