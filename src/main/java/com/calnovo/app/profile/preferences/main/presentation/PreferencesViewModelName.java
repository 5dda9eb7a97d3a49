package com.calnovo.app.profile.preferences.main.presentation;

/**
 * The name of the view model.
 */
public final class PreferencesViewModelName {
  private PreferencesViewModelName() {}

  public static String provide() {
    return "com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel";
  }
}
