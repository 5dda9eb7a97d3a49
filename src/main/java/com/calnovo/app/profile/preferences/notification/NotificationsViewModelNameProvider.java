package com.calnovo.app.profile.preferences.notification;

public final class NotificationsViewModelNameProvider implements mi.c_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationsViewModelNameProvider create() {
    // Always returns the same instance, which the holder class builds lazily.
    return NotificationsViewModelNameProvider.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return mi.e_2.e(NotificationsViewModelName.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationsViewModelNameProvider INSTANCE = new NotificationsViewModelNameProvider();
  }
}
