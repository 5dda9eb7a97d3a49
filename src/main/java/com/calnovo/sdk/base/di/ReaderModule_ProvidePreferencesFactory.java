/*
 * Gets the SharedPreferences from the module for a Context; the user repository factory takes them
 * as input. Null throws NullPointerException.
 */
package com.calnovo.sdk.base.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

/**
 * Supplies the reader's shared preferences from ReaderModule.
 */
public final class ReaderModule_ProvidePreferencesFactory {
    private ReaderModule_ProvidePreferencesFactory() {
    }

    public static SharedPreferences providePreferences(ReaderModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.providePreferences(context));
    }
}
