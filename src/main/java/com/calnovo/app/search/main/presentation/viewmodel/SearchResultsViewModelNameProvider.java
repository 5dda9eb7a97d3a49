/*
 * Dagger factory that supplies the SearchResultsViewModel name string. Every create call returns
 * the same instance, held in a nested holder class initialised on first access. get simply calls
 * provide, which null-checks SearchResultsViewModelName.provide with checkNotNullFromProvides
 * before returning it.
 */
package com.calnovo.app.search.main.presentation.viewmodel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SearchResultsViewModelNameProvider implements Factory<String> {
    public static SearchResultsViewModelNameProvider create() {
        return SearchResultsViewModelNameProvider.SearchResultsProviderHolder.getInstance();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(SearchResultsViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    private static final class SearchResultsProviderHolder {
        private static final SearchResultsViewModelNameProvider INSTANCE = new SearchResultsViewModelNameProvider();

        static SearchResultsViewModelNameProvider getInstance() {
            return INSTANCE;
        }
    }
}
