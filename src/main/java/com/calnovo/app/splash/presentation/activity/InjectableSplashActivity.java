/*
 * Hilt base for the splash activity. The constructor registers a context-available listener that
 * calls inject, so SplashActivity members are set when the activity receives its context. inject
 * casts the component from the lazily built ActivityComponentManager to SplashActivityComponent
 * and runs only once. getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's
 * activity factory.
 */
package com.calnovo.app.splash.presentation.activity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableSplashActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in getComponentManager observes a completely constructed
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject, so repeated context-available callbacks do not inject twice.
     */
    private boolean injected = false;

    InjectableSplashActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, before any context exists, so injection waits until the
        // context-available callback fires.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Returns the generated component used by Hilt to inject dependencies into this activity.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this activity's members through the generated component, only once.
     */
    protected void inject() {
        if (!injected) {
            // Set before the component call. If injection throws, it is not attempted again.
            injected = true;
            ((SplashActivityComponent) generatedComponent()).injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: one lock acquisition at most for the first creation, then
        // lock-free reads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
