package com.calnovo.app.search.main.presentation.viewmodel;

public final class SearchMainViewModelNameProvider implements mi.c_2<String> {
    public static SearchMainViewModelNameProvider create() {
        // Holder idiom: the instance is built when create() first runs, and class initialization
        // makes that thread-safe.
        return SearchMainViewModelNameProvider.SearchMainProviderHolder.getInstance();
    }

    public static String provide() {
        return mi.e_2.e(SearchMainViewModelName.provide());
    }

    @Override
    public String get() {
        // Same constant string on every call.
        return provide();
    }

    private static final class SearchMainProviderHolder {
        private static final SearchMainViewModelNameProvider INSTANCE = new SearchMainViewModelNameProvider();

        static SearchMainViewModelNameProvider getInstance() {
            return INSTANCE;
        }
    }
}
