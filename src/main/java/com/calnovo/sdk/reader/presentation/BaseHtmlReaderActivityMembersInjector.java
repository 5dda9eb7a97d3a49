package com.calnovo.sdk.reader.presentation;

import com.calnovo.sdk.article.analytics.ArticleAnalytics;

/**
 * Sets the article analytics of the story readers, as the component's activity level calls it.
 */
public final class BaseHtmlReaderActivityMembersInjector {
  private BaseHtmlReaderActivityMembersInjector() {
  }

  public static void injectArticleAnalytics(BaseHtmlReaderActivity instance, ArticleAnalytics articleAnalytics) {
    instance.articleAnalytics = articleAnalytics;
  }
}
