package com.calnovo.app.onboarding.presentation.view.activity;

import onboarding.OnboardingInteractor;

/**
 * Sets OnboardingActivity's own injected field; the base-class field is set by
 * BaseNavigationActivityMembersInjector.
 */
public final class OnboardingActivityMembersInjector {
    private OnboardingActivityMembersInjector() {
    }

    public static void injectInteractor(OnboardingActivity instance, OnboardingInteractor interactor) {
        instance.interactor = interactor;
    }
}
