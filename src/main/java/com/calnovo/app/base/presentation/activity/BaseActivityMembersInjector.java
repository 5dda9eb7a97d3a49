package com.calnovo.app.base.presentation.activity;

import com.calnovo.core.navigation.NavigationDispatcher;

/**
 * Sets the field BaseActivity declares; the injectors of its subclasses call this first.
 */
public final class BaseActivityMembersInjector {
    private BaseActivityMembersInjector() {
    }

    public static void injectNavigationDispatcher(BaseActivity instance, NavigationDispatcher navigationDispatcher) {
        instance.navigationDispatcher = navigationDispatcher;
    }
}
