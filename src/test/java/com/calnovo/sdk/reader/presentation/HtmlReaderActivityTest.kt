/*
 * Tests HtmlReaderActivity on a downloaded issue 1001. Each test opens a screen through
 * CalnovoSdkRepository, starts the activity named in the queued intent, and locates story pages by
 * their shown title. The first test loads story HTML into ReaderWebView, checks screen tracking
 * and checks sharing. The second covers the conversion box and the paywall button that lead to the
 * issue profile. The last signs a user in, archives the issue from the page past the last story,
 * and reads the server's library to confirm.
 */
package com.calnovo.sdk.reader.presentation

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import app.reader.sdk.CalnovoSdkRepository
import app.tracking.LogAnalyticsTracker
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity
import com.calnovo.sdk.R
import com.calnovo.sdk.all
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.download
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView
import com.calnovo.sdk.textView
import kotlinx.coroutines.runBlocking
import model.Issue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import okhttp3.OkHttpClient
import okhttp3.Request
import androidx.viewpager.widget.ViewPager
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.UserRepositoryImpl
import model.User
import testing.Program
import testing.recorded

/** The text reader on issue 1001 of the backend stand-in, with the app's own share and conversion actions. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class HtmlReaderActivityTest {

    @get:Rule
    val program = Program()
    /**
     * A getter, so application is taken from the rule while a test runs.
     */
    private val app get() = program.application
    /**
     * One repository per test instance. Every open call and bookmark query in a test goes through
     * it.
     */
    private val reader = CalnovoSdkRepository()

    /** The screen that [open] starts. */
    private fun screen(open: suspend () -> Unit): Activity {
        runBlocking { open() }
        // asSubclass throws ClassCastException if the queued component is not an Activity.
        return program.nextStarted().let { program.start(Class.forName(it.component!!.className).asSubclass(Activity::class.java), it) }
    }

    /** The page of the story titled [title] in the screen that [open] starts. */
    private fun page(title: String, open: suspend () -> Unit): ViewGroup =
        screen(open).let { screen -> program.textView({ screen.window.decorView }, title).parent as ViewGroup }

    @Test
    fun aStoryBookmarkOpensTheIssuesTextOnThatStoryWhichIsSharedThroughTheAppsShareListener() {
        // The story file is changed after download, so the reader must handle the edited copy on
        // disk.
        program.download(1001)
        // A story as a server may send it, with a script.
        java.io.File(app.filesDir, "issues/1001/stories/5002.html").appendText("<script>track()</script>")
        val page = page("A telescope made of ice") { reader.openStoryById(1001, 5002) }
        // single() requires exactly one ReaderWebView on this story's page.
        val web = shadowOf(page.all().filterIsInstance<ReaderWebView>().single())
        // Polls until the shadow has recorded a loadDataWithBaseURL call.
        program.waitFor { web.lastLoadDataWithBaseURL }
        // The story text must be present while the word "script" must not, so the appended tag is
        // expected to be stripped before loading.
        assertTrue("a cubic kilometre of ice" in web.lastLoadDataWithBaseURL.data && "script" !in web.lastLoadDataWithBaseURL.data)
        // The issue opened and the story on screen are recorded, not the stories the pager holds beside it.
        assertTrue(recorded("screen ScreenIssueReader/", "IssueId=1001"))
        assertTrue(recorded("screen ScreenArticleReader/", "ArticleId=5002", "ArticleName=A telescope made of ice"))
        // 5001 is the story beside it in the pager, and it must not produce a screen record.
        assertFalse(recorded("screen ScreenArticleReader/", "ArticleId=5001"))

        program.textView({ page }, app.getString(R.string.zsdk_share_story)).performClick()
        // Sharing goes through a chooser, and the text sits in the chooser's wrapped EXTRA_INTENT.
        val chooser = program.nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals("A telescope made of ice - Orbit Monthly", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theConversionBoxAndALockedArticlesPaywallButtonOpenTheIssuesPageAndAreTracked() {
        program.download(1001)
        val story = page("A telescope made of ice") { reader.openStoryById(1001, 5002) }
        // The conversion box is expected to open issue 1001 of publication 100 with
        // EXTRA_OPEN_READER set.
        program.textView({ story }, app.getString(R.string.zsdk_conversion_box)).performClick()
        val box = program.nextStarted()
        @Suppress("DEPRECATION")
        assertEquals(Issue(1001, 100), box.getParcelableExtra<Issue>(MagazineProfileActivity.EXTRA_ISSUE))
        assertTrue(box.getBooleanExtra(MagazineProfileActivity.EXTRA_OPEN_READER, false))

        // Issue 1101 is not on the device, so its article is locked.
        val articles = screen {
            // Index 1 opens the reader on the 1101 article, which is locked.
            reader.openArticles(listOf(IssueArticleId(1001, 5002), IssueArticleId(1101, 5101)), 1, "Search", "Search", ArticleSwipeInput(null))
        }
        program.textView({ articles.window.decorView }, app.getString(R.string.zsdk_unlock_article)).performClick()
        val paywall = program.nextStarted()
        assertEquals(MagazineProfileActivity::class.java.name, paywall.component!!.className)
        // The default is true, so this passes only when the extra is present and set to false.
        assertEquals(false, paywall.getBooleanExtra(MagazineProfileActivity.EXTRA_OPEN_READER, true))
        // Both clicks log ClickCta. The Paywall value tells them apart in click order: false for
        // the conversion box, true for the paywall button.
        val taps = ShadowLog.getLogsForTag(LogAnalyticsTracker.TAG).map { it.msg }.filter { it.startsWith("Localytics: event ClickCta") }
        assertEquals(listOf("Paywall=false", "Paywall=true"), taps.map { Regex("Paywall=\\w+").find(it)!!.value })
    }

    @Test
    fun theThankYouPageAfterTheLastStoryArchivesTheIssueInTheReadersLibrary() {
        // Signs in on the server and saves user 7 locally before downloading, so the archive
        // request is made for a signed-in reader.
        val token = runBlocking {
            program.backend.signIn().also { UserRepositoryImpl(AppDatabase.provideDatabase(app)).saveState(User(7)) }
        }.accessToken
        program.download(1001)
        val screen = screen { reader.openStoryById(1001, 5002) } as HtmlReaderActivity
        program.textView({ screen.window.decorView }, "A telescope made of ice")
        // Page index 2 is the page past the last story, where the archive action is shown.
        screen.requireViewById<ViewPager>(R.id.reader_pager).currentItem = 2
        program.textView({ screen.window.decorView }, app.getString(com.calnovo.app.R.string.archive_this_issue)).performClick()

        // Reads user 7's library straight from the server with the same bearer token, outside the
        // app's own clients.
        val library = Request.Builder().url("http://127.0.0.1:${program.backend.server.port()}/api/users/7/library")
            .header("Authorization", "Bearer $token").build()
        program.waitFor {
            // [^}]* cannot cross a closing brace, so archived:true must sit in the same JSON
            // object as issueId 1001.
            OkHttpClient().newCall(library).execute().use { it.body!!.string() }.takeIf { Regex("\"issueId\":1001[^}]*\"archived\":true").containsMatchIn(it) }
        }
        // The success toast is checked only after the server already shows the issue as archived.
        assertEquals(app.getString(com.calnovo.app.R.string.archived_successfully), ShadowToast.getTextOfLatestToast())
    }
}
