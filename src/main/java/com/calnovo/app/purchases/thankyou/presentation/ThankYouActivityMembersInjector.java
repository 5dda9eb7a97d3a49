package com.calnovo.app.purchases.thankyou.presentation;

import com.calnovo.sdk.base.presentation.events.EventManager;

/**
 * Sets the field ThankYouActivity declares; the component sets BaseActivity's field first.
 */
public final class ThankYouActivityMembersInjector {
  private ThankYouActivityMembersInjector() {
  }

  public static void injectEventManager(ThankYouActivity instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
