/*
 * Returns the module's ReaderConfigurationRepository with no inputs; the download request and
 * download service interactor factories here take it as input. Null throws NullPointerException.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;

import dagger.internal.Preconditions;

/**
 * Supplies the reader's configuration repository from ReaderModule.
 */
public final class ReaderModule_ProviderConfigurationRepositoryFactory {
    private ReaderModule_ProviderConfigurationRepositoryFactory() {
    }

    public static ReaderConfigurationRepository providerConfigurationRepository(
            ReaderModule module) {
        return Preconditions.checkNotNullFromProvides(module.providerConfigurationRepository());
    }
}
