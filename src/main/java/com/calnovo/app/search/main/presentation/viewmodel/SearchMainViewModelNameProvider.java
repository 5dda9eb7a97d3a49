/*
 * Dagger factory for the SearchMainViewModel name string. create hands back a single shared
 * instance kept in a lazily loaded holder class. get delegates to the static provide, which passes
 * the name through checkNotNullFromProvides so that a null value fails.
 */
package com.calnovo.app.search.main.presentation.viewmodel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SearchMainViewModelNameProvider implements Factory<String> {
    public static SearchMainViewModelNameProvider create() {
        return SearchMainViewModelNameProvider.SearchMainProviderHolder.getInstance();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(SearchMainViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    private static final class SearchMainProviderHolder {
        private static final SearchMainViewModelNameProvider INSTANCE = new SearchMainViewModelNameProvider();

        static SearchMainViewModelNameProvider getInstance() {
            return INSTANCE;
        }
    }
}
