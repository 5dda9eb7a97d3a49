/*
 * Dagger factory for the SearchTopBarViewModel name string. create returns one instance shared
 * through a lazily initialised holder class. Both the instance get and the static provide return
 * SearchTopBarViewModelName.provide, checked by checkNotNullFromProvides so a null value fails.
 */
package com.calnovo.app.search.main.presentation.viewmodel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SearchTopBarViewModelNameProvider implements Factory<String> {
    public static SearchTopBarViewModelNameProvider create() {
        return SearchTopBarViewModelNameProvider.SearchTopBarProviderHolder.getInstance();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(SearchTopBarViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    private static final class SearchTopBarProviderHolder {
        private static final SearchTopBarViewModelNameProvider INSTANCE = new SearchTopBarViewModelNameProvider();

        static SearchTopBarViewModelNameProvider getInstance() {
            return INSTANCE;
        }
    }
}
