/*
 * Fills an activity's injected fields in a fixed order: first the base activity's navigation
 * dispatcher, then its dialog navigator. Each provider's get() is called once per injectMembers,
 * so each injection receives whatever its provider returns at that moment.
 */
package com.calnovo.app.aycr.subscriptionpage.presentation;

import com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector;
import com.calnovo.core.navigation.NavigationDispatcher;
import dagger.MembersInjector;
import dialog.DialogNavigator;
import javax.inject.Provider;

/**
 * Fills the injected fields of an AycrStartReadingActivity: the base activity's dispatcher, then
 * its dialog navigator.
 */
public final class AycrStartReadingActivityMembersInjector implements MembersInjector<AycrStartReadingActivity> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<DialogNavigator> dialogNavigatorProvider;

  public AycrStartReadingActivityMembersInjector(Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  /**
   * Builds an injector around the two providers. The providers are stored as they are and not
   * called until injection.
   */
  public static MembersInjector<AycrStartReadingActivity> create(Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    return new AycrStartReadingActivityMembersInjector(navigationDispatcherProvider, dialogNavigatorProvider);
  }

  @Override
  public void injectMembers(AycrStartReadingActivity instance) {
    // The base class's field is set first through its own injector, so the fields of both classes
    // are filled in one pass.
    BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectDialogNavigator(instance, dialogNavigatorProvider.get());
  }

  /**
   * Writes the field directly. This works because a Kotlin lateinit property exposes its backing
   * field with the setter's visibility.
   */
  public static void injectDialogNavigator(AycrStartReadingActivity instance, DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }
}
