/*
 * Static bridge to ReaderModule.provideCalnovoEngine. The engine it returns carries the module's
 * shared listener interactor, and a null result throws through checkNotNullFromProvides.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;

import dagger.internal.Preconditions;

/**
 * Supplies the reader's engine from ReaderModule.
 */
public final class ReaderModule_ProvideCalnovoEngineFactory {
    private ReaderModule_ProvideCalnovoEngineFactory() {
    }

    /**
     * Each call builds a new engine around that same shared listener interactor.
     */
    public static CalnovoProEngine provideCalnovoEngine(ReaderModule module,
            DownloadServiceInteractor downloadServiceInteractor) {
        return Preconditions.checkNotNullFromProvides(
                module.provideCalnovoEngine(downloadServiceInteractor));
    }
}
