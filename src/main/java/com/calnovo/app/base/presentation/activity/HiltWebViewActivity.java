/*
 * Injects WebViewActivity through its Hilt component when a context becomes available.
 * generatedComponent and inject both go through one lazily built manager, and the view model
 * factory wraps the superclass's factory.
 */
package com.calnovo.app.base.presentation.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import com.calnovo.app.ActivityComponentBase;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/*
 * Base of WebViewActivity that owns its Hilt component and injects the activity as soon as a context is
 * available.
 */
public abstract class HiltWebViewActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the unlocked first check in componentManager see a manager that was fully built
   * under the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Registering in the constructor means subclasses never trigger injection themselves.
   */
  HiltWebViewActivity() {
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
   * Protected so a subclass can return a different manager; componentManager calls it at most
   * once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    if (!injected) {
      // Setting the flag first keeps injection to one run. The cast fails if the component is not
      // an ActivityComponentBase.
      injected = true;
      ((ActivityComponentBase) generatedComponent()).injectWebViewActivity((WebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
