/*
 * Hilt base for the search fragment. It wraps the host context in a FragmentComponentManager
 * context wrapper, builds that manager lazily, and injects SearchFragment members once during
 * onAttach. Both onAttach overloads create the wrapped context before calling inject, which
 * reaches the component through getComponentManager under double-checked locking. getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the raw host context, and
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's fragment factory.
 */
package com.calnovo.app.search.main.presentation.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


public abstract class InjectableSearchFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Wrapped context built from the host context on first use. It stays null until then and is
     * not reset anywhere in this class, so the first host context wins.
     */
    private ContextWrapper componentContext;

    /**
     * Read once, alongside componentContext. While false, getContext returns null after the host
     * context is gone rather than returning the stale wrapper.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    /**
     * Set before the component call, so a second onAttach skips injection. An exception thrown
     * during injection is also not retried.
     */
    private boolean injected = false;

    InjectableSearchFragment() {
        super();
    }

    InjectableSearchFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls reuse it even if the host context
        // has changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Returns the generated component used by Hilt to inject dependencies into this fragment.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: once detached, super.getContext() is null. With the fix enabled this returns
        // null; with it disabled it falls through and returns the earlier wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the plain default factory as a fallback for ViewModels it does
        // not handle itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this fragment's members through the generated component, only once.
     */
    protected void inject() {
        if (!injected) {
            // The flag is flipped first, so re-entry through the other onAttach overload cannot
            // inject twice.
            injected = true;
            ((SearchFragmentComponent) generatedComponent()).injectSearchFragment((SearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject, because the component is resolved from the
        // attached host.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On a repeat attach, the activity found behind the old wrapper must be the same one being
        // attached now. A fragment carried over to a new activity instance fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so views inflated by this fragment see
        // the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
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
