/*
 * Persists queued download requests as Gson JSON in download_priority. next returns the oldest
 * request without taking it off, so the caller removes it once it is handled, and contains checks
 * whether an issue has a row.
 */
package com.calnovo.sdk.base.data.db.features.download

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.calnovo.sdk.base.data.db.SdkDatabase
import com.calnovo.sdk.base.data.db.readAll
import com.calnovo.sdk.base.data.db.string
import com.calnovo.sdk.downloader.domain.DownloadIssueRequest
import com.google.gson.Gson

/**
 * The download queue, first queued first. Queuing an issue again keeps its place.
 */
class DownloadPriorityRepository(private val database: SdkDatabase) {

    private val gson = Gson()

    fun enqueue(request: DownloadIssueRequest, now: Long = System.currentTimeMillis()) {
        val values = ContentValues().apply {
            put("issue_id", request.issueId)
            put("request", gson.toJson(request))
            put("queued_at", now)
        }
        // CONFLICT_IGNORE drops a clashing insert, so an issue queued again keeps its first
        // queued_at and its first stored request.
        database.writableDatabase.insertWithOnConflict("download_priority", null, values, SQLiteDatabase.CONFLICT_IGNORE)
    }

    /**
     * Ties in queued_at, such as two enqueues in the same millisecond, fall back to rowid, which
     * is the insertion order.
     */
    fun next(): DownloadIssueRequest? = database.readableDatabase
        .rawQuery("SELECT request FROM download_priority ORDER BY queued_at, rowid LIMIT 1", null)
        .readAll { gson.fromJson(string("request"), DownloadIssueRequest::class.java) }
        .firstOrNull()

    fun contains(issueId: Int): Boolean = database.readableDatabase
        .rawQuery("SELECT issue_id FROM download_priority WHERE issue_id = ?", arrayOf(issueId.toString()))
        .use { it.count > 0 }

    fun remove(issueId: Int) {
        database.writableDatabase.delete("download_priority", "issue_id = ?", arrayOf(issueId.toString()))
    }
}
