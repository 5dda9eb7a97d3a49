/*
 * Static entry point that forwards a fragment to the module's companion and returns the thank-you
 * view it casts. The private constructor keeps the class from being instantiated.
 */
package com.calnovo.sdk.thankyouforreading.di;

import androidx.fragment.app.Fragment;

/**
 * Calls {@link ThankYouForReadingModule.Companion#provideView}, as the component's fragment level does.
 */
public final class ThankYouForReadingModule_Companion_ProvideViewFactory {
  private ThankYouForReadingModule_Companion_ProvideViewFactory() {
  }

  public static com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingContract.View provideView(Fragment fragment) {
    return ThankYouForReadingModule.Companion.provideView(fragment);
  }
}
