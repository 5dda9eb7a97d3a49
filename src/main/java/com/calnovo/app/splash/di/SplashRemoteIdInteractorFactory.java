/*
 * Dagger factory that builds the splash RemoteIdInteractor from a configuration repository and
 * four remote-id formatters. Each get call asks every provider for a value and passes the results
 * to SplashModule.Companion.provideRemoteIdInteractor. The static provideRemoteIdInteractor takes
 * ready instances for callers that already hold them. Its result passes through
 * checkNotNullFromProvides, so a null interactor fails instead of being handed on.
 */
package com.calnovo.app.splash.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.calnovo.app.splash.domain.RemoteIdInteractor;

import configuration.ConfigurationRepository;


import remoteid.Auth0RemoteIdFormatter;
import remoteid.FhRemoteIdFormatter;
import remoteid.GigyaRemoteIdFormatter;
import remoteid.UnknownRemoteIdFormatter;

public final class SplashRemoteIdInteractorFactory implements Factory<RemoteIdInteractor> {
    /**
     * Providers are kept unresolved, so no dependency is obtained until get runs.
     */
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    private final Provider<Auth0RemoteIdFormatter> auth0RemoteIdFormatterProvider;

    private final Provider<FhRemoteIdFormatter> fhRemoteIdFormatterProvider;

    private final Provider<GigyaRemoteIdFormatter> gigyaRemoteIdFormatterProvider;

    private final Provider<UnknownRemoteIdFormatter> unknownRemoteIdFormatterProvider;

    /**
     * The five providers are stored in the order of the module method's parameters.
     */
    public SplashRemoteIdInteractorFactory(
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<Auth0RemoteIdFormatter> auth0RemoteIdFormatterProvider,
            Provider<FhRemoteIdFormatter> fhRemoteIdFormatterProvider,
            Provider<GigyaRemoteIdFormatter> gigyaRemoteIdFormatterProvider,
            Provider<UnknownRemoteIdFormatter> unknownRemoteIdFormatterProvider) {
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.auth0RemoteIdFormatterProvider = auth0RemoteIdFormatterProvider;
        this.fhRemoteIdFormatterProvider = fhRemoteIdFormatterProvider;
        this.gigyaRemoteIdFormatterProvider = gigyaRemoteIdFormatterProvider;
        this.unknownRemoteIdFormatterProvider = unknownRemoteIdFormatterProvider;
    }

    /**
     * Static entry point that forwards its arguments unchanged to the constructor.
     */
    public static SplashRemoteIdInteractorFactory create(
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<Auth0RemoteIdFormatter> auth0RemoteIdFormatterProvider,
            Provider<FhRemoteIdFormatter> fhRemoteIdFormatterProvider,
            Provider<GigyaRemoteIdFormatter> gigyaRemoteIdFormatterProvider,
            Provider<UnknownRemoteIdFormatter> unknownRemoteIdFormatterProvider) {
        return new SplashRemoteIdInteractorFactory(configurationRepositoryProvider, auth0RemoteIdFormatterProvider, fhRemoteIdFormatterProvider, gigyaRemoteIdFormatterProvider, unknownRemoteIdFormatterProvider);
    }

    public static RemoteIdInteractor provideRemoteIdInteractor(ConfigurationRepository configurationRepository, Auth0RemoteIdFormatter auth0RemoteIdFormatter, FhRemoteIdFormatter fhRemoteIdFormatter, GigyaRemoteIdFormatter gigyaRemoteIdFormatter, UnknownRemoteIdFormatter unknownRemoteIdFormatter) {
        // Delegates to the module's companion method and fails if it returns null.
        return Preconditions.checkNotNullFromProvides(SplashModule.Companion.provideRemoteIdInteractor(configurationRepository, auth0RemoteIdFormatter, fhRemoteIdFormatter, gigyaRemoteIdFormatter, unknownRemoteIdFormatter));
    }

    @Override
    public RemoteIdInteractor get() {
        // Each provider is resolved on every call. Whether a call yields a new or a shared object
        // depends on how that provider is bound.
        return provideRemoteIdInteractor(configurationRepositoryProvider.get(), auth0RemoteIdFormatterProvider.get(), fhRemoteIdFormatterProvider.get(), gigyaRemoteIdFormatterProvider.get(), unknownRemoteIdFormatterProvider.get());
    }
}
