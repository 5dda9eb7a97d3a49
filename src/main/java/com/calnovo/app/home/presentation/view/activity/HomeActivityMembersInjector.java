/*
 * Static setters the activity's component calls to fill HomeActivity's two injected fields. Each
 * writes the field directly, which lateinit properties expose.
 */
package com.calnovo.app.home.presentation.view.activity;

import recentsearch.RecentSearchRepository;

/**
 * Sets HomeActivity's own injected fields; BaseActivityMembersInjector sets the one BaseActivity
 * declares.
 */
public final class HomeActivityMembersInjector {
  private HomeActivityMembersInjector() {
  }

  public static void injectPresenter(HomeActivity instance, HomePresenterContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectRecentSearchRepository(HomeActivity instance, RecentSearchRepository recentSearchRepository) {
    instance.recentSearchRepository = recentSearchRepository;
  }
}
