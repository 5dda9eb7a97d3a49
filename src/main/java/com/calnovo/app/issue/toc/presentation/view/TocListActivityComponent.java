/*
 * Injection entry point that HiltTocListActivity calls on its component, passing the
 * TocListActivity to fill.
 */
package com.calnovo.app.issue.toc.presentation.view;

public interface TocListActivityComponent {
  void injectTocListActivity(TocListActivity tocListActivity);
}
