package com.calnovo.app;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.core.app.NotificationManagerCompat;

import analytics.Analytics;
import analyticsdata.ZinioAnalyticsRepositoryImpl;
import modules.AndroidResourcesModule;
import modules.ConfigurationModule;
import appinformation.AppInformationRepository;
import application.ApplicationModule;
import authentication.AuthModule;
import configuration.ConfigurationRepository;
import configuration.CountriesRepository;
import connectivity.ConnectivityServiceConnection;
import consentanalytics.ConsentAnalytics;
import datamodule.RepositoryModule;
import device.DeviceRepository;
import environment.EnvironmentRepository;
import iap.GoogleIapRepository;
import initializer.Initializer;
import librarysync.SyncLibraryServiceRepository;
import logging.ZinioLogger;
import multicontent.MultiContentDataModule;
import network.AppRetrofitAdapter;
import payments.PaymentsManager;
import push.PushNotificationManager;
import app.reader.sdk.ReaderPreferences;
import app.reader.sdk.ReaderService;
import reader.ZinioReaderInitializationRepository;
import recentsearch.RecentSearchRepository;
import reflection.ReflectionManager;
import regions.RegionsRepositoryImpl;
import remoteid.Auth0RemoteIdFormatter;
import remoteid.FhRemoteIdFormatter;
import remoteid.GigyaRemoteIdFormatter;
import remoteid.UnknownRemoteIdFormatter;
import resources.ResourcesRepository;
import servicerepository.ArchiveNetworkRepository;
import servicerepository.AuthenticationRepository;
import servicerepository.CommerceRepository;
import repository.EntitlementRepository;
import articles.FeaturedArticlesRepository;
import servicerepository.FulfillmentRepository;
import articles.LatestNewsRepository;
import repository.LibraryContentRepository;
import servicerepository.VersionService;
import app.shortcut.LastReadIssueShortcuts;
import usermanager.UserManager;
import versionapi.VersionAPIModule;
import zenith.ZenithModule;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager;
import com.calnovo.app.article.domain.SavedArticlesInteractor;
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager;
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter;
import com.calnovo.app.base.presentation.tutorial.TutorialRepository;
import com.calnovo.app.consent.data.ConsentRepository;
import com.calnovo.app.consent.domain.interactor.ConsentInteractor;
import com.calnovo.app.explore.domain.ExploreInteractor;
import com.calnovo.app.initialization.domain.interactor.CalnovoApplicationInteractor;
import com.calnovo.app.issue.entitlements.mapper.IssueMapper;
import com.calnovo.app.issue.entitlements.mapper.IssueMapperImpl;
import com.calnovo.app.library.data.LibrarySavedArticlesInitializer;
import com.calnovo.app.library.domain.ArchiveInteractor;
import com.calnovo.app.library.domain.LibraryConfigurationRepository;
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor;
import com.calnovo.app.profile.account.base.data.TokenCallbackImpl;
import com.calnovo.app.profile.account.devices.data.DeviceLimitRepositoryImpl;
import com.calnovo.app.profile.account.main.domain.AccountInteractor;
import com.calnovo.app.reader.data.CalnovoReaderInitializationRepositoryImpl;
import com.calnovo.app.search.main.domain.SearchResultsInteractor;
import com.calnovo.app.splash.domain.RemoteIdInteractor;
import com.calnovo.auth.domain.AuthManager;
import com.calnovo.auth.zenith.data.ZenithRepository;
import com.calnovo.auth.zenith.data.api.ZenithAuthService;
import com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeRenderer;
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.data.db.AppDatabase;
import com.calnovo.data.db.legacy.LegacyDatabaseHelper;
import com.calnovo.data.db.legacy.LegacyMigrations;
import com.calnovo.data.repository.CategoryRepositoryImpl;
import com.calnovo.data.repository.LanguageRepositoryImpl;
import com.calnovo.data.repository.LibraryIssueRepositoryImpl;
import com.calnovo.data.repository.NewsstandsRepositoryImpl;
import com.calnovo.data.repository.SavedArticlesRepositoryImpl;
import com.calnovo.data.repository.UserRepositoryImpl;
import com.calnovo.multicontent.feed.data.PopSciRssParser;
import com.calnovo.payments.domain.GiapManager;
import com.calnovo.payments.domain.mapper.PriceMapper;
import com.calnovo.payments.domain.mapper.SubscriptionMapper;
import com.calnovo.payments.repository.GiapPaymentsRepository;
import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.CalnovoProAuth;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.CalnovoProReader;
import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.article.domain.ArticleReaderInteractor;
import com.calnovo.sdk.article.domain.ArticleService;
import com.calnovo.sdk.article.navigator.ArticleNavigator;
import com.calnovo.sdk.base.data.api.NetworkCache;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.base.data.db.SdkDatabase;
import com.calnovo.sdk.base.data.db.features.ads.AdRepository;
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository;
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.data.db.features.publication.PublicationRepository;
import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImageRepository;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository;
import com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContentRepository;
import com.calnovo.sdk.base.data.db.legacy.LegacyDatabase;
import com.calnovo.sdk.base.di.ReaderModule;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;
import com.calnovo.sdk.bookmarks.domain.BookmarkService;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.content.ContentManager;
import com.calnovo.sdk.content.SdkContentProviderImpl;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.DownloaderEngine;
import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory;
import com.calnovo.sdk.downloader.domain.DownloaderInteractor;
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor;
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor;
import com.calnovo.sdk.downloader.domain.IssueService;
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.notification.NotificationRepository;
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.HtmlRepository;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;
import com.calnovo.sdk.reader.domain.ReaderSearchRepositoryImpl;
import com.calnovo.sdk.reader.domain.SdkContentProvider;
import com.calnovo.services.devicelimit.service.DeviceLimitService;
import com.calnovo.services.service.AuthenticationServiceImpl;
import com.calnovo.services.service.CommerceServiceImpl;
import com.calnovo.services.service.EntitlementServiceImpl;
import com.calnovo.services.service.FeaturedArticlesServiceImpl;
import com.calnovo.services.service.FulfillmentServiceImpl;
import com.calnovo.services.service.LatestNewsServiceImpl;
import com.calnovo.services.service.NewsstandsServiceImpl;
import com.calnovo.services.version.VersionApi;
import com.calnovo.services.version.VersionServiceImpl;
import com.calnovo.token.data.TokenRepositoryImpl;
import com.calnovo.token.data.remote.AuthInterceptors;
import com.calnovo.token.data.remote.AuthRetrofit;
import com.calnovo.token.domain.TokenRepository;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

