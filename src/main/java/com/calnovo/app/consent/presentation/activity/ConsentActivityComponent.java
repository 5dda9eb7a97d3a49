/*
 * Injection entry point that the consent activity's Hilt base casts its component to.
 */
package com.calnovo.app.consent.presentation.activity;

public interface ConsentActivityComponent {
  void injectConsentActivity(ConsentActivity consentActivity);
}
