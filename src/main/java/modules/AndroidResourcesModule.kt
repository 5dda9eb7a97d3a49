/*
 * Gives the dependency graph Android objects taken from the injected Context: a string repository
 * over its resources, the resources themselves, the private user preferences file and the
 * connectivity service. Only the repository and the preferences are singletons; the other two are
 * fetched again on each injection.
 */
package modules

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.ConnectivityManager
import app.flags.ResourceStringProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import resources.ResourcesRepository

@Module
class AndroidResourcesModule {

    @Singleton
    @Provides
    fun provideResourcesRepository(context: Context): ResourcesRepository = ResourceStringProvider(context.resources)

    @Provides
    fun provideResources(context: Context): Resources = context.resources

    @Singleton
    @Provides
    fun provideUserPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE)

    @Provides
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private companion object {
        /**
         * Changing this name opens a different, empty file, so values stored under the old name
         * would no longer be read.
         */
        const val USER_PREFERENCES = "calnovo_user_prefs"
    }
}
