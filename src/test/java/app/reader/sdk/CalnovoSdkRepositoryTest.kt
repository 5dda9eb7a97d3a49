package app.reader.sdk

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.READER_TOKEN
import com.calnovo.sdk.ReaderTestApplication
import com.calnovo.sdk.base.domain.model.DownloadState
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import com.calnovo.sdk.downloader.presentation.DownloaderService
import com.calnovo.sdk.readerApplication
import com.calnovo.sdk.setNetwork
import com.calnovo.sdk.startReader
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import environment.EnvironmentRepository
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubs.CalnovoStubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderTestApplication::class)
class CalnovoSdkRepositoryTest {

    private val files = mutableMapOf(
        "/reader/issues/7/pages/0.pdf" to "%PDF page zero",
        "/reader/issues/7/pages/1.pdf" to "%PDF page one",
        "/reader/issues/7/stories/70.html" to "<p>Story seventy</p>"
    )
    private val refused = mutableSetOf<String>()
    private val slow = mutableSetOf<String>()
    private val uploaded = CopyOnWriteArrayList<String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                return when {
                    path in refused -> MockResponse().setResponseCode(403)
                    path == "/reader/issues/7" -> MockResponse().setBody(MANIFEST)
                    path == "/reader/users/42/bookmarks" && request.method == "PUT" -> {
                        uploaded += request.body.readUtf8()
                        MockResponse().setResponseCode(204)
                    }
                    path == "/reader/users/42/bookmarks" -> MockResponse().setBody(SERVER_BOOKMARKS)
                    path in slow -> MockResponse().setBody(files.getValue(path)).setBodyDelay(1, TimeUnit.SECONDS)
                    path in files -> MockResponse().setBody(files.getValue(path))
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }
    private val repository: ReaderService = CalnovoSdkRepository()
    private val listener = RecordingListener()
    private var service: ServiceController<DownloaderService>? = null

    @After
    fun tearDown() {
        service?.destroy()
        server.shutdown()
        System.clearProperty(EnvironmentRepository.SERVER_PROPERTY)
    }

    @Test
    fun `an issue downloads its files into app storage, reporting progress, and can be listed and deleted`() = runBlocking {
        val sdk = startReader(server)
        val events = CopyOnWriteArrayList<Event.DownloadIssueCompletedEvent>()
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(start = CoroutineStart.UNDISPATCHED) { readerApplication().graph.eventManager.subscribe(Event.DownloadIssueCompletedEvent::class.java) { events += it } }
        sdk.preferences.setNewsstandId(9)
        repository.signIn(42)
        repository.registerDownloaderListener(listener)

        repository.downloadIssue(7)
        runService()
        assertTrue(listener.completed.await(10, TimeUnit.SECONDS))

        val issueRequest = server.takeRequest()
        assertEquals("/reader/issues/7?userId=42&newsstandId=9", issueRequest.path)
        assertEquals("Bearer $READER_TOKEN", issueRequest.getHeader("Authorization"))
        val issueFolder = File(readerApplication().filesDir, "issues/7")
        assertEquals("%PDF page one", File(issueFolder, "pages/1.pdf").readText())
        assertEquals("<p>Story seventy</p>", File(issueFolder, "stories/70.html").readText())
        assertEquals(listOf(1f / 3, 2f / 3, 1f), listener.progress)
        assertEquals(files.values.sumOf { it.length }.toLong(), repository.getIssueFileSize(7))
        val information = repository.getIssueInformation(7)!!
        assertEquals(DownloadState.COMPLETED, information.downloadState)
        assertEquals("Calnovo Weekly", information.publicationName)
        assertEquals(2, information.pagesCount)
        assertTrue(information.isAllowPdf && information.isAllowHtml)
        assertEquals(listOf(information), repository.getIssuesInformation())
        assertEquals(listOf(Event.DownloadIssueCompletedEvent(3, 7)), events)
        scope.cancel()

        assertTrue(repository.deleteIssue(7, deletingArticles = false))
        assertFalse(issueFolder.exists())
        assertNull(repository.getIssueInformation(7))
        assertFalse(repository.deleteIssue(7, deletingArticles = false))
    }

    @Test
    fun `the backend stand-in serves an issue's pages and stories to a reader who may read it, and refuses the others`() = runBlocking {
        val stub = CalnovoStubServer.start(0)
        try {
            startReader("http://127.0.0.1:${stub.port()}/")
            repository.signIn(8)
            repository.registerDownloaderListener(listener)

            assertTrue(runCatching { repository.downloadIssue(1101) }.exceptionOrNull() is HttpException)
            repository.downloadIssue(1001)
            runService()
            assertTrue(listener.completed.await(10, TimeUnit.SECONDS))

            val issueFolder = File(readerApplication().filesDir, "issues/1001")
            assertEquals(12, repository.getIssueInformation(1001)!!.pagesCount)
            assertTrue(File(issueFolder, "pages/11.pdf").readText().startsWith("%PDF"))
            assertTrue(File(issueFolder, "stories/5002.html").readText().contains("A telescope made of ice"))
        } finally {
            stub.stop()
        }
    }

