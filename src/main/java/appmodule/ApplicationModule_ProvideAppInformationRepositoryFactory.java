/*
 * Holds one static method that asks ApplicationModule for the app information repository and hands
 * it on. It throws NullPointerException if the module returns null.
 */
package appmodule;

import android.content.Context;

import appinformation.AppInformationRepository;

import application.ApplicationModule;

import dagger.internal.Preconditions;

/**
 * Supplies the app's information from ApplicationModule.
 */
public final class ApplicationModule_ProvideAppInformationRepositoryFactory {
    /**
     * Never instantiated; only the static method is used.
     */
    private ApplicationModule_ProvideAppInformationRepositoryFactory() {
    }

    public static AppInformationRepository provideAppInformationRepository(
            ApplicationModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(
                module.provideAppInformationRepository(context));
    }
}
