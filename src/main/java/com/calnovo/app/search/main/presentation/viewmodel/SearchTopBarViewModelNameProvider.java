package com.calnovo.app.search.main.presentation.viewmodel;

public final class SearchTopBarViewModelNameProvider implements mi.c_2<String> {
    public static SearchTopBarViewModelNameProvider create() {
        // Holder idiom: the instance is built when create() first runs, and class initialization
        // makes that thread-safe.
        return SearchTopBarViewModelNameProvider.SearchTopBarProviderHolder.getInstance();
    }

    public static String provide() {
        return mi.e_2.e(SearchTopBarViewModelName.provide());
    }

    @Override
    public String get() {
        // Same constant string on every call.
        return provide();
    }

    private static final class SearchTopBarProviderHolder {
        private static final SearchTopBarViewModelNameProvider INSTANCE = new SearchTopBarViewModelNameProvider();

        static SearchTopBarViewModelNameProvider getInstance() {
            return INSTANCE;
        }
    }
}
