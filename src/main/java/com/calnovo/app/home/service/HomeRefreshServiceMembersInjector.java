package com.calnovo.app.home.service;

import connectivity.ConnectivityReceiver;

/**
 * Sets the home refresh service's injected member, as the component's service level calls it.
 */
public final class HomeRefreshServiceMembersInjector {
  private HomeRefreshServiceMembersInjector() {
  }

  public static void injectNetworkChangeReceiver(HomeRefreshService instance, ConnectivityReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }
}
