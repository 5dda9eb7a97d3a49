/*
 * Fills the dependencies of a SyncLibraryActivity from three providers given at construction. Each
 * injectMembers call pulls one value from every provider and writes it into the activity. The
 * navigation dispatcher goes in first, through the base-activity injector, and then the presenter
 * and the analytics object go in through this class's own static setters. Those static setters can
 * also be called directly with ready values, which sets one field without building an injector.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation;

import com.calnovo.app.SyncLibraryContract;
import dagger.MembersInjector;
import com.calnovo.core.navigation.NavigationDispatcher;

import javax.inject.Provider;

import com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector;
import analytics.LibrarySyncAnalytics;

public final class SyncLibraryActivityMembersInjector implements MembersInjector<SyncLibraryActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<SyncLibraryContract.Presenter> presenterProvider;

  private final Provider<LibrarySyncAnalytics> librarySyncAnalyticsProvider;

  public SyncLibraryActivityMembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<SyncLibraryContract.Presenter> presenterProvider,
      Provider<LibrarySyncAnalytics> librarySyncAnalyticsProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
    this.librarySyncAnalyticsProvider = librarySyncAnalyticsProvider;
  }

  public static MembersInjector<SyncLibraryActivity> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<SyncLibraryContract.Presenter> presenterProvider,
      Provider<LibrarySyncAnalytics> librarySyncAnalyticsProvider) {
    return new SyncLibraryActivityMembersInjector(navigationDispatcherProvider, presenterProvider, librarySyncAnalyticsProvider);
  }

  @Override
  public void injectMembers(SyncLibraryActivity instance) {
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    // The static setters assign the activity's presenter and librarySyncAnalytics fields directly,
    // so both fields must stay non-private and visible from this package, or this class stops
    // compiling.
    injectPresenter(instance, presenterProvider.get());
    injectLibrarySyncAnalytics(instance, librarySyncAnalyticsProvider.get());
  }

  public static void injectPresenter(SyncLibraryActivity instance,
      SyncLibraryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLibrarySyncAnalytics(SyncLibraryActivity instance,
      LibrarySyncAnalytics librarySyncAnalytics) {
    instance.librarySyncAnalytics = librarySyncAnalytics;
  }
}
