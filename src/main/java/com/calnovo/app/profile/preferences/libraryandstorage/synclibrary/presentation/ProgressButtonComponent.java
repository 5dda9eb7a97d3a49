package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation;

/**
 * Implemented by the view component that injects the sync button.
 */
public interface ProgressButtonComponent {
  void injectProgressButton(ProgressButton progressButton);
}
