package com.calnovo.sdk.texttools.presentation;

/**
 * Sets the members of {@link TextToolsDialogFragment}, as the component's fragment level calls it.
 */
public final class TextToolsDialogFragmentMembersInjector {
  private TextToolsDialogFragmentMembersInjector() {
  }

  public static void injectPresenter(TextToolsDialogFragment instance, TextToolsContract.ViewActions presenter) {
    instance.presenter = presenter;
  }
}
