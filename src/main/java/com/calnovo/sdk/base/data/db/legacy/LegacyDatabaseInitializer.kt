package com.calnovo.sdk.base.data.db.legacy

import android.content.SharedPreferences
import javax.inject.Provider

/**
 * At the SDK's start, once per install: moves the earlier reader's database into the SDK's.
 */
class LegacyDatabaseInitializer(
    private val legacyDatabase: Provider<LegacyDatabase>,
    private val preferences: SharedPreferences
) {

    fun initialize() {
        if (preferences.getBoolean(KEY_MIGRATED, false)) return
        legacyDatabase.get().migrateAndDelete()
        preferences.edit().putBoolean(KEY_MIGRATED, true).apply()
    }

    private companion object {
        const val KEY_MIGRATED = "legacy_database_migrated"
    }
}
