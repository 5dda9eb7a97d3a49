/*
 * Dagger members injector that fills a SplashActivity's fields from four providers. injectMembers
 * first sets the navigation dispatcher through BaseActivityMembersInjector, then the presenter,
 * the dialog navigator and the optional BranchIoSession through the static setters. The static
 * setters also work on their own. They assign fields directly, so those fields must be accessible
 * from this package.
 */
package com.calnovo.app.splash.presentation.activity;

import dagger.MembersInjector;

import com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector;
import com.calnovo.app.splash.presentation.presenter.SplashPresenter;
import com.calnovo.core.navigation.NavigationDispatcher;
import com.calnovo.sharing.basic.branchio.BranchIoSession;

import dialog.DialogNavigator;

import java.util.Optional;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<NavigationDispatcher> navigationDispatcherProvider;

    private final Provider<SplashPresenter> presenterProvider;

    private final Provider<DialogNavigator> dialogNavigatorProvider;

    /**
     * Supplies an Optional, so an absent BranchIoSession arrives as an empty Optional rather than
     * null.
     */
    private final Provider<Optional<BranchIoSession>> branchIoSessionProvider;

    public SplashActivityMembersInjector(Provider<NavigationDispatcher> navigationDispatcherProvider,
        Provider<SplashPresenter> presenterProvider,
        Provider<DialogNavigator> dialogNavigatorProvider,
        Provider<Optional<BranchIoSession>> branchIoSessionProvider) {
        this.navigationDispatcherProvider = navigationDispatcherProvider;
        this.presenterProvider = presenterProvider;
        this.dialogNavigatorProvider = dialogNavigatorProvider;
        this.branchIoSessionProvider = branchIoSessionProvider;
    }

    /**
     * Returns a new injector on each call; nothing is shared between instances.
     */
    public static MembersInjector<SplashActivity> create(
            Provider<NavigationDispatcher> navigationDispatcherProvider,
            Provider<SplashPresenter> presenterProvider,
            Provider<DialogNavigator> dialogNavigatorProvider,
            Provider<Optional<BranchIoSession>> branchIoSessionProvider) {
        return new SplashActivityMembersInjector(navigationDispatcherProvider, presenterProvider, dialogNavigatorProvider, branchIoSessionProvider);
    }

    public static void injectBranchIoSession(SplashActivity instance,
        Optional<BranchIoSession> branchIoSession) {
        instance.branchIoSession = branchIoSession;
    }

    public static void injectDialogNavigator(SplashActivity instance, DialogNavigator dialogNavigator)
     {
        instance.dialogNavigator = dialogNavigator;
    }

    public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // The inherited field from the base activity is set first, then the splash-specific
        // fields.
        BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectDialogNavigator(instance, dialogNavigatorProvider.get());
        // The Optional is stored exactly as provided, whether empty or present.
        injectBranchIoSession(instance, branchIoSessionProvider.get());
    }
}
