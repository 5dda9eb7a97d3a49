package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation;

/**
 * Implemented by the activity component that injects the sync-library screen.
 */
public interface SyncLibraryActivityComponent {
  void injectSyncLibraryActivity(SyncLibraryActivity syncLibraryActivity);
}
