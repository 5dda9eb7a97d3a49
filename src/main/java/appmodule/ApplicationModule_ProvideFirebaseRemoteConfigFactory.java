/*
 * Calls ApplicationModule's remote-config provider and passes the result through Dagger's provides
 * check, so a null from the module throws NullPointerException instead of being handed on.
 */
package appmodule;

import application.ApplicationModule;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Preconditions;

/**
 * Supplies the remote-config holder from ApplicationModule.
 */
public final class ApplicationModule_ProvideFirebaseRemoteConfigFactory {
    /**
     * Private so the class is never instantiated; its one method is static.
     */
    private ApplicationModule_ProvideFirebaseRemoteConfigFactory() {
    }

    public static FirebaseRemoteConfig provideFirebaseRemoteConfig$app_release(
            ApplicationModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideFirebaseRemoteConfig());
    }
}
