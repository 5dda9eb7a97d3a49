/*
 * Builds the CalnovoProReader by passing six ready-made dependencies to the module's provider and
 * refusing a null result. Callers must already hold every input, from the issue downloader and
 * content provider to the search repository and both navigators.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoProContent;
import com.calnovo.sdk.CalnovoProReader;
import com.calnovo.sdk.article.navigator.ArticleNavigator;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;
import com.calnovo.sdk.reader.domain.SdkContentProvider;

import dagger.internal.Preconditions;

/**
 * Supplies the reader from ReaderModule.
 */
public final class ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory {
    /**
     * Private, so the class stays a holder for its one static method.
     */
    private ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory() {
    }

    public static CalnovoProReader provideCalnovoReader$readersdk_release(ReaderModule module,
            IssueDownloaderInteractor issueDownloaderInteractor,
            SdkContentProvider sdkContentProvider, CalnovoProContent content,
            ReaderSearchRepository readerSearchRepository, SdkNavigator sdkNavigator,
            ArticleNavigator articleNavigator) {
        // A null from the module throws NullPointerException here instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(
                module.provideCalnovoReader(issueDownloaderInteractor, sdkContentProvider, content, readerSearchRepository, sdkNavigator, articleNavigator));
    }
}
