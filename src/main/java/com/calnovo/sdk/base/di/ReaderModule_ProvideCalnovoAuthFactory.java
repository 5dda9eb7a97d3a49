/*
 * Static bridge to ReaderModule.provideCalnovoAuth that forwards all five dependencies, analytics
 * included. checkNotNullFromProvides throws on a null result.
 */
package com.calnovo.sdk.base.di;

import analytics.Analytics;

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.sdk.CalnovoProAuth;
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;

import dagger.internal.Preconditions;

/**
 * Supplies the reader's sign-in side from ReaderModule.
 */
public final class ReaderModule_ProvideCalnovoAuthFactory {
    /**
     * Private constructor; the class only exposes its static method.
     */
    private ReaderModule_ProvideCalnovoAuthFactory() {
    }

    /**
     * This class keeps nothing, so each call builds a new CalnovoProAuth through the module.
     */
    public static CalnovoProAuth provideCalnovoAuth(ReaderModule module,
            UserRepository userRepository, DownloadServiceInteractor downloadServiceInteractor,
            Analytics analytics, BookmarkInteractor bookmarkInteractor,
            CoroutineDispatchers coroutineDispatchers) {
        return Preconditions.checkNotNullFromProvides(
                module.provideCalnovoAuth(userRepository, downloadServiceInteractor, analytics, bookmarkInteractor, coroutineDispatchers));
    }
}
