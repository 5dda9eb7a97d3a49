/*
 * Builds app-level objects for the dependency graph: the network adapter, the reader SDK service
 * and its preferences, library preferences and sync, notification helpers and three integer ids
 * from resources. Most methods just call a constructor with their arguments. The factories in
 * appmodule call four of these methods and reject a null result.
 */
package application

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.core.app.NotificationManagerCompat
import app.reader.sdk.CalnovoSdkRepository
import app.reader.sdk.ReaderPreferences
import app.reader.sdk.ReaderService
import app.shortcut.LastReadIssueShortcutsImpl
import appinformation.AppInformationRepositoryImpl
import com.calnovo.app.R
import com.calnovo.app.library.data.LibraryPreferences
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncService
import com.calnovo.app.reader.data.ReaderPreferencesRepositoryImpl
import com.calnovo.token.data.remote.AuthInterceptors
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import environment.EnvironmentRepository
import librarysync.SyncLibraryServiceRepository
import librarysync.SyncLibraryServiceRepositoryImpl
import logging.AppLogger
import network.AppRetrofitAdapter
import okhttp3.OkHttpClient
import push.PushNotificationManager
import reflection.ReflectionManager
import servicerepository.FulfillmentRepository

/**
 * The app's own singleton bindings. The component calls the three ids by the names a release
 * build gives them.
 */
class ApplicationModule {

    fun provideFirebaseRemoteConfig() = FirebaseRemoteConfig()

    /**
     * The adapter gets its EnvironmentRepository from a direct call to
     * provideEnvironmentRepository, not as an argument from the graph.
     */
    fun provideRetrofitAdapter(
        context: Context,
        logger: AppLogger,
        authInterceptors: AuthInterceptors,
        httpClient: OkHttpClient
    ) = AppRetrofitAdapter(httpClient, authInterceptors, logger, provideEnvironmentRepository(context))

    /**
     * Returns a new CalnovoSdkRepository on each call. It keeps no state, so separate instances
     * behave alike.
     */
    fun provideCalnovoSdkRepository(): ReaderService = CalnovoSdkRepository()

    /**
     * The reader preferences are built from the configuration, the shared preferences and the
     * ReaderService passed in.
     */
    fun provideReaderConfigurationRepository(
        configurationRepository: ConfigurationRepository,
        sharedPreferences: SharedPreferences,
        calnovoSdkRepository: ReaderService
    ): ReaderPreferences = ReaderPreferencesRepositoryImpl(configurationRepository, sharedPreferences, calnovoSdkRepository)

    fun providesReflectionManager() = ReflectionManager()

    fun provideLauncherShortcutsRepository(context: Context) = LastReadIssueShortcutsImpl(context)

    /**
     * LibraryPreferences takes the configuration first and the shared preferences second, the
     * reverse of this method's parameter order.
     */
    fun provideLibraryConfigurationRepository(
        sharedPreferences: SharedPreferences,
        configurationRepository: ConfigurationRepository
    ) = LibraryPreferences(configurationRepository, sharedPreferences)

    /** Archiving is done by the library's fulfillment service. */
    fun provideArchiveNetworkRepository(fulfillmentRepository: FulfillmentRepository) = fulfillmentRepository

    /** The library syncs in the library sync service. */
    fun provideSyncLibraryServiceRepository(context: Context, sharedPreferences: SharedPreferences): SyncLibraryServiceRepository =
        SyncLibraryServiceRepositoryImpl(sharedPreferences) { force -> LibrarySyncService.start(context, force) }

    /**
     * Each call builds a new repository on the given context.
     */
    fun provideAppInformationRepository(context: Context) = AppInformationRepositoryImpl(context)

    /**
     * Each call builds a new EnvironmentRepository.
     */
    fun provideEnvironmentRepository(context: Context) = EnvironmentRepository()

    /**
     * Resources and NotificationManagerCompat come in as their own arguments rather than being
     * taken from context.
     */
    fun providePushNotificationManager(
        context: Context,
        resources: Resources,
        notificationManager: NotificationManagerCompat
    ) = PushNotificationManager(context, resources, notificationManager)

    /**
     * Wraps the system notification service for the given context.
     */
    fun provideNotificationManagerCompat(context: Context) = NotificationManagerCompat.from(context)

    /**
     * This and the next two methods read integer resources with getInteger, which throws
     * Resources.NotFoundException if the resource is absent.
     */
    @JvmName("provideProjectId\$app_release")
    fun provideProjectId(context: Context) = context.resources.getInteger(R.integer.zenith_project_id)

    @JvmName("provideApplicationId\$app_release")
    fun provideApplicationId(context: Context) = context.resources.getInteger(R.integer.zenith_application_id)

    @JvmName("provideDirectoryId\$app_release")
    fun provideDirectoryId(context: Context) = context.resources.getInteger(R.integer.zenith_directory_id)
}
