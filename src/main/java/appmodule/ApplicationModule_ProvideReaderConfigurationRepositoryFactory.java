/*
 * Creates the ReaderPreferences from three inputs, the ConfigurationRepository, the
 * SharedPreferences store and the ReaderService, all passed straight to ApplicationModule in that
 * order.
 */
package appmodule;

import android.content.SharedPreferences;

import app.reader.sdk.ReaderPreferences;
import app.reader.sdk.ReaderService;

import application.ApplicationModule;

import configuration.ConfigurationRepository;

import dagger.internal.Preconditions;

/**
 * Supplies the reader's preferences from ApplicationModule.
 */
public final class ApplicationModule_ProvideReaderConfigurationRepositoryFactory {
    private ApplicationModule_ProvideReaderConfigurationRepositoryFactory() {
    }

    public static ReaderPreferences provideReaderConfigurationRepository$app_release(
            ApplicationModule module, ConfigurationRepository configurationRepository,
            SharedPreferences sharedPreferences, ReaderService calnovoSdkRepository) {
        // The three arguments go to the module in the order received; a null return is rejected
        // with NullPointerException by Dagger's provides check.
        return Preconditions.checkNotNullFromProvides(
                module.provideReaderConfigurationRepository(configurationRepository, sharedPreferences, calnovoSdkRepository));
    }
}
