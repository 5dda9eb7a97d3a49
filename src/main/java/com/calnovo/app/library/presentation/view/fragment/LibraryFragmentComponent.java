package com.calnovo.app.library.presentation.view.fragment;

/**
 * Cast target of generatedComponent() in LibraryFragment.onAttach.
 */
public interface LibraryFragmentComponent {
    void injectLibraryFragment(LibraryFragment libraryFragment);
}
