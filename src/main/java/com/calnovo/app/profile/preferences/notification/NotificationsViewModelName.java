package com.calnovo.app.profile.preferences.notification;

/**
 * The name of the view model.
 */
public final class NotificationsViewModelName {
  private NotificationsViewModelName() {}

  public static String provide() {
    // A fully qualified name kept as a literal, so a class rename will not update it.
    return "com.calnovo.app.profile.preferences.notification.NotificationsPreferencesViewModel";
  }
}
