/*
 * Gets a ReaderService from ApplicationModule, which builds a new CalnovoSdkRepository on each
 * call. checkNotNullFromProvides rejects a null result.
 */
package appmodule;

import app.reader.sdk.ReaderService;

import application.ApplicationModule;

import dagger.internal.Preconditions;

/**
 * Supplies the reader SDK's repository from ApplicationModule.
 */
public final class ApplicationModule_ProvideCalnovoSdkRepositoryFactory {
    private ApplicationModule_ProvideCalnovoSdkRepositoryFactory() {
    }

    public static ReaderService provideCalnovoSdkRepository$app_release(ApplicationModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideCalnovoSdkRepository());
    }
}