// Dagger component: the public builder and the singleton component's provider fields.
public final class DaggerAppComponent {
  /**
   * No instances of this class exist; builder() is the only way in.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a fresh builder, so separate builds never share module instances unless the
   * caller passes the same ones in.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Collects module instances before build(). Every setter rejects null, and only
   * applicationContextModule must be supplied; the rest get no-argument defaults in build().
   */
  public static final class AppComponentBuilder {
    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private ConfigurationModule configurationModule;

    private MultiContentDataModule multiContentDataModule;

    private AndroidResourcesModule androidResourcesModule;

    private ReaderModule readerModule;

    private VersionAPIModule versionAPIModule;

    private AppComponentBuilder() {
    }

    /**
     * Throws NullPointerException on null and otherwise keeps nothing: the argument is never
     * stored, and build() never reads it. It returns this so calls can chain.
     */
    @Deprecated
    public AppComponentBuilder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        FragmentGetContextFix.FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public AppComponentBuilder hiltWrapper_AuthModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    @Deprecated
    public AppComponentBuilder hiltWrapper_RepositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    @Deprecated
    public AppComponentBuilder hiltWrapper_ZenithModule(ZenithModule zenithModule) {
      Preconditions.checkNotNull(zenithModule);
      return this;
    }

    /**
     * The one module with no default, because build() checks it instead of creating one. Skipping
     * this call makes build() throw.
     */
    public AppComponentBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // A null argument throws at this call, not later in build(), so the error points at the
      // caller that passed it.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppComponentBuilder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public AppComponentBuilder configurationModule(ConfigurationModule configurationModule) {
      this.configurationModule = Preconditions.checkNotNull(configurationModule);
      return this;
    }

    public AppComponentBuilder multiContentDataModule(
        MultiContentDataModule multiContentDataModule) {
      this.multiContentDataModule = Preconditions.checkNotNull(multiContentDataModule);
      return this;
    }

