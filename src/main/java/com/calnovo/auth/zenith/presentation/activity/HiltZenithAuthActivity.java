/*
 * The component manager is created on first request and then reused. The injected flag makes
 * injection run once, even if the context-available callback fires again.
 */
package com.calnovo.auth.zenith.presentation.activity;

import androidx.lifecycle.ViewModelProvider;
import com.calnovo.app.ActivityComponentBase;
import com.calnovo.app.base.presentation.activity.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the Zenith activity that owns its Hilt component, injects the activity once a context is
 * available and gives its view models the Hilt factory.
 */
public abstract class HiltZenithAuthActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so every thread sees the manager once it has been set.
   */
  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package, such as ZenithAuthActivity, can extend it.
   */
  HiltZenithAuthActivity() {
    super();
    // ComponentActivity fires context-available listeners in onCreate, so fields are injected
    // before the subclass's own onCreate code runs.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's, which @HiltViewModel view models created through
    // viewModel() need.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final synchronized ActivityComponentManager componentManager() {
    // Synchronized with the null check, so two callers cannot create two managers.
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so a repeated call returns at once.
    if (!injected) {
      // The cast requires this to be a ZenithAuthActivity; any other subclass would throw
      // ClassCastException.
      injected = true;
      ((ActivityComponentBase) generatedComponent()).injectZenithAuthActivity((ZenithAuthActivity) this);
    }
  }
}
