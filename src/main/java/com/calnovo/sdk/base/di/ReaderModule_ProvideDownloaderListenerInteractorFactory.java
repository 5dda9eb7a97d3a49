/*
 * Supplies the DownloaderListenerInteractor, which the module builds with no inputs; the check
 * throws NullPointerException on a null result rather than handing null on.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor;

import dagger.internal.Preconditions;

/**
 * Supplies the download listeners' interactor from ReaderModule.
 */
public final class ReaderModule_ProvideDownloaderListenerInteractorFactory {
    private ReaderModule_ProvideDownloaderListenerInteractorFactory() {
    }

    public static DownloaderListenerInteractor provideDownloaderListenerInteractor(
            ReaderModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDownloaderListenerInteractor());
    }
}
