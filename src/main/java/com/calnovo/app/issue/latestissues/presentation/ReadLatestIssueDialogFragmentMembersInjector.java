package com.calnovo.app.issue.latestissues.presentation;

/**
 * Sets the members of {@link ReadLatestIssueDialogFragment}, as the component's fragment level calls it.
 */
public final class ReadLatestIssueDialogFragmentMembersInjector {
  private ReadLatestIssueDialogFragmentMembersInjector() {
  }

  public static void injectPresenter(ReadLatestIssueDialogFragment instance, ReadLatestIssueDialogContract.ViewActions presenter) {
    instance.presenter = presenter;
  }
}
