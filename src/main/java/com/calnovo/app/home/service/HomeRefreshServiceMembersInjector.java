package com.calnovo.app.home.service;

import com.calnovo.sdk.base.domain.connectivity.NetworkChangeReceiver;

/**
 * Sets the home refresh service's injected member, as the component's service level calls it.
 */
public final class HomeRefreshServiceMembersInjector {
  private HomeRefreshServiceMembersInjector() {
  }

  public static void injectNetworkChangeReceiver(HomeRefreshService instance, NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }
}
