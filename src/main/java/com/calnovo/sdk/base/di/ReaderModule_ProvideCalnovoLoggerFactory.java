/*
 * Static bridge to ReaderModule.provideCalnovoLogger, forwarding the context and API
 * configuration. checkNotNullFromProvides throws if the module returns null.
 */
package com.calnovo.sdk.base.di;

import android.content.Context;

import com.calnovo.sdk.CalnovoApiConfiguration;

import dagger.internal.Preconditions;

import logging.AppLogger;

/**
 * Supplies the API clients' logger from ReaderModule.
 */
public final class ReaderModule_ProvideCalnovoLoggerFactory {
    private ReaderModule_ProvideCalnovoLoggerFactory() {
    }

    /**
     * The logger it returns tags its debug lines with the module's LOG_TAG.
     */
    public static AppLogger provideCalnovoLogger(ReaderModule module, Context context,
            CalnovoApiConfiguration apiConfiguration) {
        return Preconditions.checkNotNullFromProvides(
                module.provideCalnovoLogger(context, apiConfiguration));
    }
}
