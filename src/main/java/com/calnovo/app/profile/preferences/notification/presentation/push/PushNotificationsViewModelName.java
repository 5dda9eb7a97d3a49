/*
 * Holds the push view model name as a string literal, which a class rename won't update.
 */
package com.calnovo.app.profile.preferences.notification.presentation.push;

/**
 * The name of the view model.
 */
public final class PushNotificationsViewModelName {
  private PushNotificationsViewModelName() {}

  public static String provide() {
    return "com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel";
  }
}
