/*
 * Passes the Context to the module to get the DownloaderLauncher, which the download service
 * interactor factory in this package takes as an input; null throws NullPointerException.
 */
package com.calnovo.sdk.base.di;

import android.content.Context;

import com.calnovo.sdk.downloader.presentation.DownloaderLauncher;

import dagger.internal.Preconditions;

/**
 * Supplies the download service's launcher from ReaderModule.
 */
public final class ReaderModule_ProvideDownloaderLauncherFactory {
    private ReaderModule_ProvideDownloaderLauncherFactory() {
    }

    public static DownloaderLauncher provideDownloaderLauncher(ReaderModule module,
            Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideDownloaderLauncher(context));
    }
}
