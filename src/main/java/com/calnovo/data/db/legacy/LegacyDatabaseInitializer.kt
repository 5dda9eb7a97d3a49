package com.calnovo.data.db.legacy

import android.app.Application
import android.content.SharedPreferences
import initializer.Initializer
import javax.inject.Provider

/**
 * At start, once per install: moves the legacy database into the app database and records it
 * under the flag the user manager reads (`hasMigratedToV8Database`).
 */
class LegacyDatabaseInitializer(
    private val helper: Provider<LegacyDatabaseHelper>,
    private val preferences: SharedPreferences,
) : Initializer {

    override fun init(application: Application) {
        if (preferences.getBoolean(KEY_HAS_MIGRATED, false)) return
        helper.get().migrateAndDelete()
        preferences.edit().putBoolean(KEY_HAS_MIGRATED, true).apply()
    }

    private companion object {
        const val KEY_HAS_MIGRATED = "has_migrated_to_v8_database"
    }
}
