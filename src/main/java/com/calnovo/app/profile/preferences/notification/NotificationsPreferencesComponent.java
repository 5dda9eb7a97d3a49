/*
 * Injection entry point that the notifications fragment base calls on its component.
 */
package com.calnovo.app.profile.preferences.notification;

public interface NotificationsPreferencesComponent {
  void injectNotificationsPreferencesFragment(NotificationsPreferencesFragment notificationsPreferencesFragment);
}
