/*
 * Static bridge to ReaderModule.provideApiConfiguration. checkNotNullFromProvides throws if the
 * module ever returns null.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoApiConfiguration;

import dagger.internal.Preconditions;

/**
 * Supplies the reader's API configuration from ReaderModule.
 */
public final class ReaderModule_ProvideApiConfigurationFactory {
    private ReaderModule_ProvideApiConfigurationFactory() {
    }

    /**
     * Calls through the given module each time, so the configuration is read anew on every call.
     */
    public static CalnovoApiConfiguration provideApiConfiguration(ReaderModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideApiConfiguration());
    }
}
