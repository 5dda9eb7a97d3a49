/*
 * Hands Dagger the fully qualified NotificationsPreferencesViewModel class name as a Factory.
 * create returns one holder-initialized instance. get delegates to provide, which checks that the
 * string from NotificationsViewModelName is non-null.
 */
package com.calnovo.app.profile.preferences.notification;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NotificationsViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationsViewModelNameProvider create() {
    return NotificationsViewModelNameProvider.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationsViewModelName.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationsViewModelNameProvider INSTANCE = new NotificationsViewModelNameProvider();
  }
}
