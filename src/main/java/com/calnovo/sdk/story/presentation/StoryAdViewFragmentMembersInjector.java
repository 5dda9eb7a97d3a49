package com.calnovo.sdk.story.presentation;

import com.calnovo.sdk.base.presentation.events.EventManager;

/**
 * Sets the members of {@link StoryAdViewFragment}, as the component's fragment level calls it.
 */
public final class StoryAdViewFragmentMembersInjector {
  private StoryAdViewFragmentMembersInjector() {
  }

  public static void injectPresenter(StoryAdViewFragment instance, StoryAdViewContract.ViewActions presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventManager(StoryAdViewFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
