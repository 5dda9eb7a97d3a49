/*
 * Static entry point that delegates to the module companion's provideView, so Java callers get the
 * activity back as the article reader view.
 */
package com.calnovo.sdk.article.di;

import android.app.Activity;

import com.calnovo.sdk.article.presentation.ArticleReaderContract;

/**
 * Calls {@link ArticleReaderModule.Companion#provideView}, as the component's activity level does.
 */
public final class ArticleReaderModule_Companion_ProvideViewFactory {
  private ArticleReaderModule_Companion_ProvideViewFactory() {
  }

  public static ArticleReaderContract.View provideView(Activity activity) {
    return ArticleReaderModule.Companion.provideView(activity);
  }
}
