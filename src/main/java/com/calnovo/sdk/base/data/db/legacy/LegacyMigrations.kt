package com.calnovo.sdk.base.data.db.legacy

import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.base.data.db.SdkDatabase
import dagger.Lazy

class LegacyMigrations(
    private val sdkDatabase: Lazy<SdkDatabase>,
    private val apiConfiguration: Lazy<CalnovoApiConfiguration>
)
