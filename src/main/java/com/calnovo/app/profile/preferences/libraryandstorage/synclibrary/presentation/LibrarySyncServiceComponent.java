package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation;

/**
 * Implemented by the service component that injects the library sync service.
 */
public interface LibrarySyncServiceComponent {
  void injectLibrarySyncService(LibrarySyncService librarySyncService);
}
