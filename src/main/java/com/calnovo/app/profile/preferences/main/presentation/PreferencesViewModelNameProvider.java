package com.calnovo.app.profile.preferences.main.presentation;

public final class PreferencesViewModelNameProvider implements mi.c_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreferencesViewModelNameProvider create() {
    // One shared instance, which the holder class creates on first use.
    return PreferencesViewModelNameProvider.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return mi.e_2.e(PreferencesViewModelName.provide());
  }

  private static final class InstanceHolder {
    private static final PreferencesViewModelNameProvider INSTANCE = new PreferencesViewModelNameProvider();
  }
}
