package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation;

/**
 * Sets the library sync service's injected members, as the component's service level calls it.
 */
public final class LibrarySyncServiceMembersInjector {
  private LibrarySyncServiceMembersInjector() {
  }

  public static void injectPresenter(LibrarySyncService instance, LibrarySyncPresenter presenter) {
    instance.presenter = presenter;
  }
}