    @Test
    fun `download notifications open what the app set for the download's state`() = runBlocking {
        val sdk = startReader(server)
        sdk.engine.setDownloadCompletedPendingIntent(Intent("open.library"))
        repository.registerDownloaderListener(listener)
        repository.downloadIssue(7)
        runService()
        assertTrue(listener.completed.await(10, TimeUnit.SECONDS))

        val notifications = shadowOf(readerApplication().getSystemService(NotificationManager::class.java))
        val notification = notifications.getNotification(7)
        assertEquals("open.library", shadowOf(notification.contentIntent).savedIntent.action)
        assertEquals("Calnovo Weekly", shadowOf(notification).contentTitle)
    }

    @Test
    fun `bookmarks are kept and read back, and go with their issue only when asked`() = runBlocking {
        startReader(server)
        // The reader stores them as the user bookmarks a page or a story.
        val bookmarks = readerApplication().graph.bookmarks
        bookmarks.addPdfBookmark(3, 7, pageIndex = 1)
        bookmarks.addStoryBookmark(3, 7, storyId = 70, title = "Story seventy")
        val pdf = repository.getPdfBookmarks().single()
        val story = repository.getStoryBookmarks().single()
        assertEquals(listOf(3, 7, 1), listOf(pdf.publicationId, pdf.issueId, pdf.pageIndex))
        assertEquals(listOf<Any>(7, 70, "Story seventy"), listOf(story.issueId, story.storyId, story.title))

        assertTrue(repository.hasBookmarks(7, pagesCount = 2))
        repository.deleteStoryBookmarks(listOf(story))
        assertTrue(repository.getStoryBookmarks().isEmpty())
        // The PDF bookmark is on page 1, which an issue of one page doesn't have.
        assertFalse(repository.hasBookmarks(7, pagesCount = 1))

        repository.deleteIssue(7, deletingArticles = false)
        assertEquals(listOf(pdf), repository.getPdfBookmarks())
        repository.deleteIssue(7, deletingArticles = true)
        assertTrue(repository.getPdfBookmarks().isEmpty())
    }

    @Test
    fun `syncing bookmarks keeps those of the device and of the server on both`() = runBlocking {
        startReader(server)
        readerApplication().graph.bookmarks.addPdfBookmark(3, 7, pageIndex = 1)
        repository.syncBookmarks()
        assertEquals(0, server.requestCount)

        repository.signIn(42)
        repository.syncBookmarks()
        assertEquals(listOf(7 to 1), repository.getPdfBookmarks().map { it.issueId to it.pageIndex })
        assertEquals(listOf(8 to 80), repository.getStoryBookmarks().map { it.issueId to it.storyId })
        val sent = uploaded.last()
        assertTrue(sent.contains("\"pageIndex\":1") && sent.contains("\"storyId\":80"))
    }

    @Test
    fun `cancelling a running download stops it and deletes what it stored`() = runBlocking {
        startReader(server)
        slow += "/reader/issues/7/pages/1.pdf"
        repository.registerDownloaderListener(listener)
        repository.downloadIssue(7)
        runService()
        assertTrue(listener.started.await(10, TimeUnit.SECONDS))

        repository.cancelDownload(7)
        service!!.withIntent(shadowOf(readerApplication()).nextStartedService).startCommand(0, 2)

        assertTrue(listener.stopped.await(10, TimeUnit.SECONDS))
        assertNull(repository.getIssueInformation(7))
        assertFalse(File(readerApplication().filesDir, "issues/7").exists())
        assertEquals(1L, listener.completed.count)
    }

    @Test
    fun `an issue deleted while it downloads ends stopped, with nothing of it left`() = runBlocking {
        startReader(server)
        slow += "/reader/issues/7/pages/1.pdf"
        repository.registerDownloaderListener(listener)
        repository.downloadIssue(7)
        runService()
        assertTrue(listener.started.await(10, TimeUnit.SECONDS))

        assertTrue(repository.deleteIssue(7, deletingArticles = false))

        assertTrue(listener.stopped.await(10, TimeUnit.SECONDS))
        assertNull(repository.getIssueInformation(7))
        assertFalse(File(readerApplication().filesDir, "issues/7").exists())
    }

