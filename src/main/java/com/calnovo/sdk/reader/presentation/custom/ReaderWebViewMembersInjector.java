package com.calnovo.sdk.reader.presentation.custom;

import com.calnovo.sdk.reader.presentation.WebViewReaderPresenter;

/**
 * Sets the story web view's presenter, as the component's view level calls it.
 */
public final class ReaderWebViewMembersInjector {
  private ReaderWebViewMembersInjector() {
  }

  public static void injectPresenter(ReaderWebView instance, WebViewReaderPresenter presenter) {
    instance.presenter = presenter;
  }
}
