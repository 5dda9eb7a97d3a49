package com.calnovo.app;

import analyticsdata.ZinioAnalyticsRepositoryImpl;

import appmodule.ApplicationModule_ProvideArchiveNetworkRepository$app_releaseFactory;
import appmodule.ApplicationModule_ProvideFirebaseRemoteConfigFactory;
import appmodule.ApplicationModule_ProvideLauncherShortcutsRepositoryFactory;
import appmodule.ApplicationModule_ProvideReaderConfigurationRepositoryFactory;
import appmodule.ApplicationModule_ProvideRetrofitAdapterFactory;
import appmodule.ApplicationModule_ProvideSyncLibraryServiceRepository$app_releaseFactory;
import appmodule.ApplicationModule_ProvideZinioSdkRepositoryFactory;
import appmodule.ApplicationModule_ProvidesLibraryConfigurationRepository$app_releaseFactory;
import appmodule.ApplicationModule_ProvidesReflectionManager$app_releaseFactory;

import com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager;
import com.calnovo.app.article.domain.SavedArticlesInteractor;
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager;
import com.calnovo.app.consent.data.ConsentRepository;
import com.calnovo.app.consent.domain.interactor.ConsentInteractor;
import com.calnovo.app.explore.domain.ExploreInteractor;
import com.calnovo.app.initialization.domain.interactor.CalnovoApplicationInteractor;
import com.calnovo.app.issue.entitlements.mapper.IssueMapperImpl;
import com.calnovo.app.issue.main.di.ApplicationPriceMapperModule_ProvidesPriceMapperFactory;
import com.calnovo.app.library.data.LibrarySavedArticlesInitializer;
import com.calnovo.app.library.domain.ArchiveInteractor;
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor;
import com.calnovo.app.profile.account.base.data.TokenCallbackImpl;
import com.calnovo.app.profile.account.devices.data.DeviceLimitRepositoryImpl;
import com.calnovo.app.reader.data.CalnovoReaderInitializationRepositoryImpl;
import com.calnovo.app.search.main.domain.SearchResultsInteractor;
import com.calnovo.auth.domain.AuthManager;
import com.calnovo.auth.zenith.data.ZenithRepository;
import com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeRenderer;
import com.calnovo.data.db.legacy.LegacyDatabaseHelper;
import com.calnovo.data.db.legacy.LegacyMigrations;
import com.calnovo.data.repository.LibraryIssueRepositoryImpl;
import com.calnovo.data.repository.NewsstandsRepositoryImpl;
import com.calnovo.data.repository.SavedArticlesRepositoryImpl;
import com.calnovo.data.repository.UserRepositoryImpl;
import com.calnovo.payments.repository.GiapPaymentsRepository;
import com.calnovo.sdk.base.data.api.NetworkCache;
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository;
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.data.db.features.publication.PublicationRepository;
import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContentRepository;
import com.calnovo.sdk.base.data.db.legacy.LegacyDatabase;
import com.calnovo.sdk.base.di.DatabaseModule_Companion_ProvideDatabaseFactory;
import com.calnovo.sdk.base.di.ReaderModule_BookmarkRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_IssueRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideApiConfigurationFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideConfigurationFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideConnectivityRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCoroutineDispatchersFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloadIssueRequestFactoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloadServiceInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloaderLauncherFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideFileSystemRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideHtmlCleanerInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideHtmlRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideIssueReaderInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvidePdfPasswordRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvidePreferencesFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideRetrofitAdapterFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideUserRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoAuthFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoEngineFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoLoggerFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoPreferencesFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProviderConfigurationRepositoryFactory;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.content.ContentManager;
import com.calnovo.sdk.content.SdkContentProviderImpl;
import com.calnovo.sdk.reader.domain.ReaderSearchRepositoryImpl;
import com.calnovo.services.devicelimit.service.DeviceLimitService;
import com.calnovo.services.service.CommerceServiceImpl;
import com.calnovo.services.service.EntitlementServiceImpl;
import com.calnovo.services.service.FeaturedArticlesServiceImpl;
import com.calnovo.services.service.FulfillmentServiceImpl;
import com.calnovo.services.service.LatestNewsServiceImpl;
import com.calnovo.services.service.NewsstandsServiceImpl;
import com.calnovo.token.data.TokenRepositoryImpl;
import com.calnovo.token.data.remote.AuthInterceptors;
import com.calnovo.token.data.remote.AuthRetrofit;

