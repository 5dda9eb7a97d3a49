package com.calnovo.sdk.base.data.api

import android.content.Context
import okhttp3.Cache
import java.io.File

/** The reader's HTTP cache, in the app's cache folder. */
class NetworkCache(context: Context) {
    val cache = Cache(File(context.cacheDir, "http"), 20L * 1024 * 1024)
}
