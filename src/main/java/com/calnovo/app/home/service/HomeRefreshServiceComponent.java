/*
 * Component that HiltHomeRefreshService casts to in order to inject HomeRefreshService.
 */
package com.calnovo.app.home.service;

public interface HomeRefreshServiceComponent {
  void injectHomeRefreshService(HomeRefreshService homeRefreshService);
}