    @Test
    fun `a download on mobile data waits for the user's permission`() = runBlocking {
        startReader(server, networkType = ConnectivityManager.TYPE_MOBILE)
        assertFalse(repository.isDownloadAllowed())
        val refusal = runCatching { repository.downloadIssue(7) }.exceptionOrNull()
        assertTrue(refusal is CalnovoErrorType.MobileDataDownloadNotAllowed)
        assertEquals(0, server.requestCount)
        assertNull(shadowOf(readerApplication()).nextStartedService)

        repository.setAllowMobileDataDownloads(true)
        assertTrue(repository.allowMobileDataDownloads())
        repository.downloadIssue(7)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun `a refused issue is not queued, and a file that fails leaves the issue failed`() = runBlocking {
        startReader(server)
        refused += "/reader/issues/7"
        val refusal = runCatching { repository.downloadIssue(7) }.exceptionOrNull()
        assertEquals(403, (refusal as HttpException).code())
        assertNull(shadowOf(readerApplication()).nextStartedService)

        refused.clear()
        files.remove("/reader/issues/7/stories/70.html")
        repository.registerDownloaderListener(listener)
        repository.downloadIssue(7)
        runService()
        assertTrue(listener.failed.await(10, TimeUnit.SECONDS))
        assertEquals(DownloadState.FAILED, repository.getIssueInformation(7)!!.downloadState)
    }

    @Test
    fun `without a connection a download waits, and goes on when the connection is back`() = runBlocking {
        startReader(server, networkType = null)
        repository.registerDownloaderListener(listener)
        repository.downloadIssue(7)
        runService()
        assertTrue(listener.paused.await(10, TimeUnit.SECONDS))
        assertEquals(DownloadState.PAUSED, repository.getIssueInformation(7)!!.downloadState)

        setNetwork(ConnectivityManager.TYPE_WIFI)
        readerApplication().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        service!!.withIntent(shadowOf(readerApplication()).nextStartedService).startCommand(0, 2)
        assertTrue(listener.completed.await(10, TimeUnit.SECONDS))
    }

    @Test
    fun `issues downloaded longer ago than the auto-delete setting allows are deleted`() = runBlocking {
        val sdk = startReader(server)
        repository.registerDownloaderListener(listener)
        repository.downloadIssue(7)
        runService()
        assertTrue(listener.completed.await(10, TimeUnit.SECONDS))
        val downloadedAt = repository.getIssueInformation(7)!!.downloadedAt!!
        val sixDaysLater = downloadedAt + TimeUnit.DAYS.toMillis(6)

        assertEquals(AutoDeleteMode.NEVER, repository.defaultAutoDeleteMode)
        sdk.content.deleteExpiredIssues(now = downloadedAt + TimeUnit.DAYS.toMillis(60))
        assertTrue(repository.getIssueInformation(7) != null)
        repository.setDefaultAutoDeleteMode(AutoDeleteMode.AFTER_ONE_WEEK)
        sdk.content.deleteExpiredIssues(now = sixDaysLater)
        assertTrue(repository.getIssueInformation(7) != null)
        sdk.content.deleteExpiredIssues(now = sixDaysLater + TimeUnit.DAYS.toMillis(2))
        assertNull(repository.getIssueInformation(7))
    }

    /** Starts the download service as Android would on the launcher's command. */
    private fun runService() {
        val command = shadowOf(readerApplication()).nextStartedService
        service = Robolectric.buildService(DownloaderService::class.java, command).create().startCommand(0, 1)
    }

    private class RecordingListener : DownloaderListener {
        val started = CountDownLatch(1)
        val completed = CountDownLatch(1)
        val stopped = CountDownLatch(1)
        val paused = CountDownLatch(1)
        val failed = CountDownLatch(1)
        val progress = CopyOnWriteArrayList<Float>()

        override fun onIssueStarted(publicationId: Int, issueId: Int) = started.countDown()
        override fun onProgressChanged(publicationId: Int, issueId: Int, progress: Float, file: String) {
            this.progress += progress
        }
        override fun onPdfPageCompleted(publicationId: Int, issueId: Int, pageIndex: Int) = Unit
        override fun onAllPdfPagesCompleted(publicationId: Int, issueId: Int) = Unit
        override fun onStoryCompleted(publicationId: Int, issueId: Int, storyId: Int, storiesLeft: Int) = Unit
        override fun onAllStoriesCompleted(publicationId: Int, issueId: Int) = Unit
        override fun onIssueCompleted(publicationId: Int, issueId: Int) = completed.countDown()
        override fun onIssueStopped(publicationId: Int, issueId: Int) = stopped.countDown()
        override fun onPause(publicationId: Int, issueId: Int) = paused.countDown()
        override fun onError(errorType: Int, issueId: Int, e: Exception) = failed.countDown()
        override fun onFinished() = Unit
    }

    private companion object {
        const val SERVER_BOOKMARKS = """{"pdf":[],"stories":[{"publicationId":4,"issueId":8,"storyId":80,"title":"Eighty","createdAt":5}]}"""
        const val MANIFEST = """{"issueId":7,"publicationId":3,"name":"Spring","publicationName":"Calnovo Weekly",
            "pdfEncrypted":false,
            "pages":[{"index":0,"url":"7/pages/0.pdf"},{"index":1,"url":"/reader/issues/7/pages/1.pdf"}],
            "stories":[{"id":70,"title":"Story seventy","page":1,"url":"https://cdn.calnovo.com/reader/issues/7/stories/70.html"}]}"""
    }
}
