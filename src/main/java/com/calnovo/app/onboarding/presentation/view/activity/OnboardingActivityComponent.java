/*
 * The injection entry point that OnboardingBaseActivity casts its generated component to.
 */
package com.calnovo.app.onboarding.presentation.view.activity;

public interface OnboardingActivityComponent {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
