package com.calnovo.sdk.base.data.db.legacy

import android.content.Context
import javax.inject.Provider

class LegacyDatabase(
    private val context: Context,
    private val migrations: Provider<LegacyMigrations>
)
