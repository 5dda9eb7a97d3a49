/*
 * Assigns the activity's three injected fields from the values the component passes. Each setter
 * writes one lateinit field directly, so it must run before the activity reads that field in
 * onCreate.
 */
package com.calnovo.app.issue.magazineprofile.presentation;

import com.calnovo.sdk.base.presentation.events.EventManager;

import dialog.DialogNavigator;

/**
 * Sets the members MagazineProfileActivity declares, as the component's activity level calls it
 * after BaseActivity's.
 */
public final class MagazineProfileActivityMembersInjector {
  /**
   * Not instantiable; every member is static.
   */
  private MagazineProfileActivityMembersInjector() {
  }

  public static void injectPresenter(MagazineProfileActivity instance, MagazineProfilePresenterContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogNavigator(MagazineProfileActivity instance, DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  public static void injectEventManager(MagazineProfileActivity instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
