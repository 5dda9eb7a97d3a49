package com.calnovo.app.profile.newsstandselector.presentation;

/**
 * Implemented by the activity component that injects the newsstand selector activity.
 */
public interface NewsstandSelectorActivityComponent {
  void injectNewsstandSelectorActivity(NewsstandSelectorActivity newsstandSelectorActivity);
}
