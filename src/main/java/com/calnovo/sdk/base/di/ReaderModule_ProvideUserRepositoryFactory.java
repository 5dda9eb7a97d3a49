/*
 * Combines the SharedPreferences and the CalnovoConfiguration, both from their own factories in
 * this package, into the UserRepository; a null result throws NullPointerException.
 */
package com.calnovo.sdk.base.di;

import android.content.SharedPreferences;

import com.calnovo.sdk.CalnovoConfiguration;
import com.calnovo.sdk.configuration.domain.UserRepository;

import dagger.internal.Preconditions;

/**
 * Supplies the reader's user repository from ReaderModule.
 */
public final class ReaderModule_ProvideUserRepositoryFactory {
    private ReaderModule_ProvideUserRepositoryFactory() {
    }

    /**
     * Preferences come first, then configuration, matching the module method.
     */
    public static UserRepository provideUserRepository(ReaderModule module,
            SharedPreferences preferences, CalnovoConfiguration configuration) {
        return Preconditions.checkNotNullFromProvides(
                module.provideUserRepository(preferences, configuration));
    }
}
