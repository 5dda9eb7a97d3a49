/*
 * Three static setters, one per injected field of BaseReaderActivity, each assigning its argument
 * straight to the field, so a later call replaces an earlier value.
 */
package com.calnovo.sdk.reader.presentation;

import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

/**
 * Sets the members every reader activity is injected with, as the component's activity level
 * calls it.
 */
public final class BaseReaderActivityMembersInjector {
  /**
   * Private, so the class is only used through its static methods.
   */
  private BaseReaderActivityMembersInjector() {
  }

  public static void injectEventManager(BaseReaderActivity instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectReaderAnalytics(BaseReaderActivity instance, ReaderAnalytics readerAnalytics) {
    instance.readerAnalytics = readerAnalytics;
  }

  public static void injectUserRepository(BaseReaderActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
