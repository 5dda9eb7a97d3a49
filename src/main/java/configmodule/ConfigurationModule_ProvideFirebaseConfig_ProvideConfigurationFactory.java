/*
 * Static Dagger factory for ConfigurationRepository that calls
 * ConfigurationModule.provideConfiguration with the context and throws if the module returns null.
 */
package configmodule;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import configuration.ConfigurationRepository;

import dagger.internal.Preconditions;

import modules.ConfigurationModule;

/**
 * Supplies the app's configuration from ConfigurationModule; the remote settings come with it.
 */
public final class ConfigurationModule_ProvideFirebaseConfig_ProvideConfigurationFactory {
    /**
     * Only the static method is used, so the class is never instantiated.
     */
    private ConfigurationModule_ProvideFirebaseConfig_ProvideConfigurationFactory() {
    }

    public static ConfigurationRepository provideConfiguration(ConfigurationModule module,
            Context context, FirebaseRemoteConfig remoteConfig) {
        return Preconditions.checkNotNullFromProvides(module.provideConfiguration(context));
    }
}
