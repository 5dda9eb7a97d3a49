/*
 * Creates the VersionApi service from the app's shared retrofit adapter for injection.
 */
package versionapi

import com.calnovo.services.version.VersionApi
import network.AppRetrofitAdapter

class VersionAPIModule {
    fun provideVersionAPI(retrofitAdapter: AppRetrofitAdapter): VersionApi = retrofitAdapter.create(VersionApi::class.java)
}
