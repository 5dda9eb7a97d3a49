/*
 * Dagger factory for the SearchCategoryListViewModel name string. create returns one shared
 * instance from a nested holder class, which the JVM initialises on first access. Both get and
 * provide return SearchCategoryListViewModelName.provide after checkNotNullFromProvides, which
 * rejects a null value.
 */
package com.calnovo.app.search.main.presentation.viewmodel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SearchCategoryListViewModelNameProvider implements Factory<String> {
    public static SearchCategoryListViewModelNameProvider create() {
        return SearchCategoryListViewModelNameProvider.SearchCategoryListProviderHolder.getInstance();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(SearchCategoryListViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    private static final class SearchCategoryListProviderHolder {
        /**
         * Created lazily and thread-safely through class initialisation of this holder.
         */
        private static final SearchCategoryListViewModelNameProvider INSTANCE = new SearchCategoryListViewModelNameProvider();

        static SearchCategoryListViewModelNameProvider getInstance() {
            return INSTANCE;
        }
    }
}
