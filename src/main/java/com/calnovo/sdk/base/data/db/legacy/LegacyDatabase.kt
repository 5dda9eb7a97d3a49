package com.calnovo.sdk.base.data.db.legacy

import analytics.Analytics
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.calnovo.token.data.TokenEventListener
import com.google.common.base.Optional
import javax.inject.Provider

/**
 * The database an earlier version of the reader kept. Its data moves into the SDK's database once,
 * then the file goes; a new install has none.
 */
class LegacyDatabase(
    private val context: Context,
    private val migrations: Provider<LegacyMigrations>,
    tokenEventListener: Optional<out Provider<out TokenEventListener>>,
    analytics: Provider<Analytics>
) {

    fun migrateAndDelete() {
        val file = context.getDatabasePath(NAME)
        if (!file.exists()) return
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { migrations.get().migrate(it) }
        context.deleteDatabase(NAME)
    }

    companion object {
        const val NAME = "zsdk.db"
    }
}
