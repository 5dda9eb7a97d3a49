/*
 * Assembles the DownloaderInteractor from the downloader engine, the download priority repository
 * and the issue repository, forwarded unchanged and in that order. The static method is the only
 * entry point, and because of the null check callers never receive null: a null from the module
 * throws NullPointerException.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.downloader.DownloaderEngine;
import com.calnovo.sdk.downloader.domain.DownloaderInteractor;

import dagger.internal.Preconditions;

/**
 * Supplies the downloader interactor from ReaderModule.
 */
public final class ReaderModule_ProvideDownloaderInteractorFactory {
    private ReaderModule_ProvideDownloaderInteractorFactory() {
    }

    public static DownloaderInteractor provideDownloaderInteractor(ReaderModule module,
            DownloaderEngine downloaderEngine,
            DownloadPriorityRepository downloadPriorityRepository,
            IssueRepository issueRepository) {
        return Preconditions.checkNotNullFromProvides(
                module.provideDownloaderInteractor(downloaderEngine, downloadPriorityRepository, issueRepository));
    }
}
