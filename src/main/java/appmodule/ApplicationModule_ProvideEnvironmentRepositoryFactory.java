/*
 * Gets an EnvironmentRepository from ApplicationModule with the given context. The module builds a
 * new one on each call, and checkNotNullFromProvides throws NullPointerException on a null result.
 */
package appmodule;

import android.content.Context;

import application.ApplicationModule;

import dagger.internal.Preconditions;

import environment.EnvironmentRepository;

/**
 * Supplies the server-address setting from ApplicationModule.
 */
public final class ApplicationModule_ProvideEnvironmentRepositoryFactory {
    private ApplicationModule_ProvideEnvironmentRepositoryFactory() {
    }

    public static EnvironmentRepository provideEnvironmentRepository$app_release(
            ApplicationModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideEnvironmentRepository(context));
    }
}
