/*
 * Static setters that put the presenter, network receiver and event manager onto a
 * DownloaderService. Each overwrites its field without checking for null.
 */
package com.calnovo.sdk.downloader.presentation;

import com.calnovo.sdk.base.domain.connectivity.NetworkChangeReceiver;
import com.calnovo.sdk.base.presentation.events.EventManager;

/**
 * Sets the download service's injected members, as the component's service level calls it.
 */
public final class DownloaderServiceMembersInjector {
  /**
   * The constructor is private, so the class cannot be instantiated from outside.
   */
  private DownloaderServiceMembersInjector() {
  }

  public static void injectPresenter(DownloaderService instance, DownloaderServiceContract.UserActionsListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectNetworkChangeReceiver(DownloaderService instance, NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  public static void injectEventManager(DownloaderService instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