    public AppComponentBuilder androidResourcesModule(
        AndroidResourcesModule androidResourcesModule) {
      this.androidResourcesModule = Preconditions.checkNotNull(androidResourcesModule);
      return this;
    }

    public AppComponentBuilder readerModule(ReaderModule readerModule) {
      this.readerModule = Preconditions.checkNotNull(readerModule);
      return this;
    }

    public AppComponentBuilder versionAPIModule(VersionAPIModule versionAPIModule) {
      this.versionAPIModule = Preconditions.checkNotNull(versionAPIModule);
      return this;
    }

    /**
     * Fills each missing optional module with a new instance, then hands all seven to the
     * component. Defaults are written back into the builder's fields, so calling build() twice
     * gives two components that share those module objects.
     */
    public CalnovoComponentBase build() {
      // This default is set before the context-module check. A builder that fails that check has
      // still gained an AndroidResourcesModule, but it throws before any component exists.
      if (androidResourcesModule == null) {
        this.androidResourcesModule = new AndroidResourcesModule();
      }
      // Throws IllegalStateException if applicationContextModule() was never called. Unlike the
      // other modules, this one has no default.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (configurationModule == null) {
        this.configurationModule = new ConfigurationModule();
      }
      if (multiContentDataModule == null) {
        this.multiContentDataModule = new MultiContentDataModule();
      }
      if (readerModule == null) {
        this.readerModule = new ReaderModule();
      }
      if (versionAPIModule == null) {
        this.versionAPIModule = new VersionAPIModule();
      }
      // The modules are passed by position, and this order (resources first) does not match the
      // order of the setters or of the component's fields. Check each argument against the
      // constructor's parameter list when editing.
      return new SingletonComponentImpl(androidResourcesModule, applicationContextModule, applicationModule, configurationModule, multiContentDataModule, readerModule, versionAPIModule);
    }
  }

  /**
   * The application-wide component. One instance holds one provider per binding, so anything a
   * provider caches belongs to this component instance.
   */
  private static final class SingletonComponentImpl extends CalnovoComponentBase {
    /**
     * Always refers to this same object. It gives code inside the component a named field through
     * which to reach it.
     */
    private final SingletonComponentImpl singletonCImpl = this;

    /**
     * Provider fields are not final and are read through get() when a dependency is needed. The
     * declared type is what callers receive, even where the field name says something else.
     */
    private Provider<AuthRetrofit> authRetrofitProvider;

    private Provider<AuthInterceptors> authInterceptorsProvider;

    /**
     * Fields named bind* hold the interface type, and a matching *Impl provider holds the concrete
     * class. Callers of the bind* field see only the interface.
     */
    private Provider<AuthenticationRepository> bindAuthenticationRepositoryProvider;

    private Provider<AuthenticationServiceImpl> authenticationServiceImplProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<TokenRepository> bindTokenRepository$token_releaseProvider;

    private Provider<Auth0RemoteIdFormatter> auth0RemoteIdFormatterProvider;

    private Provider<GigyaRemoteIdFormatter> gigyaRemoteIdFormatterProvider;

    private Provider<FhRemoteIdFormatter> fhRemoteIdFormatterProvider;

    private Provider<UnknownRemoteIdFormatter> unknownRemoteIdFormatterProvider;

    private Provider<ZenithRepository> zenithRepositoryProvider;

    private Provider<CommerceRepository> bindCommerceRepositoryProvider;

    private Provider<CommerceServiceImpl> commerceServiceImplProvider;

    private Provider<CountriesRepository> bindCountriesRepositoryProvider;

    private Provider<RegionsRepositoryImpl> regionsRepositoryImplProvider;

    private Provider<DeviceRepository> deviceRepositoryProvider;

    private Provider<DeviceLimitService> deviceLimitServiceProvider;

    private Provider<DeviceLimitRepositoryImpl> deviceLimitRepositoryImplProvider;

    private Provider<EntitlementRepository> bindEntitlementRepositoryProvider;

    private Provider<EntitlementServiceImpl> entitlementServiceImplProvider;

    private Provider<FeaturedArticlesRepository> bindFeaturedArticlesRepositoryProvider;

    private Provider<FeaturedArticlesServiceImpl> featuredArticlesServiceImplProvider;

    private Provider<FulfillmentRepository> bindFulfillmentRepositoryProvider;

    private Provider<FulfillmentServiceImpl> fulfillmentServiceImplProvider;

    private Provider<GoogleIapRepository> bindGoogleIapRepositoryProvider;

    private Provider<LatestNewsRepository> bindLatestNewsRepositoryProvider;

    private Provider<LatestNewsServiceImpl> latestNewsServiceImplProvider;

    /**
     * The name says newsstands, but the type is LibraryContentRepository. Callers receive a
     * LibraryContentRepository, and newsstandsServiceImplProvider is a separate field.
     */
    private Provider<LibraryContentRepository> bindNewsstandsRepositoryProvider;

    private Provider<NewsstandsServiceImpl> newsstandsServiceImplProvider;

    private Provider<VersionServiceImpl> versionServiceImplProvider;

    private Provider<VersionService> bindVersionServiceProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider;

    private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

    private Provider<IssueMapperImpl> issueMapperImplProvider;

    /**
     * This field and legacyMigrationsProvider2 have the same simple name but different classes.
     * This one is com.calnovo.data.db.legacy.LegacyMigrations, and the next is the sdk package's
     * class of the same name.
     */
    private Provider<LegacyMigrations> legacyMigrationsProvider;

    private Provider<com.calnovo.sdk.base.data.db.legacy.LegacyMigrations> legacyMigrationsProvider2;

    private Provider<LegacyDatabase> legacyDatabaseProvider;

    private Provider<LegacyDatabaseHelper> legacyDatabaseHelperProvider;

    private Provider<AdRepository> adRepositoryProvider;

    /**
     * The name says repository, but the type is ArticleService. issueRepositoryProvider and
     * bookmarkRepositoryProvider below follow the same pattern with IssueService and
     * BookmarkService.
     */
    private Provider<ArticleService> articleRepositoryProvider;

    private Provider<PdfPageRepository> pdfPageRepositoryProvider;

    private Provider<PublicationRepository> publicationRepositoryProvider;

    private Provider<IssueService> issueRepositoryProvider;

    private Provider<BookmarkService> bookmarkRepositoryProvider;

    private Provider<LibraryIssueRepositoryImpl> libraryIssueRepositoryImplProvider;

    private Provider<SavedArticlesRepositoryImpl> savedArticlesRepositoryImplProvider;

    private Provider<NewsstandsRepositoryImpl> newsstandsRepositoryImplProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<RecentSearchRepository> recentSearchRepositoryProvider;

    private Provider<BookmarkStoryRepository> bookmarkStoryRepositoryProvider;

    private Provider<DownloadPriorityRepository> downloadPriorityRepositoryProvider;

    /**
     * The "2" separates this IssueRepository provider from issueRepositoryProvider, which yields
     * IssueService. Swapping them breaks callers that expect the other type.
     */
    private Provider<IssueRepository> issueRepositoryProvider2;

    private Provider<Initializer> provideInitializerProvider;

    private Provider<RemoteIdInteractor> provideRemoteIdInteractorProvider;

    private Provider<AnalyticsTrackerManager> analyticsTrackerManagerProvider;

    private Provider<CalnovoApplicationInteractor> calnovoApplicationInteractorProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider;

    private Provider<ResourcesRepository> provideResourcesRepository$impl_releaseProvider;

    private Provider<ConsentInteractor> consentInteractorProvider;

    private Provider<ArchiveInteractor> archiveInteractorProvider;

    private Provider<ConsentAnalytics> consentAnalyticsProvider;

    private Provider<ConsentRepository> consentRepositoryProvider;

    private Provider<ZinioAnalyticsRepositoryImpl> calnovoAnalyticsRepositoryImplProvider;

    private Provider<Analytics> bindCalnovoAnalyticsRepositoryProvider;

    private Provider<ConfigurationRepository> provideConfigurationRepository$impl_releaseProvider;

    private Provider<EnvironmentRepository> provideEnvironmentRepository$app_releaseProvider;

    private Provider<ZinioLogger> provideCalnovoLoggerProvider;

    private Provider<OkHttpClient> provideDefaultHttpClient$readersdk_releaseProvider;

    private Provider<AppRetrofitAdapter> provideRetrofitAdapter$app_releaseProvider;

    private Provider<PopSciRssParser> popSciRssParserProvider;

    private Provider<PaymentsManager> providePaymentsManagerProvider;

    private Provider<ZenithAuthService> zenithAuthServiceProvider;

    private Provider<ZenithWelcomeRenderer> zenithWelcomeRendererProvider;

    private Provider<FileSystemRepository> provideFileSystemRepositoryProvider;

    private Provider<HtmlRepository> provideHtmlRepositoryProvider;

    private Provider<NetworkCache> networkCacheProvider;

    private Provider<RetrofitAdapter> provideRetrofitAdapterProvider;

    private Provider<CalnovoReaderInitializationRepositoryImpl> calnovoReaderInitializationRepositoryImplProvider;

    private Provider<CalnovoProEngine> provideCalnovoEngineProvider;

    private Provider<CalnovoProAuth> provideCalnovoAuthProvider;

    private Provider<ZinioReaderInitializationRepository> bindCalnovoReaderInitializationRepositoryProvider;

    private Provider<IssueMapper> provideIssueMapperProvider;

    private Provider<SdkContentProviderImpl> sdkContentProviderImplProvider;

    private Provider<SdkContentProvider> bindSdkContentProvider;

    private Provider<ConnectivityRepository> provideConnectivityRepositoryProvider;

    private Provider<DownloaderEngine> downloaderEngineProvider;

    private Provider<ContentManager> contentManagerProvider;

    /**
     * One of two SharedPreferences providers; the other is provideUserPreferencesProvider. They
     * have the same type, so only the field used decides which preferences a dependency gets.
     */
    private Provider<SharedPreferences> providePreferencesProvider;

    private Provider<ConnectivityServiceConnection> connectivityServiceConnectionProvider;

    private Provider<CalnovoProPreferences> provideCalnovoPreferencesProvider;

    private Provider<ReaderService> provideCalnovoSdkRepository$app_releaseProvider;

    private Provider<DownloadIssueRequestFactory> provideDownloadIssueRequestFactoryProvider;

    private Provider<CalnovoProReader> provideCalnovoReader$readersdk_releaseProvider;

    private Provider<ReaderPreferences> provideReaderConfigurationRepository$app_releaseProvider;

    private Provider<ReaderConfigurationRepository> providerConfigurationRepositoryProvider;

    private Provider<EncryptedPreferences> provideEncryptedPreferences$readersdk_releaseProvider;

    private Provider<LanguageIdentifierManager> provideLanguageIdentifierManagerProvider;

    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    private Provider<EventManager> eventManagerProvider;

    private Provider<NewsstandsConverter> newsstandsConverterProvider;

    private Provider<ArticleInteractor> provideArticleInteractorProvider;

    private Provider<PdfPasswordRepository> providePdfPasswordRepositoryProvider;

    private Provider<StorySearchContentRepository> storySearchContentRepositoryProvider;

    private Provider<BookmarkPdfRepository> bookmarkPdfRepositoryProvider;

    private Provider<StoryPdfRepository> storyPdfRepositoryProvider;

    private Provider<StoryImageRepository> storyImageRepositoryProvider;

    private Provider<StoryRepository> storyRepositoryProvider;

    private Provider<ReaderSearchRepositoryImpl> readerSearchRepositoryImplProvider;

    private Provider<HtmlCleanerInteractor> provideHtmlCleanerInteractorProvider;

    private Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider;

    private Provider<DownloaderListenerInteractor> provideDownloaderListenerInteractorProvider;

    private Provider<DownloadServiceInteractor> provideDownloadServiceInteractorProvider;

    private Provider<IssueDownloaderInteractor> provideIssueReaderInteractorProvider;

    private Provider<DownloaderInteractor> provideDownloaderInteractorProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfig$app_releaseProvider;

    private Provider<CalnovoApiConfiguration> provideApiConfigurationProvider;

    /**
     * Yields SdkDatabase, while provideDatabaseProvider yields AppDatabase. The suffix is the only
     * thing keeping the two database fields apart.
     */
    private Provider<SdkDatabase> provideDatabaseProvider2;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<UserManager> provideUserManager$impl_releaseProvider;

    private Provider<AppInformationRepository> provideAppInformationRepositoryProvider;

    private Provider<NotificationManagerCompat> provideNotificationManagerCompat$app_releaseProvider;

    private Provider<PushNotificationManager> providePushNotificationManager$app_releaseProvider;

    private Provider<PriceMapper> providesPriceMapperProvider;

    private Provider<SubscriptionMapper> provideSubscriptionMapperProvider;

    private Provider<GiapPaymentsRepository> giapPaymentsRepositoryProvider;

    private Provider<GiapManager> provideGiapManagerProvider;

    private Provider<ReflectionManager> providesReflectionManager$app_releaseProvider;

    /**
     * Same type as providePreferencesProvider. Keep the two apart when wiring anything that stores
     * per-user values.
     */
    private Provider<SharedPreferences> provideUserPreferencesProvider;

    private Provider<TokenCallbackImpl> tokenCallbackImplProvider;

    private Provider<TokenRepositoryImpl> tokenRepositoryImplProvider;

    private Provider<DownloaderLauncher> provideDownloaderLauncherProvider;

    private Provider<LibrarySavedArticlesInteractor> librarySavedArticlesInteractorProvider;

    private Provider<SearchResultsInteractor> searchResultsInteractorProvider;

    private Provider<LibraryConfigurationRepository> provideLibraryConfigurationRepository$app_releaseProvider;

    /**
     * These three Integer providers (application, project, directory id) have the same type.
     * Nothing but the field name tells them apart, so the compiler cannot catch a mix-up.
     */
    private Provider<Integer> provideApplicationId$app_releaseProvider;

    private Provider<Integer> provideProjectId$app_releaseProvider;

    private Provider<Integer> provideDirectoryId$app_releaseProvider;

    private Provider<SyncLibraryServiceRepository> provideSyncLibraryServiceRepository$app_releaseProvider;

    private Provider<ArchiveNetworkRepository> provideArchiveNetworkRepository$app_releaseProvider;

    private Provider<LibrarySavedArticlesInitializer> librarySavedArticlesInitializerProvider;

    private Provider<SavedArticlesInteractor> savedArticlesInteractorProvider;

    private Provider<ArticleReaderInteractor> provideFeaturedArticleInteractorProvider;

    private Provider<VersionApi> provideVersionAPIProvider;

    private Provider<ArticlesSwipeLoadMoreManager> articlesSwipeLoadMoreManagerProvider;

    private Provider<ExploreInteractor> exploreInteractorProvider;

    private Provider<LastReadIssueShortcuts> provideLauncherShortcutsRepositoryProvider;

    private Provider<TutorialRepository> tutorialRepositoryProvider;

    private Provider<Retrofit> provideYoutubeRetrofitInstance$video_releaseProvider;

    /**
     * Modules taken from build(). They are never null: build() supplies a default for every one
     * except applicationContextModule, and it refuses to build without that one.
     */
    private final ApplicationContextModule applicationContextModule;

    private final ApplicationModule applicationModule;

    private final AndroidResourcesModule androidResourcesModule;

    private final ConfigurationModule configurationModule;

    private final MultiContentDataModule multiContentDataModule;

    private final VersionAPIModule versionAPIModule;

    private final ReaderModule readerModule;

    // Static accessors for this component's members.
    static Provider getBookmarkStoryRepositoryProvider(SingletonComponentImpl component) {
      // These static accessors take the component as an argument and return a raw Provider. get()
      // returns Object, so callers must cast to the element type, here BookmarkStoryRepository.
      return component.bookmarkStoryRepositoryProvider;
    }

    static Provider getProvideGiapManagerProvider(SingletonComponentImpl component) {
      return component.provideGiapManagerProvider;
    }

    /**
     * Unlike the provider getters, this one calls accountInteractor() on every invocation rather
     * than returning a stored provider. Whether each call yields a new object depends on that
     * method.
     */
    static AccountInteractor getAccountInteractor(SingletonComponentImpl component) {
      return component.accountInteractor();
    }

    static Provider getCategoryRepositoryImplProvider(SingletonComponentImpl component) {
      return component.categoryRepositoryImplProvider;
    }

    static Provider getProvideHtmlCleanerInteractorProvider(SingletonComponentImpl component) {
      return component.provideHtmlCleanerInteractorProvider;
    }

    /**
     * Like getAccountInteractor, this goes through articleNavigator() on each call instead of
     * returning a stored field.
     */
    static ArticleNavigator getArticleNavigator(SingletonComponentImpl component) {
      return component.articleNavigator();
    }
  }
}
