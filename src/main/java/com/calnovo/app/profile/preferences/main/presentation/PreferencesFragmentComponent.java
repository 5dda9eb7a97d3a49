/*
 * An interface whose one method injects the members of a PreferencesFragment.
 */
package com.calnovo.app.profile.preferences.main.presentation;

public interface PreferencesFragmentComponent {
  void injectPreferencesFragment(PreferencesFragment preferencesFragment);
}
