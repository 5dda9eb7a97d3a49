/*
 * A static provider forwards to the module's companion and passes the result through Dagger's null
 * check, which rejects a null from the provider. The private constructor keeps the class from
 * being instantiated.
 */
package com.calnovo.sdk.downloader.di;

import android.app.Service;

import com.calnovo.sdk.downloader.presentation.DownloaderServiceContract.ServiceActions;

import dagger.internal.Preconditions;

/**
 * Supplies the download service's actions from DownloaderServiceModule.
 */
public final class DownloaderServiceModule_Companion_ProvideActionsFactory {
    private DownloaderServiceModule_Companion_ProvideActionsFactory() {
    }

    public static ServiceActions provideActions(Service service) {
        return Preconditions.checkNotNullFromProvides(DownloaderServiceModule.Companion.provideActions(service));
    }
}
