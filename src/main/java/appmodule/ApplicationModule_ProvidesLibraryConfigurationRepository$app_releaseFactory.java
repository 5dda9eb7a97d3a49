/*
 * Gets the LibraryConfigurationRepository from ApplicationModule, built from SharedPreferences and
 * the app's ConfigurationRepository, and fails with NullPointerException if the module returns
 * null.
 */
package appmodule;

import android.content.SharedPreferences;

import application.ApplicationModule;

import com.calnovo.app.library.domain.LibraryConfigurationRepository;

import configuration.ConfigurationRepository;

import dagger.internal.Preconditions;

/**
 * Supplies the library's remembered sort and filters from ApplicationModule.
 */
public final class ApplicationModule_ProvidesLibraryConfigurationRepository$app_releaseFactory {
    private ApplicationModule_ProvidesLibraryConfigurationRepository$app_releaseFactory() {
    }

    /**
     * The module method takes SharedPreferences first and ConfigurationRepository second, the same
     * order as this method's last two parameters.
     */
    public static LibraryConfigurationRepository provideLibraryConfigurationRepository$app_release(
            ApplicationModule module, SharedPreferences sharedPreferences,
            ConfigurationRepository configurationRepository) {
        return Preconditions.checkNotNullFromProvides(
                module.provideLibraryConfigurationRepository(sharedPreferences, configurationRepository));
    }
}
