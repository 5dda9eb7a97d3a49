/*
 * Reads and writes the bookmark_pdf table, whose key is issue id plus page index. Saving or
 * deleting a list runs in a single transaction, so a failure partway leaves the table as it was.
 */
package com.calnovo.sdk.base.data.db.features.bookmarkpdf

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.core.database.sqlite.transaction
import com.calnovo.sdk.base.data.db.SdkDatabase
import com.calnovo.sdk.base.data.db.int
import com.calnovo.sdk.base.data.db.long
import com.calnovo.sdk.base.data.db.readAll
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark

/**
 * Bookmarked PDF pages, one per page of an issue; they outlive the issue's files.
 */
class BookmarkPdfRepository(private val database: SdkDatabase) {

    fun save(bookmarks: List<PdfBookmark>) {
        val db = database.writableDatabase
        db.transaction {
            bookmarks.forEach { bookmark ->
                val values = ContentValues().apply {
                    put("issue_id", bookmark.issueId)
                    put("publication_id", bookmark.publicationId)
                    put("page_index", bookmark.pageIndex)
                    put("created_at", bookmark.createdAt)
                }
                // CONFLICT_REPLACE makes saving an already bookmarked page overwrite its row, for
                // example with a new created_at, instead of failing.
                db.insertWithOnConflict("bookmark_pdf", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }
    }

    /**
     * Newest first across all issues; getForIssue orders by page instead.
     */
    fun getAll(): List<PdfBookmark> = query("SELECT * FROM bookmark_pdf ORDER BY created_at DESC")

    fun getForIssue(issueId: Int): List<PdfBookmark> =
        query("SELECT * FROM bookmark_pdf WHERE issue_id = ? ORDER BY page_index", issueId.toString())

    fun delete(bookmarks: List<PdfBookmark>) {
        val db = database.writableDatabase
        db.transaction {
            bookmarks.forEach {
                // Rows are deleted by key alone, so the other fields of the passed bookmark need
                // not match; a bookmark that isn't stored deletes nothing.
                db.delete("bookmark_pdf", "issue_id = ? AND page_index = ?", arrayOf(it.issueId.toString(), it.pageIndex.toString()))
            }
        }
    }

    fun deleteForIssue(issueId: Int) {
        database.writableDatabase.delete("bookmark_pdf", "issue_id = ?", arrayOf(issueId.toString()))
    }

    private fun query(sql: String, vararg args: String) = database.readableDatabase.rawQuery(sql, args).readAll {
        // Columns are read by name, so the column order of SELECT * doesn't matter.
        PdfBookmark(int("publication_id"), int("issue_id"), int("page_index"), long("created_at"))
    }
}
