/*
 * Static bridge to DatabaseModule's companion provider. checkNotNullFromProvides throws if the
 * provider ever yields null, and the private constructor keeps the class from being instantiated.
 */
package com.calnovo.sdk.base.di;

import android.content.Context;

import com.calnovo.sdk.base.data.db.SdkDatabase;

import dagger.internal.Preconditions;

/**
 * Supplies the reader's database from DatabaseModule.
 */
public final class DatabaseModule_Companion_ProvideDatabaseFactory {
    private DatabaseModule_Companion_ProvideDatabaseFactory() {
    }

    public static SdkDatabase provideDatabase(Context context) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideDatabase(context));
    }
}
