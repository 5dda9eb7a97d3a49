/*
 * Static pass-through that returns the given view cast to ReaderWebViewContract.View; the cast
 * throws on other views.
 */
package com.calnovo.sdk.reader.di;

/**
 * Calls {@link WebViewReaderModule.Companion#provideView}, as the component does.
 */
public final class WebViewReaderModule_Companion_ProvideViewFactory {
  private WebViewReaderModule_Companion_ProvideViewFactory() {
  }

  public static com.calnovo.sdk.reader.presentation.ReaderWebViewContract.View provideView(android.view.View view) {
    return WebViewReaderModule.Companion.provideView(view);
  }
}
