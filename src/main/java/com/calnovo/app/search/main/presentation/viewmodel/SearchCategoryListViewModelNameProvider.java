package com.calnovo.app.search.main.presentation.viewmodel;

public final class SearchCategoryListViewModelNameProvider implements mi.c_2<String> {
    public static SearchCategoryListViewModelNameProvider create() {
        // Holder idiom: the single instance is built on the first create() call, and class
        // initialization makes that thread-safe.
        return SearchCategoryListViewModelNameProvider.SearchCategoryListProviderHolder.getInstance();
    }

    public static String provide() {
        return mi.e_2.e(SearchCategoryListViewModelName.provide());
    }

    @Override
    public String get() {
        // Returns the same constant string on every call.
        return provide();
    }

    private static final class SearchCategoryListProviderHolder {
        private static final SearchCategoryListViewModelNameProvider INSTANCE = new SearchCategoryListViewModelNameProvider();

        static SearchCategoryListViewModelNameProvider getInstance() {
            return INSTANCE;
        }
    }
}
