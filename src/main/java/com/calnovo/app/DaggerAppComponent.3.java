package com.calnovo.app;

import analytics.Analytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager;
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager;
import com.calnovo.app.consent.data.ConsentRepository;
import com.calnovo.app.consent.domain.interactor.ConsentInteractor;
import com.calnovo.app.explore.domain.ExploreInteractor;
import com.calnovo.app.library.data.LibrarySavedArticlesInitializer;
import com.calnovo.app.library.domain.ArchiveInteractor;
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor;
import com.calnovo.app.profile.account.devices.data.DeviceLimitRepositoryImpl;
import com.calnovo.auth.domain.AuthManager;
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.data.db.AppDatabase;
import com.calnovo.data.db.legacy.LegacyDatabaseHelper;
import com.calnovo.data.db.legacy.LegacyMigrations;
import com.calnovo.data.repository.LibraryIssueRepositoryImpl;
import com.calnovo.data.repository.NewsstandsRepositoryImpl;
import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.base.data.api.NetworkCache;
import com.calnovo.sdk.base.data.db.SdkDatabase;
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository;
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.data.db.legacy.LegacyDatabase;
import com.calnovo.sdk.base.di.ReaderModule;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.bookmarks.domain.BookmarkService;
import com.calnovo.sdk.content.ContentManager;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory;
import com.calnovo.sdk.downloader.domain.IssueService;
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences;
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.HtmlRepository;
import com.calnovo.sdk.reader.domain.SdkContentProvider;
import com.calnovo.services.devicelimit.service.DeviceLimitService;
import com.calnovo.services.service.EntitlementServiceImpl;
import com.calnovo.services.service.FeaturedArticlesServiceImpl;
import com.calnovo.services.service.LatestNewsServiceImpl;
import com.calnovo.services.service.NewsstandsServiceImpl;
import com.calnovo.token.data.remote.AuthInterceptors;
import com.calnovo.token.data.remote.AuthRetrofit;
import com.calnovo.token.domain.TokenRepository;

import api.ApiModule;
import configuration.ConfigurationRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import device.DeviceRepository;
import initializer.Initializer;
import modules.AppModule;
import modules.DataModule;
import platform.PlatformModule;
import app.reader.sdk.ReaderSdk;
import servicerepository.ArchiveNetworkRepository;
import repository.EntitlementRepository;
import articles.FeaturedArticlesRepository;
import articles.LatestNewsRepository;
import repository.LibraryContentRepository;
import services.ServicesModule;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The unchecked and rawtypes suppressions cover the raw (Provider) casts in initialize, where a
 * provider kept in one field is wrapped and stored in a field with a different type argument.
 */
@SuppressWarnings({ "unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava" })
public final class DaggerAppComponent {
  // Holds one Provider field per binding. Fields wrapped in DoubleCheck share the first value they
  // produce; the few left unwrapped are not cached by anything in this class.
  private static final class SingletonComponentImpl extends BaseComponent {
    private Provider<AnalyticsTrackerManager> analyticsTrackerManagerProvider;

    private Provider<ArchiveInteractor> archiveInteractorProvider;

    private Provider<ArticlesSwipeLoadMoreManager> articlesSwipeLoadMoreManagerProvider;

    private Provider<AuthInterceptors> authInterceptorsProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<AuthRetrofit> authRetrofitProvider;

    private Provider<EntitlementRepository> bindEntitlementRepositoryProvider;

    private Provider<FeaturedArticlesRepository> bindFeaturedArticlesRepositoryProvider;

    private Provider<LatestNewsRepository> bindLatestNewsRepositoryProvider;

    private Provider<LibraryContentRepository> bindNewsstandsRepositoryProvider;

    private Provider<SdkContentProvider> bindSdkContentProvider;

    private Provider<TokenRepository> bindTokenRepository$token_releaseProvider;

    private Provider<Analytics> bindCalnovoAnalyticsRepositoryProvider;

    private Provider<ReaderSdk> bindCalnovoReaderInitializationRepositoryProvider;

    private Provider<BookmarkPdfRepository> bookmarkPdfRepositoryProvider;

    /**
     * This field carries BookmarkService, whatever its name suggests.
     */
    private Provider<BookmarkService> bookmarkRepositoryProvider;

    private Provider<BookmarkStoryRepository> bookmarkStoryRepositoryProvider;

    private Provider<ConsentInteractor> consentInteractorProvider;

    private Provider<ConsentRepository> consentRepositoryProvider;

    private Provider<ContentManager> contentManagerProvider;

    private Provider<DeviceLimitRepositoryImpl> deviceLimitRepositoryImplProvider;

    private Provider<DeviceLimitService> deviceLimitServiceProvider;

    private Provider<DeviceRepository> deviceRepositoryProvider;

    private Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider;

    private Provider<DownloadPriorityRepository> downloadPriorityRepositoryProvider;

    private Provider<EntitlementServiceImpl> entitlementServiceImplProvider;

    private Provider<EventManager> eventManagerProvider;

