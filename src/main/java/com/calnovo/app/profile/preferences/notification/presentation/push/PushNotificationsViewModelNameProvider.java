/*
 * Gives Dagger the push notifications view model name as a Factory of String. The holder class
 * builds one instance lazily. get and provide return PushNotificationsViewModelName's string,
 * checked to be non-null.
 */
package com.calnovo.app.profile.preferences.notification.presentation.push;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PushNotificationsViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PushNotificationsViewModelNameProvider create() {
    return PushNotificationsViewModelNameProvider.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PushNotificationsViewModelName.provide());
  }

  private static final class InstanceHolder {
    private static final PushNotificationsViewModelNameProvider INSTANCE = new PushNotificationsViewModelNameProvider();
  }
}
