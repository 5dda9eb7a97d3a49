/*
 * A static method forwards to the module's companion, so callers need no module instance. The
 * private constructor keeps the class from being instantiated.
 */
package com.calnovo.sdk.coverimage.di;

import androidx.fragment.app.Fragment;

/**
 * Calls {@link CoverImageModule.Companion#provideReadAdView}, as the component's fragment level does.
 */
public final class CoverImageModule_Companion_ProvideReadAdViewFactory {
  private CoverImageModule_Companion_ProvideReadAdViewFactory() {
  }

  public static com.calnovo.sdk.coverimage.presentation.CoverImageContract.View provideReadAdView(Fragment fragment) {
    return CoverImageModule.Companion.provideReadAdView(fragment);
  }
}
