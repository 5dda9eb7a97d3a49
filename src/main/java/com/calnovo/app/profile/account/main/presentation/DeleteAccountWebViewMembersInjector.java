/*
 * Writes each injected field of the deletion activity through a static setter, one field per
 * setter. The private constructor means the class is never instanced.
 */
package com.calnovo.app.profile.account.main.presentation;

import com.calnovo.app.profile.account.main.domain.AccountInteractor;
import com.calnovo.auth.domain.AuthAnalytics;
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import configuration.ConfigurationRepository;

/**
 * Sets the injected fields of a DeleteAccountWebView; the component calls each setter in turn.
 */
public final class DeleteAccountWebViewMembersInjector {
  private DeleteAccountWebViewMembersInjector() {
  }

  /**
   * Assigns the lateinit field directly. Until its setter has run, reading that field from Kotlin
   * throws.
   */
  public static void injectAccountInteractor(DeleteAccountWebView instance, AccountInteractor accountInteractor) {
    instance.accountInteractor = accountInteractor;
  }

  public static void injectCoroutineDispatchers(DeleteAccountWebView instance, CoroutineDispatchers coroutineDispatchers) {
    instance.coroutineDispatchers = coroutineDispatchers;
  }

  public static void injectConfigurationRepository(DeleteAccountWebView instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectAuthAnalytics(DeleteAccountWebView instance, AuthAnalytics authAnalytics) {
    instance.authAnalytics = authAnalytics;
  }
}
