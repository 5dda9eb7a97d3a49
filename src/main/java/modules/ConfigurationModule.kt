/*
 * Puts the app configuration and the user manager into the dependency graph. The configuration
 * reads the Context's resources. The user manager is built from the preferences file that
 * AndroidResourcesModule gives, that configuration and the stored-state DAO. Both are singletons,
 * while the asset manager is taken from the injected Resources on each injection.
 */
package modules

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources
import app.data.dao.StateDao
import com.calnovo.configuration.data.user.UserManagerRepositoryImpl
import configuration.AppConfiguration
import configuration.ConfigurationRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import user.UserManagerRepository

@Module
class ConfigurationModule {

    @Singleton
    @Provides
    fun provideConfiguration(context: Context): ConfigurationRepository = AppConfiguration(context.resources)

    @Singleton
    @Provides
    fun provideUserManager(
        sharedPreferences: SharedPreferences,
        configurationRepository: ConfigurationRepository,
        userRepository: StateDao,
    ): UserManagerRepository = UserManagerRepositoryImpl(sharedPreferences, configurationRepository, userRepository)

    @Provides
    fun provideAssetManager(resources: Resources): AssetManager = resources.assets
}
