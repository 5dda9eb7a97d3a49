/*
 * Opens the reader's SQLite database, creates its tables on first open, and adds Cursor helpers
 * that read rows by column name. Foreign keys are switched on at each open. Deleting an issue row
 * therefore cascades to its pages, stories and download metadata. The bookmark and
 * download_priority tables do not reference issue, so their rows stay.
 */
package com.calnovo.sdk.base.data.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The reader's own database: the issues it holds, their pages and stories, bookmarks and the
 * download queue. Separate from the app's database.
 */
class SdkDatabase(context: Context, name: String? = DATABASE_NAME) :
    SQLiteOpenHelper(context, name, null, VERSION) {

    override fun onConfigure(db: SQLiteDatabase) {
        // SQLite leaves foreign keys off per connection, so this must run on every open for the ON
        // DELETE CASCADE clauses to act.
        db.setForeignKeyConstraintsEnabled(true)
    }

    override fun onCreate(db: SQLiteDatabase) {
        SCHEMA.forEach(db::execSQL)
    }

    /**
     * Upgrades change nothing, so raising VERSION alone keeps the existing tables as they are.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    companion object {
        const val DATABASE_NAME = "calnovo_reader.db"
        private const val VERSION = 1

        private val SCHEMA = listOf(
            "CREATE TABLE publication (publication_id INTEGER PRIMARY KEY, name TEXT NOT NULL)",
            "CREATE TABLE issue (issue_id INTEGER PRIMARY KEY, publication_id INTEGER NOT NULL, " +
                "name TEXT NOT NULL, pages_count INTEGER NOT NULL, allow_pdf INTEGER NOT NULL, " +
                "allow_html INTEGER NOT NULL)",
            "CREATE TABLE pdf_page (issue_id INTEGER NOT NULL REFERENCES issue ON DELETE CASCADE, " +
                "page_index INTEGER NOT NULL, file TEXT NOT NULL, PRIMARY KEY (issue_id, page_index))",
            "CREATE TABLE story (issue_id INTEGER NOT NULL REFERENCES issue ON DELETE CASCADE, " +
                "story_id INTEGER NOT NULL, title TEXT NOT NULL, page_index INTEGER NOT NULL, " +
                "file TEXT NOT NULL, PRIMARY KEY (issue_id, story_id))",
            "CREATE TABLE download_metadata (issue_id INTEGER PRIMARY KEY REFERENCES issue ON DELETE CASCADE, " +
                "state TEXT NOT NULL, progress REAL NOT NULL, updated_at INTEGER NOT NULL, " +
                "completed_at INTEGER)",
            "CREATE TABLE download_priority (issue_id INTEGER PRIMARY KEY, request TEXT NOT NULL, " +
                "queued_at INTEGER NOT NULL)",
            "CREATE TABLE bookmark_pdf (issue_id INTEGER NOT NULL, publication_id INTEGER NOT NULL, " +
                "page_index INTEGER NOT NULL, created_at INTEGER NOT NULL, PRIMARY KEY (issue_id, page_index))",
            "CREATE TABLE bookmark_story (issue_id INTEGER NOT NULL, publication_id INTEGER NOT NULL, " +
                "story_id INTEGER NOT NULL, title TEXT NOT NULL, created_at INTEGER NOT NULL, " +
                "PRIMARY KEY (issue_id, story_id))"
        )
    }
}

/**
 * use closes the cursor even if read throws; one value is collected per row, first to last.
 */
internal inline fun <T> Cursor.readAll(read: Cursor.() -> T): List<T> = use {
    buildList { while (moveToNext()) add(read()) }
}

/**
 * getColumnIndexOrThrow throws IllegalArgumentException for an unknown column name instead of
 * returning -1.
 */
internal fun Cursor.int(column: String) = getInt(getColumnIndexOrThrow(column))
internal fun Cursor.long(column: String) = getLong(getColumnIndexOrThrow(column))
/**
 * The return type is non-null, so use this only for NOT NULL columns; a NULL value cannot be
 * returned here.
 */
internal fun Cursor.string(column: String): String = getString(getColumnIndexOrThrow(column))
