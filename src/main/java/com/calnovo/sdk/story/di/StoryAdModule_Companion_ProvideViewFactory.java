/*
 * A static bridge to the companion's provideView, which casts the fragment to the ad view
 * contract; the private constructor leaves only that method.
 */
package com.calnovo.sdk.story.di;

import androidx.fragment.app.Fragment;

import com.calnovo.sdk.story.presentation.StoryAdViewContract;

/**
 * Calls {@link StoryAdModule.Companion#provideView}, as the component's fragment level does.
 */
public final class StoryAdModule_Companion_ProvideViewFactory {
  private StoryAdModule_Companion_ProvideViewFactory() {
  }

  public static StoryAdViewContract.View provideView(Fragment fragment) {
    return StoryAdModule.Companion.provideView(fragment);
  }
}
