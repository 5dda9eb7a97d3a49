/*
 * Exposes the e-mail notifications view model name to Dagger as a Factory of String. create always
 * returns the single instance built when InstanceHolder first loads. get and provide both return
 * EmailNotificationsViewModelName's string after a non-null check.
 */
package com.calnovo.app.profile.preferences.notification.presentation.email;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Preconditions here is dagger.internal.Preconditions, the same class the sibling name providers use.
 */
public final class EmailNotificationsViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailNotificationsViewModelNameProvider create() {
    return EmailNotificationsViewModelNameProvider.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmailNotificationsViewModelName.provide());
  }

  private static final class InstanceHolder {
    private static final EmailNotificationsViewModelNameProvider INSTANCE = new EmailNotificationsViewModelNameProvider();
  }
}
