/*
 * Injection entry point the push activity base casts its generated component to.
 */
package com.calnovo.app.profile.preferences.notification.presentation.push;

public interface PushNotificationsActivityComponent {
  void injectPushNotificationsActivity(PushNotificationsActivity pushNotificationsActivity);
}
