package com.calnovo.app;

import configuration.ConfigurationRepository;

import display.DisplayPreferencesInteractor;

import initializer.Initializers;

/**
 * Assigns CalnovoApplication's injected fields. The fields are written directly, so they must stay
 * visible to this package.
 */
public final class CalnovoApplicationMembersInjector {
  public static void injectConfigurationRepository(CalnovoApplication instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectInitializer(CalnovoApplication instance,
      Initializers initializer) {
    instance.initializer = initializer;
  }

  public static void injectDisplayPreferencesInteractor(CalnovoApplication instance,
      DisplayPreferencesInteractor displayPreferencesInteractor) {
    instance.displayPreferencesInteractor = displayPreferencesInteractor;
  }
}
