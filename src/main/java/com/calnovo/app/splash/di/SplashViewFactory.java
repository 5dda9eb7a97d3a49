/*
 * Dagger factory for the splash SplashView. get resolves the Activity from its provider and passes
 * it to SplashActivityModule.Companion.provideView. checkNotNullFromProvides then rejects a null
 * view.
 */
package com.calnovo.app.splash.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.app.Activity;

import com.calnovo.app.splash.presentation.activity.SplashView;

import javax.inject.Provider;


public final class SplashViewFactory implements Factory<SplashView> {
    private final Provider<Activity> activityProvider;

    public SplashViewFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static SplashViewFactory create(Provider<Activity> activityProvider) {
        return new SplashViewFactory(activityProvider);
    }

    public static SplashView provideView(Activity activity) {
        return Preconditions.checkNotNullFromProvides(SplashActivityModule.Companion.provideView(activity));
    }

    @Override
    public SplashView get() {
        // The Activity is resolved on every get call rather than being cached in this factory.
        return provideView(activityProvider.get());
    }
}
