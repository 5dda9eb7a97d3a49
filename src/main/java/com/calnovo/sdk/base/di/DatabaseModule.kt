/*
 * Creates a new SdkDatabase over the given context on each call.
 */
package com.calnovo.sdk.base.di

import android.content.Context
import com.calnovo.sdk.base.data.db.SdkDatabase

class DatabaseModule {
    companion object {
        fun provideDatabase(context: Context) = SdkDatabase(context)
    }
}