import configmodule.AndroidResourcesModule_ProvideAssetManagerFactory;
import configmodule.AndroidResourcesModule_ProvideConnectivityManagerFactory;
import configmodule.AndroidResourcesModule_ProvideDrawableResourcesRepositoryFactory;
import configmodule.AndroidResourcesModule_ProvideResourcesRepositoryFactory;
import configmodule.ConfigurationModule_ProvideFirebaseConfig_ProvideConfigurationFactory;

import connectivity.ConnectivityServiceConnection;

import dbmodule.AppDatabase_Builder_Companion_ProvideDatabaseFactory;

import device.DeviceRepository;

import j$.util.Optional;

import javax.inject.Provider;

import paymentmodule.ApplicationPaymentModule_ProvideGiapManagerFactory;
import paymentmodule.ApplicationPurchaseModule_ProvidePaymentsManagerFactory;

import recentsearch.RecentSearchRepository;

public final class DaggerAppComponent {
  /**
   * Holds the bindings of the singleton component. Each binding is reached through a provider
   * field on this class.
   */
  private static final class SingletonComponentImpl extends BaseComponent {
    /**
     * Points at this instance, so code nested in the component reaches every binding through one
     * field name.
     */
    private final SingletonComponentImpl singletonCImpl = this;

    /**
     * One provider class serves every binding of the component. The id chosen at construction
     * decides which object get0 builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      /**
       * Selects the case in get0. Only 0 to 99 have a case; any other value ends in the
       * AssertionError below.
       */
      private final int id;

