package com.calnovo.app.profile.preferences.notification.presentation.push;

public final class PushNotificationsViewModelNameProvider implements mi.c_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PushNotificationsViewModelNameProvider create() {
    // Always the same instance, which the lazily loaded holder class creates once.
    return PushNotificationsViewModelNameProvider.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return mi.e_2.e(PushNotificationsViewModelName.provide());
  }

  private static final class InstanceHolder {
    private static final PushNotificationsViewModelNameProvider INSTANCE = new PushNotificationsViewModelNameProvider();
  }
}
