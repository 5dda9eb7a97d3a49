package com.calnovo.app.aycr.subscriptionpage.presentation;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base of the access bundle page that owns its Hilt component and injects the
 * activity as soon as a context is available.
 */
public abstract class HiltAycrStartReadingActivity extends BaseActivity implements
    GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltAycrStartReadingActivity() {
    super();
    // Registering here ties injection to context availability, so no subclass has to trigger it.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Returns the generated component for this activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager is built, and the second stops two threads
    // from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, which keeps it to one run per instance. The generated
      // component must implement AycrStartReadingActivityComponent.
      injected = true;
      ((AycrStartReadingActivityComponent) generatedComponent()).injectAycrStartReadingActivity((AycrStartReadingActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