      /**
       * Every case casts its result to T without a check. If a provider's id and the T it was
       * created with disagree, nothing fails here. The ClassCastException shows up where the
       * caller uses the value.
       */
      @SuppressWarnings("unchecked")
      private T get0() {
        // One case per binding, and case numbers are the ids providers are created with.
        // Renumbering a case changes what existing providers return without any compile error.
        // Each case gets its dependencies from the component's other provider fields, so asking
        // for one binding can build a chain. For example, case 9 needs the logger (10), and the
        // logger needs the API configuration (11).
        switch (id) {
          case 0: // configmodule.ConfigurationModule_ProvideFirebaseConfig_ProvideConfigurationFactory
          // Reads the remote config from case 1, so building the configuration builds the remote
          // config first.
          return (T) ConfigurationModule_ProvideFirebaseConfig_ProvideConfigurationFactory.provideConfiguration(singletonCImpl.getConfigurationModule(), ji.b_2.a(singletonCImpl.getApplicationContextModule()), singletonCImpl.provideFirebaseRemoteConfigProvider.get());

          case 1: // appmodule.ApplicationModule_ProvideFirebaseRemoteConfigFactory
          return (T) ApplicationModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig$app_release(singletonCImpl.getApplicationModule());

          case 2: // com.calnovo.data.db.legacy.LegacyDatabaseHelper
          // The helper gets the migrations provider itself, not get(). LegacyMigrations is built
          // only when the helper calls get() on it.
          return (T) new LegacyDatabaseHelper(ji.b_2.a(singletonCImpl.getApplicationContextModule()), singletonCImpl.legacyMigrationsProvider);

          case 3: // com.calnovo.data.db.legacy.LegacyMigrations
          return (T) new LegacyMigrations(mi.b_2.a(singletonCImpl.provideDatabaseProvider));

          case 4: // dbmodule.AppDatabase_Builder_Companion_ProvideDatabaseFactory
          // App database, held in provideDatabaseProvider. It is separate from the reader SDK
          // database built in case 70. App repositories in cases 8, 20, 33 and 47 read from this
          // one.
          return (T) AppDatabase_Builder_Companion_ProvideDatabaseFactory.provideDatabase(ji.b_2.a(singletonCImpl.getApplicationContextModule()));

          case 5: // configmodule.AndroidResourcesModule_ProvideResourcesRepositoryFactory
          return (T) AndroidResourcesModule_ProvideResourcesRepositoryFactory.provideResourcesRepository(singletonCImpl.getAndroidResourcesModule(), ji.b_2.a(singletonCImpl.getApplicationContextModule()));

          case 6: // com.calnovo.app.library.data.LibrarySavedArticlesInitializer
          return (T) new LibrarySavedArticlesInitializer(singletonCImpl.provideConfigurationRepositoryProvider.get(), mi.b_2.a(singletonCImpl.librarySavedArticlesInteractorProvider));

          case 7: // com.calnovo.app.library.domain.LibrarySavedArticlesInteractor
          return (T) new LibrarySavedArticlesInteractor(singletonCImpl.savedArticlesRepositoryImplProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.eventManagerProvider.get());

          case 8: // com.calnovo.data.repository.SavedArticlesRepositoryImpl
          return (T) new SavedArticlesRepositoryImpl(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.savedArticlesService(), singletonCImpl.userPreferencesProvider.get());

          case 9: // appmodule.ApplicationModule_ProvideRetrofitAdapterFactory
          // The app's Retrofit adapter, held in retrofitAdapterReleaseProvider. The
          // com.calnovo.services classes in cases 32, 38, 44, 50, 92 and 93 use this one, not the
          // SDK adapter of case 61.
          return (T) ApplicationModule_ProvideRetrofitAdapterFactory.provideRetrofitAdapter$app_release(singletonCImpl.getApplicationModule(), ji.b_2.a(singletonCImpl.getApplicationContextModule()), singletonCImpl.calnovoLoggerProvider.get(), singletonCImpl.authInterceptorsProvider.get(), singletonCImpl.provideDefaultHttpClientProvider.get());

          case 10: // com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoLoggerFactory
          return (T) ReaderModule_ProvideCalnovoLoggerFactory.provideCalnovoLogger(singletonCImpl.getReaderModule(), ji.b_2.a(singletonCImpl.getApplicationContextModule()), singletonCImpl.apiConfigurationProvider.get());

          case 11: // com.calnovo.sdk.base.di.ReaderModule_ProvideApiConfigurationFactory
          return (T) ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(singletonCImpl.getReaderModule());

          case 12: // com.calnovo.token.data.remote.AuthInterceptors
          // getTokenInteractor() is called every time this case runs, not read from a stored
          // provider.
          return (T) new AuthInterceptors(singletonCImpl.getTokenInteractor());

          case 13: // com.calnovo.token.data.TokenRepositoryImpl
          return (T) new TokenRepositoryImpl(ji.b_2.a(singletonCImpl.getApplicationContextModule()), singletonCImpl.authRetrofitProvider.get(), singletonCImpl.deviceRepositoryProvider.get());

          case 14: // com.calnovo.token.data.remote.AuthRetrofit
          // Built from the default client and the logger only. Unlike the adapters of cases 9 and
          // 61, it takes no AuthInterceptors.
          return (T) new AuthRetrofit(singletonCImpl.provideDefaultHttpClientProvider.get(), singletonCImpl.calnovoLoggerProvider.get());

          case 15: // com.calnovo.sdk.base.di.ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory
          // This one client is shared by AuthRetrofit (14) and both Retrofit adapters (9 and 61).
          return (T) ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory.provideDefaultHttpClient$readersdk_release(singletonCImpl.getReaderModule());

          case 16: // device.DeviceRepository
          return (T) new DeviceRepository(ji.b_2.a(singletonCImpl.getApplicationContextModule()), singletonCImpl.preferencesProvider.get());

          case 17: // com.calnovo.sdk.base.di.ReaderModule_ProvidePreferencesFactory
          return (T) ReaderModule_ProvidePreferencesFactory.providePreferences(singletonCImpl.getReaderModule(), ji.b_2.a(singletonCImpl.getApplicationContextModule()));

          case 18: // project id, read from the application module
          // The module returns an int, which is boxed because a Provider hands out objects;
          // callers receive an Integer. Cases 32, 44, 50 and 93 read it.
          return (T) Integer.valueOf(singletonCImpl.getApplicationModule().provideProjectId$app_release(ji.b_2.a(singletonCImpl.getApplicationContextModule())));

          case 19: // configmodule.AndroidResourcesModule_ProvideDrawableResourcesRepositoryFactory
          return (T) AndroidResourcesModule_ProvideDrawableResourcesRepositoryFactory.provideDrawableResourcesRepository(singletonCImpl.getConfigurationModule(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.userRepositoryImplProvider.get());

          case 20: // com.calnovo.data.repository.UserRepositoryImpl
          return (T) new UserRepositoryImpl(singletonCImpl.provideDatabaseProvider.get());

          case 21: // com.calnovo.sdk.base.presentation.events.EventManager
          return (T) new EventManager();

          case 22: // com.calnovo.app.initialization.domain.interactor.CalnovoApplicationInteractor
          return (T) new CalnovoApplicationInteractor(singletonCImpl.calnovoReaderInitializationRepositoryProvider.get(), singletonCImpl.userManagerProvider.get(), mi.b_2.a(singletonCImpl.archiveInteractorProvider), singletonCImpl.syncLibraryServiceRepositoryProvider.get(), singletonCImpl.analyticsTrackerManagerProvider.get(), singletonCImpl.getSharingRepositoryInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          case 23: // com.calnovo.app.reader.data.CalnovoReaderInitializationRepositoryImpl
          return (T) new CalnovoReaderInitializationRepositoryImpl(ji.b_2.a(singletonCImpl.getApplicationContextModule()), singletonCImpl.userManagerProvider.get(), singletonCImpl.readerConfigurationRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.resourcesRepositoryProvider.get(), singletonCImpl.getSharingRepositoryInteractor(), singletonCImpl.articlesSwipeLoadMoreManagerProvider.get(), singletonCImpl.getSavedArticlesManager(), singletonCImpl.getDisplayPreferencesInteractor(), mi.b_2.a(singletonCImpl.consentInteractorProvider), mi.b_2.a(singletonCImpl.tokenCallbackImplProvider));

          case 24: // appmodule.ApplicationModule_ProvideReaderConfigurationRepositoryFactory
          return (T) ApplicationModule_ProvideReaderConfigurationRepositoryFactory.provideReaderConfigurationRepository$app_release(singletonCImpl.getApplicationModule(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.calnovoSdkRepositoryProvider.get());

          case 25: // appmodule.ApplicationModule_ProvideZinioSdkRepositoryFactory
          return (T) ApplicationModule_ProvideZinioSdkRepositoryFactory.provideCalnovoSdkRepository$app_release(singletonCImpl.getApplicationModule());

          case 26: // configmodule.AndroidResourcesModule_ProvideAssetManagerFactory
          return (T) AndroidResourcesModule_ProvideAssetManagerFactory.provideAssetManager(singletonCImpl.getConfigurationModule(), singletonCImpl.resourcesProvider.get());

          case 27: // configmodule.AndroidResourcesModule_ProvideConnectivityManagerFactory
          return (T) AndroidResourcesModule_ProvideConnectivityManagerFactory.provideConnectivityManager(singletonCImpl.getAndroidResourcesModule(), ji.b_2.a(singletonCImpl.getApplicationContextModule()));

          case 28: // appmodule.ApplicationModule_ProvidesReflectionManager$app_releaseFactory
          return (T) ApplicationModule_ProvidesReflectionManager$app_releaseFactory.providesReflectionManager$app_release(singletonCImpl.getApplicationModule());

          case 29: // analyticsdata.ZinioAnalyticsRepositoryImpl
          return (T) new ZinioAnalyticsRepositoryImpl(ji.b_2.a(singletonCImpl.getApplicationContextModule()));

          case 30: // com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager
          return (T) new ArticlesSwipeLoadMoreManager(mi.b_2.a(singletonCImpl.searchResultsInteractorProvider), mi.b_2.a(singletonCImpl.exploreInteractorProvider));

          case 31: // com.calnovo.app.search.main.domain.SearchResultsInteractor
          return (T) new SearchResultsInteractor(singletonCImpl.libraryItemsRepositoryProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.savedArticlesInteractorProvider.get());

          case 32: // com.calnovo.services.service.NewsstandsServiceImpl
          return (T) new NewsstandsServiceImpl(singletonCImpl.retrofitAdapterReleaseProvider.get(), singletonCImpl.projectIdProvider.get());

          case 33: // com.calnovo.data.repository.NewsstandsRepositoryImpl
          return (T) new NewsstandsRepositoryImpl(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.libraryItemsRepositoryProvider.get());

          case 34: // com.calnovo.app.article.domain.SavedArticlesInteractor
          return (T) new SavedArticlesInteractor(ji.b_2.a(singletonCImpl.getApplicationContextModule()), singletonCImpl.savedArticlesRepositoryImplProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.getExploreAnalytics(), singletonCImpl.eventManagerProvider.get(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          case 35: // com.calnovo.sdk.base.di.ReaderModule_ProvideCoroutineDispatchersFactory
          return (T) ReaderModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(singletonCImpl.getReaderModule());

          case 36: // com.calnovo.app.explore.domain.ExploreInteractor
          return (T) new ExploreInteractor(mi.b_2.a(singletonCImpl.bindFeaturedArticlesRepositoryProvider), mi.b_2.a(singletonCImpl.bindLatestNewsRepositoryProvider), singletonCImpl.userManagerProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.getExploreAnalytics(), singletonCImpl.consentInteractorProvider.get());

          case 37: // com.calnovo.services.service.FeaturedArticlesServiceImpl
          return (T) new FeaturedArticlesServiceImpl(singletonCImpl.libraryItemsRepositoryProvider.get());

          case 38: // com.calnovo.services.service.LatestNewsServiceImpl
          return (T) new LatestNewsServiceImpl(singletonCImpl.retrofitAdapterReleaseProvider.get());

          case 39: // com.calnovo.app.consent.domain.interactor.ConsentInteractor
          return (T) new ConsentInteractor(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.consentRepositoryProvider.get(), singletonCImpl.analyticsTrackerManagerProvider.get());

          case 40: // com.calnovo.app.consent.data.ConsentRepository
          return (T) new ConsentRepository(singletonCImpl.preferencesProvider.get());

          case 41: // com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
          return (T) new AnalyticsTrackerManager(singletonCImpl.userManagerProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.reflectionManagerProvider.get(), ji.b_2.a(singletonCImpl.getApplicationContextModule()));

          case 42: // com.calnovo.app.profile.account.base.data.TokenCallbackImpl
          return (T) new TokenCallbackImpl(ji.b_2.a(singletonCImpl.getApplicationContextModule()), singletonCImpl.getAccountInteractor(), singletonCImpl.getAuthAnalytics());

          case 43: // recentsearch.RecentSearchRepository
          return (T) new RecentSearchRepository(singletonCImpl.userPreferencesProvider.get());

          case 44: // com.calnovo.services.service.EntitlementServiceImpl
          return (T) new EntitlementServiceImpl(singletonCImpl.retrofitAdapterReleaseProvider.get(), singletonCImpl.projectIdProvider.get());

          case 45: // com.calnovo.sdk.base.di.ReaderModule_ProvideConnectivityRepositoryFactory
          return (T) ReaderModule_ProvideConnectivityRepositoryFactory.provideConnectivityRepository(singletonCImpl.getReaderModule(), ji.b_2.a(singletonCImpl.getApplicationContextModule()));

          case 46: // appmodule.ApplicationModule_ProvideLauncherShortcutsRepositoryFactory
          return (T) ApplicationModule_ProvideLauncherShortcutsRepositoryFactory.provideLauncherShortcutsRepository(singletonCImpl.getApplicationModule(), ji.b_2.a(singletonCImpl.getApplicationContextModule()));

          case 47: // com.calnovo.data.repository.LibraryIssueRepositoryImpl
          return (T) new LibraryIssueRepositoryImpl(singletonCImpl.provideDatabaseProvider.get());

          case 48: // appmodule.ApplicationModule_ProvidesLibraryConfigurationRepository$app_releaseFactory
          return (T) ApplicationModule_ProvidesLibraryConfigurationRepository$app_releaseFactory.provideLibraryConfigurationRepository$app_release(singletonCImpl.getApplicationModule(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get());

          case 49: // com.calnovo.app.profile.account.devices.data.DeviceLimitRepositoryImpl
          return (T) new DeviceLimitRepositoryImpl(singletonCImpl.deviceLimitServiceProvider.get(), singletonCImpl.deviceRepositoryProvider.get());

          case 50: // com.calnovo.services.devicelimit.service.DeviceLimitService
          return (T) new DeviceLimitService(singletonCImpl.retrofitAdapterReleaseProvider.get(), singletonCImpl.projectIdProvider.get());

          case 51: // com.calnovo.auth.domain.AuthManager
          // The second argument is always Optional.empty() in this binding, so AuthManager gets no
          // value for it from here. getSetOfAuthRepository() is called every time this case runs.
          return (T) new AuthManager(singletonCImpl.getSetOfAuthRepository(), Optional.empty());

          case 52: // com.calnovo.auth.zenith.data.ZenithRepository
          return (T) new ZenithRepository(singletonCImpl.zenithWelcomeRendererProvider.get());

          case 53: // com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeRenderer
          return (T) new ZenithWelcomeRenderer();

          case 54: // appmodule.ApplicationModule_ProvideSyncLibraryServiceRepository$app_releaseFactory
          return (T) ApplicationModule_ProvideSyncLibraryServiceRepository$app_releaseFactory.provideSyncLibraryServiceRepository$app_release(singletonCImpl.getApplicationModule(), ji.b_2.a(singletonCImpl.getApplicationContextModule()), singletonCImpl.userPreferencesProvider.get());

          case 55: // com.calnovo.app.library.domain.ArchiveInteractor
          return (T) new ArchiveInteractor(singletonCImpl.archiveNetworkRepositoryProvider.get(), singletonCImpl.libraryIssuesInteractorProvider.get(), singletonCImpl.getLibraryAnalytics(), singletonCImpl.userManagerProvider.get());

          case 56: // appmodule.ApplicationModule_ProvideArchiveNetworkRepository$app_releaseFactory
          return (T) ApplicationModule_ProvideArchiveNetworkRepository$app_releaseFactory.provideArchiveNetworkRepository$app_release(singletonCImpl.getApplicationModule(), singletonCImpl.libraryItemsRepositoryProvider.get());

          case 57: // com.calnovo.sdk.base.data.api.NetworkCache
          return (T) new NetworkCache(ji.b_2.a(singletonCImpl.getApplicationContextModule()));

          case 58: // com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory
          // The reader is assembled from the issue interactor (59), the SDK content provider (69)
          // and the search repository (83). It also gets two navigators from getSdkNavigator() and
          // getArticleNavigator(), which are called on every run of this case.
          return (T) ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory.provideCalnovoReader$readersdk_release(singletonCImpl.getReaderModule(), singletonCImpl.issueReaderInteractorProvider.get(), singletonCImpl.bindSdkContentProvider.get(), singletonCImpl.calnovoProContentProvider.get(), singletonCImpl.readerSearchRepositoryImplProvider.get(), singletonCImpl.getSdkNavigator(), singletonCImpl.getArticleNavigator());

          case 59: // com.calnovo.sdk.base.di.ReaderModule_ProvideIssueReaderInteractorFactory
          return (T) ReaderModule_ProvideIssueReaderInteractorFactory.provideIssueReaderInteractor(singletonCImpl.getReaderModule(), singletonCImpl.issueRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideDownloadIssueRequestFactoryProvider.get(), singletonCImpl.provideDownloadServiceInteractorProvider.get(), singletonCImpl.pdfPasswordRepositoryProvider.get());

          case 60: // com.calnovo.sdk.base.di.ReaderModule_IssueRepositoryFactory
          return (T) ReaderModule_IssueRepositoryFactory.issueRepository(singletonCImpl.getReaderModule(), singletonCImpl.retrofitAdapterProvider.get(), singletonCImpl.apiConfigurationProvider.get());

          case 61: // com.calnovo.sdk.base.di.ReaderModule_ProvideRetrofitAdapterFactory
          // The reader SDK's Retrofit adapter, held in retrofitAdapterProvider and used by cases
          // 60, 67 and 81. Unlike the app adapter of case 9, it also takes the network cache from
          // case 57. Both adapters share the same auth interceptors and default HTTP client.
          return (T) ReaderModule_ProvideRetrofitAdapterFactory.provideRetrofitAdapter(singletonCImpl.getReaderModule(), singletonCImpl.calnovoLoggerProvider.get(), singletonCImpl.apiConfigurationProvider.get(), singletonCImpl.networkCacheProvider.get(), singletonCImpl.authInterceptorsProvider.get(), singletonCImpl.provideDefaultHttpClientProvider.get());

          case 62: // com.calnovo.sdk.base.di.ReaderModule_ProvideUserRepositoryFactory
          // The configuration factory is called directly on every run of this case, not through a
          // stored provider. Case 79 does the same.
          return (T) ReaderModule_ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.getReaderModule(), singletonCImpl.preferencesProvider.get(), ReaderModule_ProvideConfigurationFactory.provideConfiguration(singletonCImpl.getReaderModule()));

          case 63: // com.calnovo.sdk.base.di.ReaderModule_ProvideDownloadIssueRequestFactoryFactory
          return (T) ReaderModule_ProvideDownloadIssueRequestFactoryFactory.provideDownloadIssueRequestFactory(singletonCImpl.getReaderModule(), singletonCImpl.configurationRepositoryProvider.get());

          case 64: // com.calnovo.sdk.base.di.ReaderModule_ProviderConfigurationRepositoryFactory
          return (T) ReaderModule_ProviderConfigurationRepositoryFactory.providerConfigurationRepository(singletonCImpl.getReaderModule());

          case 65: // com.calnovo.sdk.base.di.ReaderModule_ProvideDownloadServiceInteractorFactory
          return (T) ReaderModule_ProvideDownloadServiceInteractorFactory.provideDownloadServiceInteractor(singletonCImpl.getReaderModule(), singletonCImpl.provideConnectivityRepositoryProvider.get(), singletonCImpl.provideDownloaderLauncherProvider.get(), singletonCImpl.configurationRepositoryProvider.get());

          case 66: // com.calnovo.sdk.base.di.ReaderModule_ProvideDownloaderLauncherFactory
          return (T) ReaderModule_ProvideDownloaderLauncherFactory.provideDownloaderLauncher(singletonCImpl.getReaderModule(), ji.b_2.a(singletonCImpl.getApplicationContextModule()));

          case 67: // com.calnovo.sdk.base.di.ReaderModule_ProvidePdfPasswordRepositoryFactory
          return (T) ReaderModule_ProvidePdfPasswordRepositoryFactory.providePdfPasswordRepository(singletonCImpl.getReaderModule(), singletonCImpl.retrofitAdapterProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideEncryptedPreferencesProvider.get());

          case 68: // com.calnovo.sdk.base.di.ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory
          return (T) ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory.provideEncryptedPreferences$readersdk_release(singletonCImpl.getReaderModule(), ji.b_2.a(singletonCImpl.getApplicationContextModule()));

          case 69: // com.calnovo.sdk.content.SdkContentProviderImpl
          return (T) new SdkContentProviderImpl(singletonCImpl.provideDatabaseProvider2.get(), singletonCImpl.provideFileSystemRepositoryProvider.get(), singletonCImpl.publicationRepositoryProvider.get(), singletonCImpl.issueRepositoryProvider2.get(), singletonCImpl.bookmarkStoryRepositoryProvider.get(), singletonCImpl.bookmarkPdfRepositoryProvider.get(), singletonCImpl.downloadMetadataRepositoryProvider.get(), singletonCImpl.downloadPriorityRepositoryProvider.get());

          // Reader SDK database, held in provideDatabaseProvider2. The SDK repositories in cases
          // 69 to 87 read from it, not from the app database of case 4. Mixing up the two provider
          // fields would point a repository at the other store.
          case 70: // com.calnovo.sdk.base.di.DatabaseModule_Companion_ProvideDatabaseFactory
          return (T) DatabaseModule_Companion_ProvideDatabaseFactory.provideDatabase(ji.b_2.a(singletonCImpl.getApplicationContextModule()));

          case 71: // com.calnovo.sdk.base.di.ReaderModule_ProvideFileSystemRepositoryFactory
          return (T) ReaderModule_ProvideFileSystemRepositoryFactory.provideFileSystemRepository(singletonCImpl.getReaderModule(), ji.b_2.a(singletonCImpl.getApplicationContextModule()));

          case 72: // com.calnovo.sdk.base.data.db.features.publication.PublicationRepository
          return (T) new PublicationRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 73: // com.calnovo.sdk.base.data.db.features.issue.IssueRepository
          return (T) new IssueRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 74: // com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository
          return (T) new BookmarkStoryRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 75: // com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository
          return (T) new BookmarkPdfRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 76: // com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository
          return (T) new DownloadMetadataRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 77: // com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository
          return (T) new DownloadPriorityRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 78: // com.calnovo.sdk.content.ContentManager
          // Shares the download service interactor, issue interactor and SDK content provider with
          // cases 58 and 59 through the same provider fields.
          return (T) new ContentManager(singletonCImpl.provideDownloadServiceInteractorProvider.get(), singletonCImpl.issueReaderInteractorProvider.get(), singletonCImpl.issueRepositoryProvider2.get(), singletonCImpl.calnovoPreferencesProvider.get(), singletonCImpl.bindSdkContentProvider.get(), singletonCImpl.provideFileSystemRepositoryProvider.get(), singletonCImpl.getBookmarkInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get(), singletonCImpl.eventManagerProvider.get());

          case 79: // com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoPreferencesFactory
          return (T) ReaderModule_ProvideCalnovoPreferencesFactory.provideCalnovoPreferences(singletonCImpl.getReaderModule(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideConnectivityRepositoryProvider.get(), singletonCImpl.calnovoEngineProvider.get(), singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get(), ReaderModule_ProvideConfigurationFactory.provideConfiguration(singletonCImpl.getReaderModule()));

          case 80: // com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoEngineFactory
          return (T) ReaderModule_ProvideCalnovoEngineFactory.provideCalnovoEngine(singletonCImpl.getReaderModule(), singletonCImpl.provideDownloadServiceInteractorProvider.get());

          case 81: // com.calnovo.sdk.base.di.ReaderModule_BookmarkRepositoryFactory
          return (T) ReaderModule_BookmarkRepositoryFactory.bookmarkRepository(singletonCImpl.getReaderModule(), singletonCImpl.retrofitAdapterProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 82: // com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository
          return (T) new PdfPageRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 83: // com.calnovo.sdk.reader.domain.ReaderSearchRepositoryImpl
          return (T) new ReaderSearchRepositoryImpl(singletonCImpl.provideHtmlCleanerInteractorProvider.get(), singletonCImpl.provideFileSystemRepositoryProvider.get(), singletonCImpl.storyRepositoryProvider.get(), singletonCImpl.storySearchContentRepositoryProvider.get());

          case 84: // com.calnovo.sdk.base.di.ReaderModule_ProvideHtmlCleanerInteractorFactory
          return (T) ReaderModule_ProvideHtmlCleanerInteractorFactory.provideHtmlCleanerInteractor(singletonCImpl.getReaderModule(), singletonCImpl.htmlRepositoryProvider.get());

          case 85: // com.calnovo.sdk.base.di.ReaderModule_ProvideHtmlRepositoryFactory
          return (T) ReaderModule_ProvideHtmlRepositoryFactory.provideHtmlRepository(singletonCImpl.getReaderModule());

          case 86: // com.calnovo.sdk.base.data.db.features.story.StoryRepository
          return (T) new StoryRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 87: // com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContentRepository
          return (T) new StorySearchContentRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 88: // com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoAuthFactory
          return (T) ReaderModule_ProvideCalnovoAuthFactory.provideCalnovoAuth(singletonCImpl.getReaderModule(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideDownloadServiceInteractorProvider.get(), singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get(), singletonCImpl.getBookmarkInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          case 89: // com.calnovo.sdk.base.data.db.legacy.LegacyDatabase
          // The migrations and the analytics repository reach LegacyDatabase as providers, not
          // instances. Neither is built at this point; any get() happens inside LegacyDatabase.
          return (T) new LegacyDatabase(ji.b_2.a(singletonCImpl.getApplicationContextModule()), singletonCImpl.legacyMigrationsProvider2, v9.l_2.b(singletonCImpl.tokenCallbackImplProvider), singletonCImpl.bindCalnovoAnalyticsRepositoryProvider);

          case 90: // com.calnovo.sdk.base.data.db.legacy.LegacyMigrations
          // The reader SDK has its own LegacyMigrations class. It is written with its full package
          // name because the imported simple name already refers to the app class built in case 3.
          // It reads the SDK database (case 70) and the API configuration (case 11).
          return (T) new com.calnovo.sdk.base.data.db.legacy.LegacyMigrations(mi.b_2.a(singletonCImpl.provideDatabaseProvider2), mi.b_2.a(singletonCImpl.apiConfigurationProvider));

          case 91: // connectivity.ConnectivityServiceConnection
          return (T) new ConnectivityServiceConnection();

          case 92: // com.calnovo.services.service.FulfillmentServiceImpl
          return (T) new FulfillmentServiceImpl(singletonCImpl.retrofitAdapterReleaseProvider.get());

          case 93: // com.calnovo.services.service.CommerceServiceImpl
          return (T) new CommerceServiceImpl(singletonCImpl.retrofitAdapterReleaseProvider.get(), singletonCImpl.projectIdProvider.get(), singletonCImpl.applicationIdProvider.get());

          case 94: // application id, read from the application module
          // Same boxing as case 18. Project id and application id are both Integer, so the types
          // do not stop them from being swapped. Case 93 passes the project id before the
          // application id.
          return (T) Integer.valueOf(singletonCImpl.getApplicationModule().provideApplicationId$app_release(ji.b_2.a(singletonCImpl.getApplicationContextModule())));

          case 95: // com.calnovo.payments.repository.GiapPaymentsRepository
          return (T) new GiapPaymentsRepository(singletonCImpl.resourcesRepositoryProvider.get(), singletonCImpl.provideGiapManagerProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get());

          case 96: // paymentmodule.ApplicationPaymentModule_ProvideGiapManagerFactory
          // The payments manager is handed over as a bare provider. Calling get() here would build
          // it while the Giap manager is still being built, and case 97 in turn needs the payments
          // repository.
          return (T) ApplicationPaymentModule_ProvideGiapManagerFactory.provideGiapManager(singletonCImpl.paymentsManagerProvider);

          case 97: // paymentmodule.ApplicationPurchaseModule_ProvidePaymentsManagerFactory
          return (T) ApplicationPurchaseModule_ProvidePaymentsManagerFactory.providePaymentsManager(ji.b_2.a(singletonCImpl.getApplicationContextModule()), mi.b_2.a(singletonCImpl.paymentsRepositoryProvider), singletonCImpl.getPaymentAnalytics());

          case 98: // com.calnovo.app.issue.entitlements.mapper.IssueMapperImpl
          return (T) new IssueMapperImpl(singletonCImpl.priceMapperProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.subscriptionMapperProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.getEntitlementsAnalytics());

          case 99: // com.calnovo.app.issue.main.di.ApplicationPriceMapperModule_ProvidesPriceMapperFactory
          // The price mapper gets the payments repository as a provider, so building the mapper
          // for case 98 does not build the repository.
          return (T) ApplicationPriceMapperModule_ProvidesPriceMapperFactory.providesPriceMapper(singletonCImpl.paymentsRepositoryProvider);

          // An id with no case means the provider was created with a number this switch does not
          // know. Failing with the id in the message stops a wrong object from reaching the
          // unchecked cast.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
