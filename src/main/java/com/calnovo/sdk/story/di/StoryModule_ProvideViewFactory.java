package com.calnovo.sdk.story.di;

import androidx.fragment.app.Fragment;

import com.calnovo.sdk.story.presentation.StoryViewContract;

/**
 * Calls {@link StoryModule#provideView}, as the component's fragment level does.
 */
public final class StoryModule_ProvideViewFactory {
  private StoryModule_ProvideViewFactory() {
  }

  public static StoryViewContract.View provideView(StoryModule instance, Fragment fragment) {
    return instance.provideView(fragment);
  }
}
