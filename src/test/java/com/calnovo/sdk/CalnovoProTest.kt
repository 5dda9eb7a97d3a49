package com.calnovo.sdk

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.calnovo.sdk.base.data.db.legacy.LegacyDatabase
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderTestApplication::class)
class CalnovoProTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(EnvironmentRepository.SERVER_PROPERTY)
    }

    @Test
    fun `the app's configuration gives the reader its starting settings, and the user's changes outlast a restart`() {
        val configuration: CalnovoConfiguration.Builder.() -> Unit = {
            setDefaultReaderMode(ReadMode.TEXT)
            enableThumbnailsNavigation(false)
            setDefaultAutoDeleteMode(AutoDeleteMode.AFTER_ONE_MONTH)
            enableNotifications(false)
            allowMobileDataDownloads(true)
        }
        val sdk = startReader(server, configuration)

        assertEquals(ReadMode.TEXT, sdk.preferences.getDefaultReaderMode())
        assertFalse(sdk.preferences.isThumbnailsNavigationEnabled())
        assertEquals(AutoDeleteMode.AFTER_ONE_MONTH, sdk.preferences.getDefaultAutoDeleteMode())
        assertFalse(sdk.preferences.isNotificationsEnabled())
        assertTrue(sdk.engine.isMobileDataDownloadsAllowed())

        sdk.preferences.setDefaultReaderMode(ReadMode.PDF)
        sdk.preferences.enableThumbnailsNavigation(true)
        val restarted = startReader(server, configuration)
        assertEquals(ReadMode.PDF, restarted.preferences.getDefaultReaderMode())
        assertTrue(restarted.preferences.isThumbnailsNavigationEnabled())
    }

    @Test
    fun `an earlier reader's bookmarks move over once, and its database goes`() = runBlocking {
        val application = readerApplication()
        legacyDatabase(PdfBookmark(3, 7, 4, 10), StoryBookmark(3, 7, 70, "Story seventy", 20))

        val sdk = startReader(server)
        assertEquals(listOf(PdfBookmark(3, 7, 4, 10)), sdk.content.getPdfBookmarks())
        assertEquals(listOf(StoryBookmark(3, 7, 70, "Story seventy", 20)), sdk.content.getStoryBookmarks())
        assertFalse(application.getDatabasePath(LegacyDatabase.NAME).exists())

        legacyDatabase(PdfBookmark(3, 8, 1, 30))
        startReader(server)
        assertEquals(1, sdk.content.getPdfBookmarks().size)
    }

    private fun legacyDatabase(vararg bookmarks: Any) {
        val file = readerApplication().getDatabasePath(LegacyDatabase.NAME).apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL(
                "CREATE TABLE bookmarks (issue_id INTEGER, publication_id INTEGER, page_index INTEGER, " +
                    "story_id INTEGER, title TEXT, created_at INTEGER)"
            )
            bookmarks.forEach { bookmark ->
                db.insert("bookmarks", null, ContentValues().apply {
                    when (bookmark) {
                        is PdfBookmark -> {
                            put("issue_id", bookmark.issueId)
                            put("publication_id", bookmark.publicationId)
                            put("page_index", bookmark.pageIndex)
                            put("created_at", bookmark.createdAt)
                        }
                        is StoryBookmark -> {
                            put("issue_id", bookmark.issueId)
                            put("publication_id", bookmark.publicationId)
                            put("story_id", bookmark.storyId)
                            put("title", bookmark.title)
                            put("created_at", bookmark.createdAt)
                        }
                    }
                })
            }
        }
    }
}
