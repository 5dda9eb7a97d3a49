/*
 * Static setters that write the presenter, event manager and metered-paywall analytics straight
 * into a StoryViewFragment's fields, each assigned as given. The fields must be visible to this
 * package, so they cannot be private.
 */
package com.calnovo.sdk.story.presentation;

import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.meteredpaywall.domain.analytics.MeteredPaywallAnalytics;

/**
 * Sets the story page's members, as the component's fragment level calls it.
 */
public final class StoryViewFragmentMembersInjector {
  private StoryViewFragmentMembersInjector() {
  }

  public static void injectPresenter(StoryViewFragment instance, StoryViewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventManager(StoryViewFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectMeteredPaywallAnalytics(StoryViewFragment instance, MeteredPaywallAnalytics meteredPaywallAnalytics) {
    instance.meteredPaywallAnalytics = meteredPaywallAnalytics;
  }
}
