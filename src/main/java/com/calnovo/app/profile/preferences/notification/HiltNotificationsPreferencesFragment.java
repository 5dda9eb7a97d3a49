/*
 * Lets the notifications preferences fragment join Hilt injection. Attaching builds a
 * fragment-bound context wrapper once and then injects through the lazily created component
 * manager, at most once per instance. getContext and the layout inflater hand out that wrapper
 * instead of the host's plain context.
 */
package com.calnovo.app.profile.preferences.notification;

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

/**
 * Base of the notifications preferences fragment that owns its Hilt component and injects the
 * fragment once it is attached.
 */
public abstract class HiltNotificationsPreferencesFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked lock in componentManager publishes the manager fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and when both run for one attach this flag keeps
   * injection to a single pass.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  HiltNotificationsPreferencesFragment() {
    super();
  }

  HiltNotificationsPreferencesFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is built only once, so attaching later to a different activity fails here rather
    // than keeping a wrapper tied to the old one.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The fragment's inflater is cloned around a wrapper of this fragment, so views inflated
    // through it get that wrapper as their context rather than the plain one.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once along with the wrapper, and getContext relies on it after detach to choose
      // between returning null and returning the stale wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Once detached this yields null, unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Returns the generated component for this fragment.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Throws ClassCastException if the generated component does not implement
   * NotificationsPreferencesComponent or if this instance is not a
   * NotificationsPreferencesFragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationsPreferencesComponent) generatedComponent())
          .injectNotificationsPreferencesFragment((NotificationsPreferencesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
