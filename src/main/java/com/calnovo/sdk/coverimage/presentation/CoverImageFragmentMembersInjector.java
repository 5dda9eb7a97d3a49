package com.calnovo.sdk.coverimage.presentation;

import com.calnovo.sdk.base.presentation.events.EventManager;

/**
 * Sets the members of {@link CoverImageFragment}, as the component's fragment level calls it.
 */
public final class CoverImageFragmentMembersInjector {
  private CoverImageFragmentMembersInjector() {
  }

  public static void injectPresenter(CoverImageFragment instance, CoverImageContract.ViewActions presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventManager(CoverImageFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
