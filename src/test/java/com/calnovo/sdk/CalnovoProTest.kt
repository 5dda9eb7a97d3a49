/*
 * Checks the one-time move of bookmarks from a legacy SQLite database into the reader SDK. The
 * test writes a legacy database file by hand, then restart() re-initializes CalnovoPro as on an
 * app start. The SDK's bookmark lists are then compared with the rows that were inserted. Removing
 * the legacy_database_migrated preference is what marks a restart as the first after an update.
 * The test expects migration on that restart and on no later one.
 */
package com.calnovo.sdk

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.calnovo.app.CalnovoApplication
import com.calnovo.sdk.base.data.db.legacy.LegacyDatabase
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import defaults.ReaderDefaults
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class CalnovoProTest {

    @get:Rule
    val program = Program()

    /** The reader starts again in the program's component, as on the app's next start; [upgraded] as the first after an update. */
    private fun restart(upgraded: Boolean = false): CalnovoPro {
        // commit() writes synchronously, so the key is already gone when initialize() runs on the
        // next line.
        if (upgraded) program.application.getSharedPreferences("calnovo_reader", 0).edit().remove("legacy_database_migrated").commit()
        // Reuses the API and reader configurations CalnovoPro already holds; only the reader
        // defaults are created fresh.
        CalnovoPro.initialize(program.application, CalnovoPro.apiConfiguration, CalnovoPro.configuration, ReaderDefaults.create())
        return CalnovoPro.sdk()
    }

    @Test
    fun `an earlier reader's bookmarks move over once, and its database goes`() = runBlocking {
        // One row of each kind. The PDF bookmark fills page_index, while the story bookmark fills
        // story_id and title.
        legacyDatabase(PdfBookmark(3, 7, 4, 10), StoryBookmark(3, 7, 70, "Story seventy", 20))

        val sdk = restart(upgraded = true)
        assertEquals(listOf(PdfBookmark(3, 7, 4, 10)), sdk.content.getPdfBookmarks())
        assertEquals(listOf(StoryBookmark(3, 7, 70, "Story seventy", 20)), sdk.content.getStoryBookmarks())
        // The legacy file is expected to be deleted once its rows have moved.
        assertFalse(program.application.getDatabasePath(LegacyDatabase.NAME).exists())

        // A new legacy file appears after migration. A restart without upgrade leaves the flag
        // set, so the earlier sdk handle must still report one PDF bookmark and not two.
        legacyDatabase(PdfBookmark(3, 8, 1, 30))
        restart()
        assertEquals(1, sdk.content.getPdfBookmarks().size)
    }

    private fun legacyDatabase(vararg bookmarks: Any) {
        val file = program.application.getDatabasePath(LegacyDatabase.NAME).apply { parentFile?.mkdirs() }
        // use closes the database, so the file is complete on disk before the SDK opens it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL(
                "CREATE TABLE bookmarks (issue_id INTEGER, publication_id INTEGER, page_index INTEGER, " +
                    "story_id INTEGER, title TEXT, created_at INTEGER)"
            )
            // Columns a bookmark kind does not set are left out of the ContentValues and stored as
            // NULL.
            bookmarks.forEach { bookmark ->
                db.insert("bookmarks", null, ContentValues().apply {
                    // The vararg is typed Any so that one call can mix both bookmark kinds.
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
