package com.calnovo.data.db.legacy

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import javax.inject.Provider

/**
 * The database the app used before version 8. Opening one of an older version upgrades it by
 * moving its data into the app database; a new install has none.
 */
class LegacyDatabaseHelper(
    private val context: Context,
    private val migrations: Provider<LegacyMigrations>,
) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) = Unit

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        migrations.get().migrate(db)
    }

    /**
     * Moves an existing legacy database into the app database and deletes it.
     */
    fun migrateAndDelete() {
        if (!context.getDatabasePath(NAME).exists()) return
        writableDatabase
        close()
        context.deleteDatabase(NAME)
    }

    companion object {
        const val NAME = "calnovo.db"
        const val VERSION = 8
    }
}
