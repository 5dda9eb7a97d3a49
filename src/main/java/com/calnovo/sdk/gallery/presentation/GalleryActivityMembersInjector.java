package com.calnovo.sdk.gallery.presentation;

import android.content.SharedPreferences;

/**
 * Sets the gallery's preferences, as the component's activity level calls it.
 */
public final class GalleryActivityMembersInjector {
  private GalleryActivityMembersInjector() {
  }

  public static void injectSharedPreferences(GalleryActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
