/*
 * Gives the home refresh service its Hilt component and fills its injected member. onCreate
 * injects before Service's own onCreate runs, and the component manager is created lazily, once,
 * under a lock.
 */
package com.calnovo.app.home.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the home refresh service that owns its Hilt component and injects the service before it
 * is created.
 */
public abstract class HiltHomeRefreshService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    // HomeRefreshService calls this onCreate before registering its receiver, so the receiver is
    // already injected when it is used.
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
    // The volatile read skips the lock once the manager exists, and the second check inside the
    // lock prevents a duplicate.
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
      // The flag is set before injecting, so one instance is injected at most once.
      injected = true;
      ((HomeRefreshServiceComponent) generatedComponent()).injectHomeRefreshService(UnsafeCasts.<HomeRefreshService>unsafeCast(this));
    }
  }
}
