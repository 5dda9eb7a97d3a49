/*
 * Builds one singleton RemoteIdInteractor whose formatter is picked from configuration flags. The
 * checks run in a fixed order, and the first one that matches decides the formatter.
 */
package com.calnovo.app.splash.di

import dagger.Module
import dagger.Provides
import remoteid.Auth0RemoteIdFormatter
import remoteid.FhRemoteIdFormatter
import remoteid.GigyaRemoteIdFormatter
import remoteid.UnknownRemoteIdFormatter
import javax.inject.Singleton
import configuration.ConfigurationRepository
import com.calnovo.app.splash.domain.RemoteIdInteractor

@Module
interface SplashModule {

    companion object {

        @Singleton
        @Provides
        fun provideRemoteIdInteractor(
            configurationRepository: ConfigurationRepository,
            auth0RemoteIdFormatter: Auth0RemoteIdFormatter,
            fhRemoteIdFormatter: FhRemoteIdFormatter,
            gigyaRemoteIdFormatter: GigyaRemoteIdFormatter,
            unknownRemoteIdFormatter: UnknownRemoteIdFormatter
        ): RemoteIdInteractor {
            // Order matters. With Auth0 enabled and an FH key also set, the Auth0 formatter is
            // used. An empty FH key falls through to the Gigya check. With nothing configured, the
            // unknown formatter is used.
            val remoteIdFormatter = when {
                configurationRepository.isAuth0Enabled() -> auth0RemoteIdFormatter
                configurationRepository.getFhApiKey().isNotEmpty() -> fhRemoteIdFormatter
                configurationRepository.isGigyaEnabled() -> gigyaRemoteIdFormatter
                else -> unknownRemoteIdFormatter
            }
            return RemoteIdInteractor(remoteIdFormatter)
        }
    }
}
