/*
 * Injection entry point that the deep-link activity's Hilt base casts its component to.
 */
package com.calnovo.app.deeplink.presentation;

public interface DeepLinkActivityComponent {
  void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
