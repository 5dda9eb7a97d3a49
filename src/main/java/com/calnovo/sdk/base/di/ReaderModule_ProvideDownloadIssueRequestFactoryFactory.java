/*
 * Builds the DownloadIssueRequestFactory from the reader's configuration repository, calling the
 * module once per call of the static method; a null result throws NullPointerException.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;

import dagger.internal.Preconditions;

/**
 * Supplies the download request factory from ReaderModule.
 */
public final class ReaderModule_ProvideDownloadIssueRequestFactoryFactory {
    private ReaderModule_ProvideDownloadIssueRequestFactoryFactory() {
    }

    /**
     * The configuration repository must already be provided; it goes to the module unchanged.
     */
    public static DownloadIssueRequestFactory provideDownloadIssueRequestFactory(
            ReaderModule module, ReaderConfigurationRepository configurationRepository) {
        return Preconditions.checkNotNullFromProvides(
                module.provideDownloadIssueRequestFactory(configurationRepository));
    }
}
