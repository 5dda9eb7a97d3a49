package com.calnovo.app.profile.preferences.notification.presentation.email;

import mi.e_2;

/**
 * Here e_2 is the imported mi.e_2, the same class the sibling name providers reference.
 */
public final class EmailNotificationsViewModelNameProvider implements mi.c_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailNotificationsViewModelNameProvider create() {
    // A single instance, created lazily when the holder class is first loaded.
    return EmailNotificationsViewModelNameProvider.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return e_2.e(EmailNotificationsViewModelName.provide());
  }

  private static final class InstanceHolder {
    private static final EmailNotificationsViewModelNameProvider INSTANCE = new EmailNotificationsViewModelNameProvider();
  }
}
