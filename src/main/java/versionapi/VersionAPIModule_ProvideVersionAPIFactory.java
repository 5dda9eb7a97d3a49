/*
 * Provides a static entry point that calls VersionAPIModule.provideVersionAPI and passes the
 * result through Dagger's Preconditions. A module that returns null therefore fails at once
 * instead of injecting null.
 */
package versionapi;

import com.calnovo.services.version.VersionApi;

import dagger.internal.Preconditions;

import network.AppRetrofitAdapter;

/**
 * Supplies the version check's API from VersionAPIModule.
 */
public final class VersionAPIModule_ProvideVersionAPIFactory {
    /**
     * The private constructor makes the class only a holder for the static method.
     */
    private VersionAPIModule_ProvideVersionAPIFactory() {
    }

    public static VersionApi provideVersionAPI(VersionAPIModule module,
            AppRetrofitAdapter retrofitAdapter) {
        return Preconditions.checkNotNullFromProvides(module.provideVersionAPI(retrofitAdapter));
    }
}
