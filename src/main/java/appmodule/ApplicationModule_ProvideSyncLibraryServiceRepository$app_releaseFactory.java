/*
 * Returns the SyncLibraryServiceRepository that ApplicationModule creates from the given Context
 * and SharedPreferences, after Dagger's check that it is not null.
 */
package appmodule;

import android.content.Context;
import android.content.SharedPreferences;

import application.ApplicationModule;

import dagger.internal.Preconditions;

import librarysync.SyncLibraryServiceRepository;

/**
 * Supplies the library's sync from ApplicationModule.
 */
public final class ApplicationModule_ProvideSyncLibraryServiceRepository$app_releaseFactory {
    /**
     * Private constructor: the class is only a holder for its static provider method.
     */
    private ApplicationModule_ProvideSyncLibraryServiceRepository$app_releaseFactory() {
    }

    public static SyncLibraryServiceRepository provideSyncLibraryServiceRepository$app_release(
            ApplicationModule module, Context context, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(
                module.provideSyncLibraryServiceRepository(context, sharedPreferences));
    }
}
