/*
 * Stores issue rows. save updates in place and inserts only when no row matched, get and getAll
 * map rows through query into IssueEntity, and delete reports whether any row went.
 */
package com.calnovo.sdk.base.data.db.features.issue

import android.content.ContentValues
import com.calnovo.sdk.base.data.db.SdkDatabase
import com.calnovo.sdk.base.data.db.int
import com.calnovo.sdk.base.data.db.readAll
import com.calnovo.sdk.base.data.db.string

/**
 * The issues the SDK holds. Deleting one deletes its pages, stories and download state with it.
 */
class IssueRepository(private val database: SdkDatabase) {

    fun save(issue: IssueEntity) {
        val values = ContentValues().apply {
            put("issue_id", issue.issueId)
            put("publication_id", issue.publicationId)
            put("name", issue.name)
            put("pages_count", issue.pagesCount)
            put("allow_pdf", issue.allowPdf)
            put("allow_html", issue.allowHtml)
        }
        // An update, not a replace, keeps the issue's pages, stories and download state.
        val db = database.writableDatabase
        // update returns the number of changed rows. A result of 0 means the issue is new, and
        // insertOrThrow then raises an SQLException rather than failing quietly.
        if (db.update("issue", values, "issue_id = ?", arrayOf(issue.issueId.toString())) == 0) {
            db.insertOrThrow("issue", null, values)
        }
    }

    fun get(issueId: Int): IssueEntity? =
        query("SELECT * FROM issue WHERE issue_id = ?", issueId.toString()).firstOrNull()

    /**
     * Sorted by issue_id, lowest first; an empty table gives an empty list.
     */
    fun getAll(): List<IssueEntity> = query("SELECT * FROM issue ORDER BY issue_id")

    /**
     * True when at least one row was deleted; false for an id that has no row.
     */
    fun delete(issueId: Int): Boolean =
        database.writableDatabase.delete("issue", "issue_id = ?", arrayOf(issueId.toString())) > 0

    /**
     * The two booleans are stored as 1 or 0, so only 1 reads back as true.
     */
    private fun query(sql: String, vararg args: String) = database.readableDatabase.rawQuery(sql, args).readAll {
        IssueEntity(
            issueId = int("issue_id"),
            publicationId = int("publication_id"),
            name = string("name"),
            pagesCount = int("pages_count"),
            allowPdf = int("allow_pdf") == 1,
            allowHtml = int("allow_html") == 1
        )
    }
}

data class IssueEntity(
    val issueId: Int,
    val publicationId: Int,
    val name: String,
    val pagesCount: Int,
    val allowPdf: Boolean,
    val allowHtml: Boolean
)
