package com.calnovo.app.issue.main.presentation;

import com.calnovo.app.profile.main.navigator.ProfileNavigator;

/**
 * Sets the members of {@link ForbiddenDownloadDialog}, as the component's fragment level calls it.
 */
public final class ForbiddenDownloadDialogMembersInjector {
  private ForbiddenDownloadDialogMembersInjector() {
  }

  public static void injectProfileNavigator(ForbiddenDownloadDialog instance, ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }
}
