/*
 * Reads the legacy bookmarks table, when it exists, into PdfBookmark and StoryBookmark values. It
 * then writes each kind to the SDK database in one save call per kind. The SDK database is fetched
 * through Lazy only after the rows are read, so a legacy file without a bookmarks table never asks
 * for it.
 */
package com.calnovo.sdk.base.data.db.legacy

import android.database.sqlite.SQLiteDatabase
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.base.data.db.SdkDatabase
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository
import com.calnovo.sdk.base.data.db.int
import com.calnovo.sdk.base.data.db.long
import com.calnovo.sdk.base.data.db.readAll
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import dagger.Lazy

/**
 * Carries the user's bookmarks over from the earlier reader, whose one bookmark table held both
 * kinds: a row without a story is a PDF page. Downloads are not carried over; issues download
 * again.
 */
class LegacyMigrations(
    private val sdkDatabase: Lazy<SdkDatabase>,
    private val apiConfiguration: Lazy<CalnovoApiConfiguration>
) {

    fun migrate(legacy: SQLiteDatabase) {
        // sqlite_master lists the file's tables. A missing bookmarks table makes the method return
        // with nothing written.
        val hasBookmarks = legacy.rawQuery(
            "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(LEGACY_BOOKMARKS)
        ).use { it.moveToFirst() }
        if (!hasBookmarks) return
        val rows = legacy.rawQuery("SELECT * FROM $LEGACY_BOOKMARKS", null).readAll {
            val storyColumn = getColumnIndexOrThrow("story_id")
            val publicationId = int("publication_id")
            val issueId = int("issue_id")
            if (isNull(storyColumn)) {
                PdfBookmark(publicationId, issueId, int("page_index"), long("created_at"))
            } else {
                // A null title becomes an empty string. story_id is read from the column index
                // that was already checked for null.
                StoryBookmark(publicationId, issueId, getInt(storyColumn), getString(getColumnIndexOrThrow("title")).orEmpty(), long("created_at"))
            }
        }
        // Dagger's Lazy hands back the same database on both get calls.
        BookmarkPdfRepository(sdkDatabase.get()).save(rows.filterIsInstance<PdfBookmark>())
        BookmarkStoryRepository(sdkDatabase.get()).save(rows.filterIsInstance<StoryBookmark>())
    }

    private companion object {
        const val LEGACY_BOOKMARKS = "bookmarks"
    }
}
