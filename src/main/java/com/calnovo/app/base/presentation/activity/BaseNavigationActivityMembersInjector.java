/*
 * Forwards to BaseActivityMembersInjector, so both injectors set the same navigationDispatcher
 * field.
 */
package com.calnovo.app.base.presentation.activity;

import com.calnovo.core.navigation.NavigationDispatcher;

/**
 * Sets the navigation dispatcher of screens that navigators reach.
 */
public final class BaseNavigationActivityMembersInjector {
    /**
     * The private constructor leaves only the static method to call.
     */
    private BaseNavigationActivityMembersInjector() {
    }

    public static void injectNavigationDispatcher(BaseActivity instance, NavigationDispatcher navigationDispatcher) {
        BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcher);
    }
}
