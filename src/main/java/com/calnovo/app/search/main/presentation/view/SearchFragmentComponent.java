/*
 * Component contract that sets a SearchFragment's injected members;
 * InjectableSearchFragment.inject calls it.
 */
package com.calnovo.app.search.main.presentation.view;

public interface SearchFragmentComponent {
    void injectSearchFragment(SearchFragment searchFragment);
}
