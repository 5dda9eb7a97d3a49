/*
 * Drives CalnovoSdkRepository through the running program against the test backend's issue 1001
 * and refused issue 1101. It covers download, notification, deletion, refusals, the mobile-data
 * rule, pausing offline, cancelling, auto-delete by age and bookmark sync. downloadIssue queues a
 * downloader command; program.runDownloads runs it and returns the service controller, and later
 * commands are handed to that controller through withIntent and startCommand. RecordingListener
 * turns the downloader's callbacks into latches the tests await. stalled acts while it holds the
 * monitor of the backend's server, once the download has started.
 */
package app.reader.sdk

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.base.domain.model.DownloadState
import com.calnovo.sdk.download
import com.calnovo.sdk.downloaderCommand
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import com.calnovo.sdk.runDownloads
import com.calnovo.sdk.setNetwork
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import retrofit2.HttpException
import testing.Program

/** The reader's downloads and bookmarks as the program runs them, against the backend stand-in's issues. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class CalnovoSdkRepositoryTest {

    @get:Rule
    val program = Program()
    private val repository: ReaderService = CalnovoSdkRepository()
    private val listener = RecordingListener()
    /**
     * A getter, so program.application is reached only when a test reads it, not when the test
     * object is built.
     */
    private val issueFolder get() = File(program.application.filesDir, "issues/1001")
    /**
     * Wraps the suspend lookup so assertions and lambdas can call it directly; null means issue
     * 1001 has no record.
     */
    private fun information() = runBlocking { repository.getIssueInformation(1001) }

    @Test
    fun anIssueDownloadsIntoAppStorageItsNotificationOpensTheLibraryAndItCanBeDeleted() = runBlocking {
        // The assertions below read the stored files at once, so this call has to finish the whole
        // download first.
        program.download(1001)

        assertTrue(File(issueFolder, "pages/11.pdf").readText().startsWith("%PDF"))
        assertTrue(File(issueFolder, "stories/5002.html").readText().contains("A telescope made of ice"))
        val information = information()!!
        // The values the test backend serves for issue 1001: its publication name, 12 pages and
        // HTML allowed.
        assertEquals(listOf<Any>("Orbit Monthly", 12, true), listOf(information.publicationName, information.pagesCount, information.isAllowHtml))
        assertEquals(listOf(information), repository.getIssuesInformation())
        assertTrue(repository.getIssueFileSize(1001) > 0)
        // The notification is posted under the issue id, 1001.
        val notification = shadowOf(program.application.getSystemService(NotificationManager::class.java)).getNotification(1001)
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opens.component!!.className)
        // The default 0 makes a missing EXTRA_MENU_ITEM_ID fail instead of passing.
        assertEquals(common.R.id.menu_read, opens.getIntExtra(HomeActivity.EXTRA_MENU_ITEM_ID, 0))

        // The first delete reports true and removes both folder and record. The second finds
        // nothing and reports false.
        assertTrue(repository.deleteIssue(1001, deletingArticles = false))
        assertFalse(issueFolder.exists())
        assertNull(information())
        assertFalse(repository.deleteIssue(1001, deletingArticles = false))
    }

    @Test
    fun aRefusedIssueAndADownloadOnMobileDataWithoutPermissionAreNotQueued() = runBlocking {
        program.setNetwork(ConnectivityManager.TYPE_WIFI)
        repository.signIn(8)
        // The test backend refuses issue 1101 with HTTP 403 even for signed-in user 8, and the
        // HttpException escapes downloadIssue.
        assertEquals(403, (runCatching { repository.downloadIssue(1101) }.exceptionOrNull() as HttpException).code())

        program.setNetwork(ConnectivityManager.TYPE_MOBILE)
        // On mobile data without the setting, downloads are not allowed. downloadIssue throws
        // MobileDataDownloadNotAllowed, and the null command shows nothing was queued.
        assertFalse(repository.isDownloadAllowed())
        assertTrue(runCatching { repository.downloadIssue(1001) }.exceptionOrNull() is CalnovoErrorType.MobileDataDownloadNotAllowed)
        assertNull(program.downloaderCommand())

        // With the setting on, the same download on mobile data queues a command.
        repository.setAllowMobileDataDownloads(true)
        repository.downloadIssue(1001)
        assertTrue(program.downloaderCommand() != null)
    }

    @Test
    fun withoutAConnectionADownloadWaitsAndGoesOnWhenTheConnectionIsBack() = runBlocking {
        program.setNetwork(ConnectivityManager.TYPE_WIFI)
        repository.registerDownloaderListener(listener)
        repository.downloadIssue(1001)
        // The connection drops after the download is queued but before the downloader runs, so it
        // starts offline.
        program.setNetwork(null)
        val service = program.runDownloads()
        // Each wait is bounded at 10 seconds; await returns false on timeout, which fails the
        // assert.
        assertTrue(listener.paused.await(10, TimeUnit.SECONDS))
        assertEquals(DownloadState.PAUSED, information()!!.downloadState)

        program.setNetwork(ConnectivityManager.TYPE_WIFI)
        // The program reacts to this connectivity broadcast by queuing a new downloader command.
        program.application.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // waitFor polls until that command exists; it goes to the same service controller as start
        // id 2.
        program.waitFor { program.downloaderCommand() }.let { service.withIntent(it).startCommand(0, 2) }
        assertTrue(listener.completed.await(10, TimeUnit.SECONDS))
    }

    @Test
    fun cancellingARunningDownloadStopsItAndDeletesWhatItStored() = runBlocking {
        // The cancel runs while the first file is held back, and its queued command is handed to
        // the running service so the service acts on it.
        stalled {
            runBlocking { repository.cancelDownload(1001) }
            it.withIntent(program.downloaderCommand()).startCommand(0, 2)
        }
        assertTrue(listener.stopped.await(10, TimeUnit.SECONDS))
        assertNull(information())
        assertFalse(issueFolder.exists())
        // A count still at 1 proves onIssueCompleted never fired.
        assertEquals(1L, listener.completed.count)
    }

    @Test
    fun anIssueDeletedWhileItDownloadsEndsStoppedWithNothingOfItLeft() = runBlocking {
        // Deleting a download that is still running reports true.
        stalled { assertTrue(runBlocking { repository.deleteIssue(1001, deletingArticles = false) }) }
        assertTrue(listener.stopped.await(10, TimeUnit.SECONDS))
        assertNull(information())
        assertFalse(issueFolder.exists())
    }

    @Test
    fun issuesDownloadedLongerAgoThanTheAutoDeleteSettingAllowsAreDeleted() = runBlocking {
        program.download(1001)
        val downloadedAt = information()!!.downloadedAt!!
        // Six days after download is within one week; the later call at 6 + 2 = 8 days is past it.
        val sixDaysLater = downloadedAt + TimeUnit.DAYS.toMillis(6)
        val content = CalnovoPro.sdk().content

        // With the default NEVER, even 60 days after download the issue stays.
        assertEquals(AutoDeleteMode.NEVER, repository.defaultAutoDeleteMode)
        // deleteExpiredIssues takes the current time as now, so issue ages are tested without
        // waiting.
        content.deleteExpiredIssues(now = downloadedAt + TimeUnit.DAYS.toMillis(60))
        assertTrue(information() != null)
        repository.setDefaultAutoDeleteMode(AutoDeleteMode.AFTER_ONE_WEEK)
        content.deleteExpiredIssues(now = sixDaysLater)
        assertTrue(information() != null)
        content.deleteExpiredIssues(now = sixDaysLater + TimeUnit.DAYS.toMillis(2))
        assertNull(information())
    }

    @Test
    fun bookmarksSyncedFromAnotherDeviceAreKeptAndGoWithTheirIssueOnlyWhenAsked() = runBlocking {
        // Another device of user 8 sent these.
        val stub = "http://127.0.0.1:${program.backend.server.port()}/reader/users/8/bookmarks"
        // One PDF bookmark on page index 1 and one story bookmark, both in issue 1001 of
        // publication 100.
        val sent = """{"pdf":[{"publicationId":100,"issueId":1001,"pageIndex":1,"createdAt":5}],
            "stories":[{"publicationId":100,"issueId":1001,"storyId":5002,"title":"Ice","createdAt":6}]}"""
        // A PUT straight to the test backend's bookmark endpoint for user 8, as another device
        // would send it.
        OkHttpClient().newCall(Request.Builder().url(stub).put(sent.toRequestBody("application/json".toMediaType())).build()).execute().close()
        // Before sign-in, sync brings none of user 8's bookmarks.
        repository.syncBookmarks()
        assertTrue(repository.getPdfBookmarks().isEmpty())

        repository.signIn(8)
        // Once signed in as 8, sync pulls both bookmarks.
        repository.syncBookmarks()
        val pdf = repository.getPdfBookmarks().single()
        assertEquals(listOf(1001, 1), listOf(pdf.issueId, pdf.pageIndex))
        val story = repository.getStoryBookmarks().single()
        assertEquals(listOf<Any>(1001, 5002, "Ice"), listOf(story.issueId, story.storyId, story.title))
        // With two pages, index 1 is in range, and the story bookmark counts as well.
        assertTrue(repository.hasBookmarks(1001, pagesCount = 2))
        repository.deleteStoryBookmarks(listOf(story))
        // The PDF bookmark is on page 1, which an issue of one page doesn't have.
        assertFalse(repository.hasBookmarks(1001, pagesCount = 1))

        // Deleting the issue keeps its bookmarks unless deletingArticles is true.
        repository.deleteIssue(1001, deletingArticles = false)
        assertEquals(listOf(pdf), repository.getPdfBookmarks())
        repository.deleteIssue(1001, deletingArticles = true)
        assertTrue(repository.getPdfBookmarks().isEmpty())
    }

    /** Runs [action] while the download of issue 1001 has started and the stand-in holds its first file back. */
    private fun stalled(action: (org.robolectric.android.controller.ServiceController<*>) -> Unit) {
        program.setNetwork(ConnectivityManager.TYPE_WIFI)
        repository.registerDownloaderListener(listener)
        runBlocking { repository.downloadIssue(1001) }
        // While this monitor is held, the test backend holds the first file back, per stalled's
        // own doc, until action returns.
        synchronized(program.backend.server) {
            val service = program.runDownloads()
            assertTrue(listener.started.await(10, TimeUnit.SECONDS))
            action(service)
        }
    }

    /**
     * Each latch starts at 1, so it opens on the first matching callback and stays open. JUnit
     * builds a new test object per test, so every test gets fresh latches. All other callbacks are
     * ignored.
     */
    private class RecordingListener : DownloaderListener {
        val started = CountDownLatch(1)
        val completed = CountDownLatch(1)
        val stopped = CountDownLatch(1)
        val paused = CountDownLatch(1)

        override fun onIssueStarted(publicationId: Int, issueId: Int) = started.countDown()
        override fun onProgressChanged(publicationId: Int, issueId: Int, progress: Float, file: String) = Unit
        override fun onPdfPageCompleted(publicationId: Int, issueId: Int, pageIndex: Int) = Unit
        override fun onAllPdfPagesCompleted(publicationId: Int, issueId: Int) = Unit
        override fun onStoryCompleted(publicationId: Int, issueId: Int, storyId: Int, storiesLeft: Int) = Unit
        override fun onAllStoriesCompleted(publicationId: Int, issueId: Int) = Unit
        override fun onIssueCompleted(publicationId: Int, issueId: Int) = completed.countDown()
        override fun onIssueStopped(publicationId: Int, issueId: Int) = stopped.countDown()
        override fun onPause(publicationId: Int, issueId: Int) = paused.countDown()
        override fun onError(errorType: Int, issueId: Int, e: Exception) = Unit
        override fun onFinished() = Unit
    }
}
