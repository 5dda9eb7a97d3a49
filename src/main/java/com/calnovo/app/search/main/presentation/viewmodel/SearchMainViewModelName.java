/*
 * Exposes the fully qualified SearchMainViewModel class name through the static provide method.
 */
package com.calnovo.app.search.main.presentation.viewmodel;

public final class SearchMainViewModelName {
    private SearchMainViewModelName() {
    }

    public static String provide() {
        return "com.calnovo.app.search.main.presentation.viewmodel.SearchMainViewModel";
    }
}
