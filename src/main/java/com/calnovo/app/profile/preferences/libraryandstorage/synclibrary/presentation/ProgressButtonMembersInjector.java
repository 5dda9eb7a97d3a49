package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation;

/**
 * Sets the sync button's presenter, as the component's view level calls it.
 */
public final class ProgressButtonMembersInjector {
  private ProgressButtonMembersInjector() {
  }

  public static void injectPresenter(ProgressButton instance, ProgressButtonPresenter presenter) {
    instance.presenter = presenter;
  }
}
