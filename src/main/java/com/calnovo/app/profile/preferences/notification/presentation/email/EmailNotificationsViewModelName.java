/*
 * The name is a plain string, so renaming or moving the named class will not update it.
 */
package com.calnovo.app.profile.preferences.notification.presentation.email;

/**
 * The name of the view model.
 */
public final class EmailNotificationsViewModelName {
  private EmailNotificationsViewModelName() {}

  public static String provide() {
    return "com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel";
  }
}
