package com.calnovo.app.library.presentation.view.activity;

/**
 * Implemented by the activity component that injects the library screens opened as activities.
 */
public interface PublicationLibraryItemsActivityComponent {
  void injectPublicationLibraryItemsActivity(PublicationLibraryItemsActivity publicationLibraryItemsActivity);
}
