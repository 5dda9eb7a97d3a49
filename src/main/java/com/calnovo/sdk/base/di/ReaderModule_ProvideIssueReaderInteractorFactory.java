/*
 * Assembles the IssueDownloaderInteractor from five dependencies: the issue service, user
 * repository, download request factory, download service interactor and PDF password repository.
 * The last three each have their own factory in this package, so they must be built before this
 * one, and the reader factory then takes the result as its first input.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory;
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor;
import com.calnovo.sdk.downloader.domain.IssueService;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;

import dagger.internal.Preconditions;

/**
 * Supplies the issue download interactor from ReaderModule.
 */
public final class ReaderModule_ProvideIssueReaderInteractorFactory {
    private ReaderModule_ProvideIssueReaderInteractorFactory() {
    }

    public static IssueDownloaderInteractor provideIssueReaderInteractor(ReaderModule module,
            IssueService issueService, UserRepository userRepository,
            DownloadIssueRequestFactory downloadIssueRequestFactory,
            DownloadServiceInteractor downloadServiceInteractor,
            PdfPasswordRepository pdfPasswordRepository) {
        // The module's null result becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                module.provideIssueReaderInteractor(issueService, userRepository, downloadIssueRequestFactory, downloadServiceInteractor, pdfPasswordRepository));
    }
}
