/*
 * Injection entry point that the e-mail activity base casts its generated component to.
 */
package com.calnovo.app.profile.preferences.notification.presentation.email;

public interface EmailNotificationsActivityComponent {
  void injectEmailNotificationsActivity(
      EmailNotificationsActivity emailNotificationsActivity);
}
