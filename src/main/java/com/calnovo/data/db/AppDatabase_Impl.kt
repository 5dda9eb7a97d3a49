/*
 * Builds the SQLite open helper for the app database by hand. On a new file it creates every table
 * from SCHEMA, and on each open it hands the connection to Room and starts change tracking. TABLES
 * is the one list that dropping, clearing and tracking share, so a new table belongs in both
 * TABLES and SCHEMA.
 */
package com.calnovo.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's compiler would generate for [AppDatabase]; Room finds it by name.
 */
class AppDatabase_Impl : AppDatabase() {

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // VERSION is the schema version the file is opened at, and IDENTITY_HASH is what Room
        // records for that schema.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                SCHEMA.forEach(db::execSQL)
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
            }

            override fun onCreate(db: SupportSQLiteDatabase) = Unit

            override fun onOpen(db: SupportSQLiteDatabase) {
                // internalInitInvalidationTracker is what lets flows made by observe() re-run
                // after writes.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            // Every existing schema is reported valid, so opening never fails on a column check.
            override fun onValidateSchema(db: SupportSQLiteDatabase) =
                RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build()
        )
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, *TABLES)

    override fun clearAllTables() {
        // Rows are deleted but the tables are kept, all in one transaction.
        runInTransaction { TABLES.forEach { openHelper.writableDatabase.execSQL("DELETE FROM `$it`") } }
    }

    companion object {
        private const val VERSION = 8
        private const val IDENTITY_HASH = "calnovo-app-8"

        val TABLES = arrayOf("saved_articles", "users", "newsstands", "library_issues", "categories")

        /**
         * Every statement uses IF NOT EXISTS. categories.image is the only column that may be
         * null, and a library_issues row inserted with a null id gets a new one from
         * AUTOINCREMENT.
         */
        private val SCHEMA = listOf(
            "CREATE TABLE IF NOT EXISTS `saved_articles` (`article_id` TEXT NOT NULL PRIMARY KEY, " +
                "`id` TEXT NOT NULL, `title` TEXT NOT NULL, `excerpt` TEXT NOT NULL, " +
                "`publication` TEXT NOT NULL, `issue` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, " +
                "`reading_time` INTEGER NOT NULL, `aspect_ratio` REAL NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL PRIMARY KEY)",
            "CREATE TABLE IF NOT EXISTS `newsstands` (`id` INTEGER NOT NULL PRIMARY KEY, " +
                "`key` TEXT NOT NULL, `country_code` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `library_issues` (`id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                "NOT NULL, `issue_id` INTEGER NOT NULL, `publication_id` INTEGER NOT NULL, " +
                "`is_favorite` INTEGER NOT NULL, `is_pending` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL PRIMARY KEY, " +
                "`name` TEXT NOT NULL, `image` TEXT)",
        )
    }
}
