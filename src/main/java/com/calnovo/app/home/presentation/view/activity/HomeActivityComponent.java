/*
 * Component that HiltHomeActivity casts to in order to inject HomeActivity.
 */
package com.calnovo.app.home.presentation.view.activity;

public interface HomeActivityComponent {
  void injectHomeActivity(HomeActivity homeActivity);
}
