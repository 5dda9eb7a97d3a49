/*
 * Static pass-through that returns the activity cast to HtmlReaderContract.View. The cast throws
 * if the activity does not implement that interface.
 */
package com.calnovo.sdk.reader.di;

/**
 * Calls {@link HtmlReaderModule.Companion#provideView}, as the component does.
 */
public final class HtmlReaderModule_Companion_ProvideViewFactory {
  private HtmlReaderModule_Companion_ProvideViewFactory() {
  }

  public static com.calnovo.sdk.reader.presentation.HtmlReaderContract.View provideView(android.app.Activity activity) {
    return HtmlReaderModule.Companion.provideView(activity);
  }
}
