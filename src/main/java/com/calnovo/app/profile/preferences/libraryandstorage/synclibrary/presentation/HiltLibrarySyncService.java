/*
 * Gives LibrarySyncService its Hilt service component and fills its injected members. The
 * component manager is created lazily on first use. onCreate injects before calling super, so the
 * subclass's onStartCommand and onDestroy already have the presenter.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the library sync service that owns its Hilt component and injects the service before it
 * is created.
 */
public abstract class HiltLibrarySyncService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Must stay before super.onCreate(), so members are set before any later callback uses them.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile field skips the lock once the manager is set; the second check inside the lock
    // stops two threads from each creating one.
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
    // Setting the flag makes repeated calls no-ops.
    if (!injected) {
      injected = true;
      ((LibrarySyncServiceComponent) generatedComponent()).injectLibrarySyncService(UnsafeCasts.<LibrarySyncService>unsafeCast(this));
    }
  }
}
