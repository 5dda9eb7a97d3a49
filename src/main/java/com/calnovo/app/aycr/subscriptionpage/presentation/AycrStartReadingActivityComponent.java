/*
 * Injects an AycrStartReadingActivity; HiltAycrStartReadingActivity casts its generated component
 * to this interface to do so.
 */
package com.calnovo.app.aycr.subscriptionpage.presentation;

public interface AycrStartReadingActivityComponent {
  void injectAycrStartReadingActivity(AycrStartReadingActivity aycrStartReadingActivity);
}
