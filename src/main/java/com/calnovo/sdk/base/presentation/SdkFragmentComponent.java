/*
 * HiltSdkFragment and HiltSdkDialogFragment cast their component to this interface in onAttach,
 * only on the first attach of each instance because the injected flag stays set, and their inject
 * overrides call the matching method here.
 */
package com.calnovo.sdk.base.presentation;

import com.calnovo.sdk.bookmarks.presentation.BookmarkPdfPageDialogFragment;
import com.calnovo.sdk.coverimage.presentation.CoverImageFragment;
import com.calnovo.sdk.story.presentation.StoryAdViewFragment;
import com.calnovo.sdk.story.presentation.StoryViewFragment;
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment;

/**
 * Implemented by the fragment component that injects the reader's fragments.
 */
public interface SdkFragmentComponent {
  /**
   * A fragment instance attached again later is not injected again, so fields set here keep their
   * first values.
   */
  void injectStoryViewFragment(StoryViewFragment storyViewFragment);

  void injectStoryAdViewFragment(StoryAdViewFragment storyAdViewFragment);

  void injectCoverImageFragment(CoverImageFragment coverImageFragment);

  void injectThankYouForReadingFragment(ThankYouForReadingFragment thankYouForReadingFragment);

  void injectTextToolsDialogFragment(TextToolsDialogFragment textToolsDialogFragment);

  void injectBookmarkPdfPageDialogFragment(BookmarkPdfPageDialogFragment bookmarkPdfPageDialogFragment);
}
