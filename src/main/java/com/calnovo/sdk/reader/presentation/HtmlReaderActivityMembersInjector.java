package com.calnovo.sdk.reader.presentation;

/**
 * Sets the text reader's presenter, as the component's activity level calls it.
 */
public final class HtmlReaderActivityMembersInjector {
  private HtmlReaderActivityMembersInjector() {
  }

  public static void injectMainPresenter(HtmlReaderActivity instance, HtmlReaderContract.Presenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }
}
