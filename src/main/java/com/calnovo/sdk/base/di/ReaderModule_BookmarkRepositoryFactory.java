/*
 * Static bridge to ReaderModule.bookmarkRepository, passing the adapter and the user repository. A
 * null result throws through checkNotNullFromProvides.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.bookmarks.domain.BookmarkService;
import com.calnovo.sdk.configuration.domain.UserRepository;

import dagger.internal.Preconditions;

/**
 * Supplies the bookmark service from ReaderModule.
 */
public final class ReaderModule_BookmarkRepositoryFactory {
    /**
     * Private, so the class is never instantiated; only its static method is used.
     */
    private ReaderModule_BookmarkRepositoryFactory() {
    }

    public static BookmarkService bookmarkRepository(ReaderModule module,
            RetrofitAdapter retrofitAdapter, UserRepository userRepository) {
        return Preconditions.checkNotNullFromProvides(
                module.bookmarkRepository(retrofitAdapter, userRepository));
    }
}
