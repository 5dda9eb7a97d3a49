/*
 * Static pass-through that builds the reader's web view resource manager for the given activity
 * and returns it unchanged.
 */
package com.calnovo.sdk.reader.di;

/**
 * Calls {@link WebViewReaderModule.Companion#provideReaderWebViewResourceManager}, as the component does.
 */
public final class WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory {
  private WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory() {
  }

  public static com.calnovo.sdk.reader.domain.ReaderWebViewResourceManager provideReaderWebViewResourceManager(android.app.Activity activity) {
    return WebViewReaderModule.Companion.provideReaderWebViewResourceManager(activity);
  }
}
