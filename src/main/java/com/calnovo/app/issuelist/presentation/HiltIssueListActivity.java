/*
 * Holds the issue-list activity's ActivityComponentManager, creating it on first use under a lock,
 * and injects the activity a single time when the constructor's context listener fires. The
 * component, the view-model factory and the injection call all go through that one manager.
 */
package com.calnovo.app.issuelist.presentation;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/*
 * Base of the issue-list activity that owns its Hilt component and injects the
 * activity as soon as a context is available.
 */
public abstract class HiltIssueListActivity extends BaseActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check never sees a half-built manager from another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Adds the listener before any context exists, so injection happens during onCreate, before the
   * activity's fields are used.
   */
  HiltIssueListActivity() {
    super();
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

  /**
   * Called only from componentManager, under the lock, so it runs at most once per instance; a
   * subclass may override it.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested here are built from this activity's component, with the plain factory
    // as a fallback.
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
      // Flipped before injecting, so repeated context callbacks do nothing.
      injected = true;
      ((IssueListActivityComponent) generatedComponent()).injectIssueListActivity((IssueListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
