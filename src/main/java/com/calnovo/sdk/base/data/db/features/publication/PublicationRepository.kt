/*
 * Keeps each publication's name by id. save writes it, replacing a clashing row, and getName
 * returns it, or null when the id has none.
 */
package com.calnovo.sdk.base.data.db.features.publication

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.calnovo.sdk.base.data.db.SdkDatabase
import com.calnovo.sdk.base.data.db.readAll
import com.calnovo.sdk.base.data.db.string

class PublicationRepository(private val database: SdkDatabase) {

    fun save(publicationId: Int, name: String) {
        val values = ContentValues().apply {
            put("publication_id", publicationId)
            put("name", name)
        }
        database.writableDatabase.insertWithOnConflict("publication", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Only the first matching row is used, and an unknown id gives null.
     */
    fun getName(publicationId: Int): String? = database.readableDatabase
        .rawQuery("SELECT name FROM publication WHERE publication_id = ?", arrayOf(publicationId.toString()))
        .readAll { string("name") }
        .firstOrNull()
}
