/*
 * Static bridge to ReaderModule.provideCalnovoPreferences. All five dependencies are forwarded in
 * order, and checkNotNullFromProvides throws if the module returns null.
 */
package com.calnovo.sdk.base.di;

import analytics.Analytics;

import com.calnovo.sdk.CalnovoConfiguration;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.configuration.domain.UserRepository;

import dagger.internal.Preconditions;

/**
 * Supplies the reader's preferences from ReaderModule.
 */
public final class ReaderModule_ProvideCalnovoPreferencesFactory {
    /**
     * Private, so the class is never instantiated.
     */
    private ReaderModule_ProvideCalnovoPreferencesFactory() {
    }

    /**
     * When Dagger supplies it from this module, the engine argument always carries the module's
     * shared listener interactor, because provideCalnovoEngine attaches that field.
     */
    public static CalnovoProPreferences provideCalnovoPreferences(ReaderModule module,
            UserRepository userRepository, ConnectivityRepository connectivityRepository,
            CalnovoProEngine calnovoProEngine, Analytics analytics,
            CalnovoConfiguration configuration) {
        return Preconditions.checkNotNullFromProvides(
                module.provideCalnovoPreferences(userRepository, connectivityRepository, calnovoProEngine, analytics, configuration));
    }
}
