/*
 * Passes the Android Context to the module, which builds the ConnectivityRepository; a null result
 * throws NullPointerException instead of being returned.
 */
package com.calnovo.sdk.base.di;

import android.content.Context;

import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;

import dagger.internal.Preconditions;

/**
 * Supplies the reader's connectivity repository from ReaderModule.
 */
public final class ReaderModule_ProvideConnectivityRepositoryFactory {
    /**
     * No instances: the static method is the only way in.
     */
    private ReaderModule_ProvideConnectivityRepositoryFactory() {
    }

    public static ConnectivityRepository provideConnectivityRepository(ReaderModule module,
            Context context) {
        return Preconditions.checkNotNullFromProvides(
                module.provideConnectivityRepository(context));
    }
}
