package com.calnovo.sdk.toc.di;

import android.view.View;

import com.calnovo.sdk.toc.presentation.TocContract;

/**
 * Calls {@link TocModule.Companion#provideView}, as the component's view level does.
 */
public final class TocModule_Companion_ProvideView$readersdk_releaseFactory {
  private TocModule_Companion_ProvideView$readersdk_releaseFactory() {
  }

  public static TocContract.View provideView$readersdk_release(View view) {
    return TocModule.Companion.provideView(view);
  }
}
