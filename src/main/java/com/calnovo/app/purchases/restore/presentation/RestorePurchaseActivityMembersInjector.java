package com.calnovo.app.purchases.restore.presentation;

/**
 * Sets the field RestorePurchaseActivity declares; the component sets BaseActivity's field first.
 */
public final class RestorePurchaseActivityMembersInjector {
  private RestorePurchaseActivityMembersInjector() {
  }

  public static void injectPresenter(RestorePurchaseActivity instance,
      RestorePurchasesPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
