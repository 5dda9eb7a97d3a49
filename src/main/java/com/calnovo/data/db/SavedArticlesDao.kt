/*
 * Reads and writes the saved_articles table through the DatabaseAccess helpers. Observed queries
 * re-run when the table changes, suspending calls run through io, and every insert goes through
 * put as an INSERT OR REPLACE keyed on article_id.
 */
package com.calnovo.data.db

import android.database.Cursor
import kotlinx.coroutines.flow.Flow

/**
 * The saved articles table; keys are article ids.
 */
class SavedArticlesDao(private val db: AppDatabase) {

    fun observeKeys(): Flow<List<String>> = db.observe(TABLE) { db.rows(KEYS) { it.getString(0) } }

    fun observeAll(): Flow<List<SavedArticleEntity>> = db.observe(TABLE) { db.rows(ALL, map = ::entity) }

    suspend fun getById(articleId: String): SavedArticleEntity? =
        db.io { db.rows("$ALL WHERE article_id = ?", articleId, map = ::entity).firstOrNull() }

    suspend fun getKeys(): MutableList<String> = db.io { db.rows(KEYS) { it.getString(0) }.toMutableList() }

    /**
     * The whole list is one transaction, so a failure partway leaves none of the items written,
     * and observers hear of one change.
     */
    suspend fun insertAll(items: List<SavedArticleEntity>) = db.io { db.runInTransaction { items.forEach(::put) } }

    suspend fun insert(item: SavedArticleEntity) = db.io { put(item) }

    /**
     * Deletes the saved record of the given server id.
     */
    suspend fun deleteSavedArticle(id: String) = db.io { db.write("DELETE FROM $TABLE WHERE id = ?", id) }

    suspend fun clear() = db.io { db.write("DELETE FROM $TABLE") }

    /**
     * A replace deletes the old row and inserts a new one, so an article saved again gets a new
     * rowid and moves to the end of KEYS.
     */
    private fun put(item: SavedArticleEntity) = with(item) {
        db.write(
            "INSERT OR REPLACE INTO $TABLE (article_id, id, title, excerpt, publication, issue, " +
                "thumbnail_url, reading_time, aspect_ratio) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
            articleId, id, title, excerpt, publication, issue, thumbnailUrl, readingTime, aspectRatio,
        )
    }

    /**
     * The indices follow the column order of ALL: index 0 is article_id and index 1 is the server
     * id.
     */
    private fun entity(c: Cursor) = SavedArticleEntity(
        id = c.getString(1), articleId = c.getString(0), title = c.getString(2), excerpt = c.getString(3),
        publication = c.getString(4), issue = c.getString(5), thumbnailUrl = c.getString(6),
        readingTime = c.getInt(7), aspectRatio = c.getFloat(8),
    )

    private companion object {
        const val TABLE = "saved_articles"
        // rowid gives insertion order; ALL has no ORDER BY.
        const val KEYS = "SELECT article_id FROM $TABLE ORDER BY rowid"
        const val ALL = "SELECT article_id, id, title, excerpt, publication, issue, thumbnail_url, " +
            "reading_time, aspect_ratio FROM $TABLE"
    }
}
