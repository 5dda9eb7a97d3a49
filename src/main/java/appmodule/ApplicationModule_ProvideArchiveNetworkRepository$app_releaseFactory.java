/*
 * Returns the FulfillmentRepository it is given, after passing it through
 * ApplicationModule.provideArchiveNetworkRepository. The archive binding and the fulfillment
 * binding are therefore one object. A null result throws NullPointerException.
 */
package appmodule;

import application.ApplicationModule;

import dagger.internal.Preconditions;

import servicerepository.FulfillmentRepository;

/**
 * Supplies the archive's server side from ApplicationModule.
 */
public final class ApplicationModule_ProvideArchiveNetworkRepository$app_releaseFactory {
    private ApplicationModule_ProvideArchiveNetworkRepository$app_releaseFactory() {
    }

    public static FulfillmentRepository provideArchiveNetworkRepository$app_release(
            ApplicationModule module, FulfillmentRepository fulfillmentRepository) {
        return Preconditions.checkNotNullFromProvides(
                module.provideArchiveNetworkRepository(fulfillmentRepository));
    }
}