    private Provider<ExploreInteractor> exploreInteractorProvider;

    private Provider<FeaturedArticlesServiceImpl> featuredArticlesServiceImplProvider;

    /**
     * This field carries IssueService. The IssueRepository binding is issueRepositoryProvider2.
     * The numeric suffixes only separate fields whose generated names would clash, so keep each
     * suffix paired with its type.
     */
    private Provider<IssueService> issueRepositoryProvider;

    private Provider<IssueRepository> issueRepositoryProvider2;

    private Provider<LatestNewsServiceImpl> latestNewsServiceImplProvider;

    private Provider<LegacyDatabaseHelper> legacyDatabaseHelperProvider;

    private Provider<LegacyDatabase> legacyDatabaseProvider;

    private Provider<LegacyMigrations> legacyMigrationsProvider;

    /**
     * Same simple name as legacyMigrationsProvider but a different class, from the sdk package.
     * That is why the type is fully qualified and the field takes the suffix.
     */
    private Provider<com.calnovo.sdk.base.data.db.legacy.LegacyMigrations> legacyMigrationsProvider2;

    private Provider<LibraryIssueRepositoryImpl> libraryIssueRepositoryImplProvider;

    private Provider<LibrarySavedArticlesInitializer> librarySavedArticlesInitializerProvider;

    private Provider<LibrarySavedArticlesInteractor> librarySavedArticlesInteractorProvider;

    private Provider<NetworkCache> networkCacheProvider;

    private Provider<NewsstandsRepositoryImpl> newsstandsRepositoryImplProvider;

    private Provider<NewsstandsServiceImpl> newsstandsServiceImplProvider;

    private Provider<PdfPageRepository> pdfPageRepositoryProvider;

    private Provider<CalnovoApiConfiguration> provideApiConfigurationProvider;

    private Provider<ArchiveNetworkRepository> provideArchiveNetworkRepository$app_releaseProvider;

    private Provider<ConfigurationRepository> provideConfigurationRepository$impl_releaseProvider;

    private Provider<ConnectivityRepository> provideConnectivityRepositoryProvider;

    private Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    /**
     * Holds SdkDatabase, which is distinct from the AppDatabase held by provideDatabaseProvider.
     */
    private Provider<SdkDatabase> provideDatabaseProvider2;

    private Provider<OkHttpClient> provideDefaultHttpClient$readersdk_releaseProvider;

    private Provider<DownloadIssueRequestFactory> provideDownloadIssueRequestFactoryProvider;

    private Provider<DownloadServiceInteractor> provideDownloadServiceInteractorProvider;

    private Provider<DownloaderLauncher> provideDownloaderLauncherProvider;

    private Provider<EncryptedPreferences> provideEncryptedPreferences$readersdk_releaseProvider;

    private Provider<FileSystemRepository> provideFileSystemRepositoryProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfig$app_releaseProvider;

    private Provider<HtmlCleanerInteractor> provideHtmlCleanerInteractorProvider;

    private Provider<HtmlRepository> provideHtmlRepositoryProvider;

    private Provider<Initializer> provideInitializerProvider;

