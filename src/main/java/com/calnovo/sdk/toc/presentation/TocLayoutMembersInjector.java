package com.calnovo.sdk.toc.presentation;

import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

/**
 * Sets the table of contents' members, as the component's view level calls it.
 */
public final class TocLayoutMembersInjector {
  private TocLayoutMembersInjector() {
  }

  public static void injectPresenter(TocLayout instance, TocContract.ViewActions presenter) {
    instance.presenter = presenter;
  }

  public static void injectReaderAnalytics(TocLayout instance, ReaderAnalytics readerAnalytics) {
    instance.readerAnalytics = readerAnalytics;
  }
}
