/*
 * Gives the module's plain OkHttpClient, with no inputs; the null check turns a missing client
 * into a NullPointerException at injection.
 */
package com.calnovo.sdk.base.di;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Supplies the plain HTTP client from ReaderModule.
 */
public final class ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory {
    private ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory() {
    }

    public static OkHttpClient provideDefaultHttpClient$readersdk_release(ReaderModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDefaultHttpClient());
    }
}
