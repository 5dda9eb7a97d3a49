package com.calnovo.sdk.thankyouforreading.presentation;

import com.calnovo.sdk.base.presentation.events.EventManager;

/**
 * Sets the thank-you page's members, as the component's fragment level calls it.
 */
public final class ThankYouForReadingFragmentMembersInjector {
  private ThankYouForReadingFragmentMembersInjector() {
  }

  public static void injectPresenter(ThankYouForReadingFragment instance, ThankYouForReadingContract.ViewActions presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventManager(ThankYouForReadingFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
