/*
 * Assembles the DownloadServiceInteractor from three ready dependencies: the connectivity check,
 * the download service launcher and the configuration repository. NetworkChangeReceiver calls
 * resume on this interactor when it finds a connection.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;

import dagger.internal.Preconditions;

/**
 * Supplies the download service interactor from ReaderModule.
 */
public final class ReaderModule_ProvideDownloadServiceInteractorFactory {
    private ReaderModule_ProvideDownloadServiceInteractorFactory() {
    }

    public static DownloadServiceInteractor provideDownloadServiceInteractor(ReaderModule module,
            ConnectivityRepository connectivityRepository, DownloaderLauncher downloaderLauncher,
            ReaderConfigurationRepository configurationRepository) {
        // Arguments keep the module method's order; a null return throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideDownloadServiceInteractor(connectivityRepository, downloaderLauncher, configurationRepository));
    }
}
