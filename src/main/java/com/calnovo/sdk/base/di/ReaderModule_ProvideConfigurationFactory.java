/*
 * Hands out the module's CalnovoConfiguration, which needs no inputs, and throws
 * NullPointerException if the module returns null.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoConfiguration;

import dagger.internal.Preconditions;

/**
 * Supplies the reader's configuration from ReaderModule.
 */
public final class ReaderModule_ProvideConfigurationFactory {
    private ReaderModule_ProvideConfigurationFactory() {
    }

    public static CalnovoConfiguration provideConfiguration(ReaderModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideConfiguration());
    }
}
