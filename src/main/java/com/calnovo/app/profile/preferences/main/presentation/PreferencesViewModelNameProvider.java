/*
 * Supplies a view model name string to Dagger as a Factory. One shared instance sits in a lazily
 * loaded holder class. get and provide both return PreferencesViewModelName.provide(), and they
 * fail if it yields null.
 */
package com.calnovo.app.profile.preferences.main.presentation;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PreferencesViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreferencesViewModelNameProvider create() {
    return PreferencesViewModelNameProvider.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreferencesViewModelName.provide());
  }

  private static final class InstanceHolder {
    private static final PreferencesViewModelNameProvider INSTANCE = new PreferencesViewModelNameProvider();
  }
}
