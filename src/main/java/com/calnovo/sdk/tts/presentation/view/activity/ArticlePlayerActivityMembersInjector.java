package com.calnovo.sdk.tts.presentation.view.activity;

import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;

/**
 * Sets the article player's presenter, as the component's activity level calls it.
 */
public final class ArticlePlayerActivityMembersInjector {
  private ArticlePlayerActivityMembersInjector() {
  }

  public static void injectPresenter(ArticlePlayerActivity instance, ArticlePlayerContract.ViewActions presenter) {
    instance.presenter = presenter;
  }
}
