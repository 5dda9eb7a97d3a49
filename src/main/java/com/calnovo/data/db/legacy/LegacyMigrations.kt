package com.calnovo.data.db.legacy

import android.database.sqlite.SQLiteDatabase
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.db.write
import dagger.Lazy

/**
 * Carries what the app kept in its database before version 8 into [AppDatabase]: the signed-in
 * user, so that an update keeps the user signed in.
 */
class LegacyMigrations(private val database: Lazy<AppDatabase>) {

    fun migrate(legacy: SQLiteDatabase) {
        val hasUserTable = legacy.rawQuery(
            "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(LEGACY_USER_TABLE),
        ).use { it.moveToFirst() }
        if (!hasUserTable) return
        legacy.rawQuery("SELECT _id FROM $LEGACY_USER_TABLE LIMIT 1", null).use { cursor ->
            if (cursor.moveToFirst()) {
                database.get().write("INSERT OR REPLACE INTO users (id) VALUES (?)", cursor.getLong(0))
            }
        }
    }

    private companion object {
        const val LEGACY_USER_TABLE = "user"
    }
}
