/*
 * Reads and writes the bookmark_story table, keyed by issue id plus story id, and stores each
 * story's title with its bookmark. Each list save or delete runs inside one transaction, committed
 * only when every row has gone through.
 */
package com.calnovo.sdk.base.data.db.features.bookmarkstory

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.core.database.sqlite.transaction
import com.calnovo.sdk.base.data.db.SdkDatabase
import com.calnovo.sdk.base.data.db.int
import com.calnovo.sdk.base.data.db.long
import com.calnovo.sdk.base.data.db.readAll
import com.calnovo.sdk.base.data.db.string
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark

/**
 * Bookmarked stories, one per story of an issue; they outlive the issue's files.
 */
class BookmarkStoryRepository(private val database: SdkDatabase) {

    fun save(bookmarks: List<StoryBookmark>) {
        val db = database.writableDatabase
        db.transaction {
            bookmarks.forEach { bookmark ->
                val values = ContentValues().apply {
                    put("issue_id", bookmark.issueId)
                    put("publication_id", bookmark.publicationId)
                    put("story_id", bookmark.storyId)
                    put("title", bookmark.title)
                    put("created_at", bookmark.createdAt)
                }
                // Saving a story that is already bookmarked replaces its row, updating its title
                // and created_at instead of failing on the key.
                db.insertWithOnConflict("bookmark_story", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }
    }

    /**
     * Newest bookmark first; getForIssue orders one issue's bookmarks by story id.
     */
    fun getAll(): List<StoryBookmark> = query("SELECT * FROM bookmark_story ORDER BY created_at DESC")

    fun getForIssue(issueId: Int): List<StoryBookmark> =
        query("SELECT * FROM bookmark_story WHERE issue_id = ? ORDER BY story_id", issueId.toString())

    fun delete(bookmarks: List<StoryBookmark>) {
        val db = database.writableDatabase
        db.transaction {
            bookmarks.forEach {
                // Only issue id and story id select the row; the title and time of the passed
                // bookmark are ignored.
                db.delete("bookmark_story", "issue_id = ? AND story_id = ?", arrayOf(it.issueId.toString(), it.storyId.toString()))
            }
        }
    }

    fun deleteForIssue(issueId: Int) {
        // Removes every story bookmark of the issue in one statement, outside any transaction.
        database.writableDatabase.delete("bookmark_story", "issue_id = ?", arrayOf(issueId.toString()))
    }

    private fun query(sql: String, vararg args: String) = database.readableDatabase.rawQuery(sql, args).readAll {
        StoryBookmark(int("publication_id"), int("issue_id"), int("story_id"), string("title"), long("created_at"))
    }
}
