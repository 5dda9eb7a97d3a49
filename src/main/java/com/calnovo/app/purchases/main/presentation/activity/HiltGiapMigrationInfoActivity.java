/*
 * Base activity that builds the dependency-injection component for GiapMigrationInfoActivity and
 * injects the activity. The constructor registers a listener, so injection runs when the context
 * becomes available, during onCreate and before the subclass's own onCreate code. The component
 * manager is created lazily on first use, and the injected flag allows injection to run only once.
 */
package com.calnovo.app.purchases.main.presentation.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import com.calnovo.app.base.presentation.activity.BaseActivity;
import com.calnovo.app.purchases.PurchasesActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/*
 * Base of GiapMigrationInfoActivity that owns its Hilt component and injects the activity as soon as a context is
 * available.
 */
public abstract class HiltGiapMigrationInfoActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked creation in componentManager hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltGiapMigrationInfoActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable so a subclass can supply its own manager; componentManager calls it at most once
   * per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the usual factory to Hilt's activity factory so view models can be created with their
    // dependencies injected.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
    // The flag is set before injecting, so any later call returns at once; the cast throws
    // ClassCastException if the component does not implement PurchasesActivityComponent.
    if (!injected) {
      injected = true;
      ((PurchasesActivityComponent) generatedComponent()).injectGiapMigrationInfoActivity((GiapMigrationInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
