/*
 * Keeps one row of download progress per issue in download_metadata. update writes the state,
 * progress and times, and get reads them back as DownloadMetadata, or null when the issue has no
 * row.
 */
package com.calnovo.sdk.base.data.db.features.download

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.calnovo.sdk.base.data.db.SdkDatabase
import com.calnovo.sdk.base.data.db.long
import com.calnovo.sdk.base.data.db.readAll
import com.calnovo.sdk.base.data.db.string
import com.calnovo.sdk.base.domain.model.DownloadState

/**
 * Where each issue's download stands. A row needs its issue saved first, and goes with it.
 */
class DownloadMetadataRepository(private val database: SdkDatabase) {

    /**
     * On a conflict the whole row is replaced, so any state other than COMPLETED resets
     * completed_at to null. For example, update(7, COMPLETED, 1f, 500) stores 500, and a later
     * update for issue 7 with another state stores null.
     */
    fun update(issueId: Int, state: DownloadState, progress: Float, now: Long = System.currentTimeMillis()) {
        val values = ContentValues().apply {
            put("issue_id", issueId)
            put("state", state.name)
            put("progress", progress)
            put("updated_at", now)
            put("completed_at", if (state == DownloadState.COMPLETED) now else null)
        }
        database.writableDatabase.insertWithOnConflict("download_metadata", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun get(issueId: Int): DownloadMetadata? = database.readableDatabase
        .rawQuery("SELECT * FROM download_metadata WHERE issue_id = ?", arrayOf(issueId.toString()))
        .readAll {
            // isNull keeps a stored null completion time as null instead of reading it as a
            // number. A state name that the enum does not know makes valueOf throw.
            val completedAt = getColumnIndexOrThrow("completed_at")
            DownloadMetadata(
                state = DownloadState.valueOf(string("state")),
                progress = getFloat(getColumnIndexOrThrow("progress")),
                completedAt = if (isNull(completedAt)) null else long("completed_at")
            )
        }
        .firstOrNull()
}

data class DownloadMetadata(val state: DownloadState, val progress: Float, val completedAt: Long?)
