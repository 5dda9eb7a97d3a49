package com.calnovo.sdk.article.presentation.activity;

import com.calnovo.sdk.article.presentation.ArticleReaderContract;

/**
 * Sets the article reader's presenter, as the component's activity level calls it.
 */
public final class ArticleReaderActivityMembersInjector {
  private ArticleReaderActivityMembersInjector() {
  }

  public static void injectMainPresenter(ArticleReaderActivity instance, ArticleReaderContract.Presenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }
}