    /**
     * This method wires every provider field but calls get() on none of them. No object is built
     * here, and the order of the assignments does not set construction order. What has to hold is
     * that every field is assigned before the first get() on any of them. The number given to each
     * SwitchingProvider is its key, not a position. Ids 0 through 90 each appear exactly once
     * here, in no numeric order: for example 4, 3 and 2 are wired in that sequence. A new binding
     * needs an id not yet used, and keeping an id paired with its field matters more than keeping
     * the list sorted.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModule, final ApplicationContextModule contextModule,
        final ServicesModule servicesModule, final DataModule dataModule, final ApiModule apiModule,
        final ReaderModule readerModule, final PlatformModule platformModule) {

      // DoubleCheck stores the first value under double-checked locking, so concurrent callers
      // receive the same instance. If a get() re-enters itself and returns a different object,
      // DoubleCheck throws IllegalStateException rather than keep two.
      this.provideFirebaseRemoteConfig$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));

      this.provideConfigurationRepository$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));

      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));

      this.legacyMigrationsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));

      this.legacyDatabaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));

      this.provideUserPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));

      // Not wrapped in DoubleCheck, so nothing here caches the configuration, and each get() goes
      // back to the SwitchingProvider.
      this.provideApiConfigurationProvider = new SwitchingProvider<>(singletonCImpl, 11);

      this.provideCalnovoLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));

      this.provideDefaultHttpClient$readersdk_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));

      this.authRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));

      this.providePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));

      this.deviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));

      // Provider type arguments are invariant. Without the raw cast, the provider stored in
      // tokenRepositoryImplProvider could not be wrapped into this TokenRepository-typed field.
      // Only this field is cached; reading tokenRepositoryImplProvider directly bypasses the
      // DoubleCheck.
      this.bindTokenRepository$token_releaseProvider = DoubleCheck.provider((Provider) (tokenRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl,
          13)));

      this.authInterceptorsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));

      this.provideRetrofitAdapter$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));

      this.provideProjectId$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));

      this.savedArticlesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));

      this.userRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));

      this.provideUserManager$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));

      this.eventManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));

      // Left outside DoubleCheck, as are the other interactor fields with ids 34, 31, 39, 36 and
      // 55. Nothing in this method caches what they return.
      this.librarySavedArticlesInteractorProvider = new SwitchingProvider<>(singletonCImpl, 7);

      // Same pattern as the token binding. librarySavedArticlesInitializerProvider keeps the
      // unwrapped provider, and only provideInitializerProvider shares a single instance, so a
      // caller that needs the one Initializer must go through the latter.
      this.provideInitializerProvider = DoubleCheck.provider((Provider) (librarySavedArticlesInitializerProvider = new SwitchingProvider<>(singletonCImpl, 6)));

      this.provideCalnovoSdkRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));

      this.provideReaderConfigurationRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));

      this.provideResourcesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));

      this.provideResourcesRepository$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));

      this.providesReflectionManager$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));

      // Raw cast for the same reason as above. calnovoAnalyticsRepositoryImplProvider stays
      // unwrapped, and only the Analytics-typed field is shared.
      this.bindCalnovoAnalyticsRepositoryProvider = DoubleCheck.provider((Provider) (calnovoAnalyticsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl,
          29)));

      // newsstandsServiceImplProvider backs the LibraryContentRepository binding here.
      // newsstandsRepositoryImplProvider, on the next assignment, is a separate binding with its
      // own id, 33.
      this.bindNewsstandsRepositoryProvider = DoubleCheck.provider((Provider) (newsstandsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 32)));

      this.newsstandsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));

      this.provideCoroutineDispatchersProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));

      this.savedArticlesInteractorProvider = new SwitchingProvider<>(singletonCImpl, 34);

      this.searchResultsInteractorProvider = new SwitchingProvider<>(singletonCImpl, 31);

      this.bindFeaturedArticlesRepositoryProvider = DoubleCheck.provider((Provider) (featuredArticlesServiceImplProvider = new SwitchingProvider<>(singletonCImpl,
          37)));

      this.bindLatestNewsRepositoryProvider = DoubleCheck.provider((Provider) (latestNewsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 38)));

      this.consentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));

      this.analyticsTrackerManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));

      this.consentInteractorProvider = new SwitchingProvider<>(singletonCImpl, 39);

      this.exploreInteractorProvider = new SwitchingProvider<>(singletonCImpl, 36);

      this.articlesSwipeLoadMoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));

      this.recentSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));

      // entitlementServiceImplProvider keeps the unwrapped provider, and the
      // EntitlementRepository-typed field is the cached one.
      this.bindEntitlementRepositoryProvider = DoubleCheck.provider((Provider) (entitlementServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 44)));

      this.provideConnectivityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));

      this.provideLauncherShortcutsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));

      this.libraryIssueRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));

      this.provideLibraryConfigurationRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));

      this.deviceLimitServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));

      this.deviceLimitRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));

      this.zenithWelcomeRendererProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));

      this.zenithRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));

      this.authManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));

      this.provideSyncLibraryServiceRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));

      this.tokenCallbackImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));

      // calnovoReaderInitializationRepositoryImplProvider keeps the unwrapped provider, and only the
      // ReaderSdk-typed field is shared.
      this.bindCalnovoReaderInitializationRepositoryProvider = DoubleCheck.provider((Provider) (calnovoReaderInitializationRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl,
          23)));

      this.provideArchiveNetworkRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));

      this.archiveInteractorProvider = new SwitchingProvider<>(singletonCImpl, 55);

      this.calnovoApplicationInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));

      this.networkCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));

      this.provideRetrofitAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));

      this.issueRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));

      this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));

      this.providerConfigurationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));

      this.provideDownloadIssueRequestFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));

      this.provideDownloaderLauncherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));

      this.provideDownloadServiceInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));

      this.provideEncryptedPreferences$readersdk_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));

      this.providePdfPasswordRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));

      this.provideIssueReaderInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));

      this.provideDatabaseProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));

      this.provideFileSystemRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));

      this.publicationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));

      this.issueRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));

      this.bookmarkStoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));

      this.bookmarkPdfRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));

      this.downloadMetadataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));

      this.downloadPriorityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));

      // sdkContentProviderImplProvider keeps the unwrapped provider, and bindSdkContentProvider
      // holds the shared SdkContentProvider.
      this.bindSdkContentProvider = DoubleCheck.provider((Provider) (sdkContentProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 69)));

      this.provideCalnovoEngineProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));

      this.provideCalnovoPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));

      this.bookmarkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 81));

      this.pdfPageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));

      this.contentManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));

      this.provideHtmlRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));

      this.provideHtmlCleanerInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 84));

      this.storyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));

      this.storySearchContentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));

      this.readerSearchRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));

      this.provideCalnovoReader$readersdk_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));

      this.provideCalnovoAuthProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));

      this.legacyMigrationsProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));

      this.legacyDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));

    }
  }
}
