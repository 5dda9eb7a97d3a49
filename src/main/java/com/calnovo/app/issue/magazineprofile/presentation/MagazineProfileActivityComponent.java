package com.calnovo.app.issue.magazineprofile.presentation;

/**
 * Implemented by the generated component, because the activity base class casts to this type.
 */
public interface MagazineProfileActivityComponent {
  void injectMagazineProfileActivity(MagazineProfileActivity magazineProfileActivity);
}
