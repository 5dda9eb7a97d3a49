package com.calnovo.app.profile.account.base.presentation.activity;

/**
 * Implemented by the activity component that injects the authentication activity.
 */
public interface AuthenticationActivityComponent {
  void injectAuthenticationActivity(AuthenticationActivity authenticationActivity);
}
