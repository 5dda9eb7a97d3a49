/*
 * An interface whose one method injects the members of a SplashActivity.
 */
package com.calnovo.app.splash.presentation.activity;

public interface SplashActivityComponent {
  void injectSplashActivity(SplashActivity splashActivity);
}
