/*
 * Records which file holds each downloaded PDF page of an issue. save writes one page, and
 * getPages reads an issue's pages in page order, giving an empty list when none were saved.
 */
package com.calnovo.sdk.base.data.db.features.pdfpage

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.calnovo.sdk.base.data.db.SdkDatabase
import com.calnovo.sdk.base.data.db.int
import com.calnovo.sdk.base.data.db.readAll
import com.calnovo.sdk.base.data.db.string

/**
 * The downloaded PDF pages of each issue, with the file each is stored in.
 */
class PdfPageRepository(private val database: SdkDatabase) {

    fun save(issueId: Int, pageIndex: Int, file: String) {
        val values = ContentValues().apply {
            put("issue_id", issueId)
            put("page_index", pageIndex)
            put("file", file)
        }
        // A clash replaces the old row, so saving a page again points it at the new file.
        database.writableDatabase.insertWithOnConflict("pdf_page", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun getPages(issueId: Int): List<PdfPage> = database.readableDatabase
        .rawQuery("SELECT * FROM pdf_page WHERE issue_id = ? ORDER BY page_index", arrayOf(issueId.toString()))
        .readAll { PdfPage(int("issue_id"), int("page_index"), string("file")) }
}

data class PdfPage(val issueId: Int, val pageIndex: Int, val file: String)
