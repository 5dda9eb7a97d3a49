package com.calnovo.sdk.base.data.db.legacy

import android.content.SharedPreferences
import javax.inject.Provider

class LegacyDatabaseInitializer(
    private val legacyDatabase: Provider<LegacyDatabase>,
    private val preferences: SharedPreferences
)
