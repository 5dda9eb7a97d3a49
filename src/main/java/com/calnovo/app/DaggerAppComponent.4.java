package com.calnovo.app;
import android.content.SharedPreferences;
import androidx.core.app.NotificationManagerCompat;
import com.google.common.collect.ImmutableSet;
import com.calnovo.app.article.domain.SavedArticlesManager;
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter;
import com.calnovo.app.base.presentation.tutorial.TutorialRepository;
import com.calnovo.app.issue.entitlements.mapper.IssueMapper;
import com.calnovo.app.issue.entitlements.mapper.IssueMapperImpl;
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor;
import com.calnovo.app.splash.domain.RemoteIdInteractor;
import com.calnovo.auth.domain.AuthManager;
import com.calnovo.auth.domain.AuthRepository;
import com.calnovo.auth.domain.MulticatalogNewsstandInteractor;
import com.calnovo.auth.zenith.data.api.ZenithAuthService;
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.data.db.legacy.LegacyDatabaseHelper;
import com.calnovo.data.db.legacy.LegacyDatabaseInitializer;
import com.calnovo.data.repository.CategoryRepositoryImpl;
import com.calnovo.data.repository.LanguageRepositoryImpl;
import com.calnovo.multicontent.feed.data.PopSciRssParser;
import com.calnovo.payments.domain.GiapManager;
import com.calnovo.payments.domain.mapper.PriceMapper;
import com.calnovo.payments.domain.mapper.SubscriptionMapper;
import com.calnovo.payments.repository.GiapPaymentsRepository;
import com.calnovo.sdk.CalnovoProAuth;
import com.calnovo.sdk.CalnovoProContent;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.article.domain.ArticleReaderInteractor;
import com.calnovo.sdk.article.domain.ArticleService;
import com.calnovo.sdk.base.data.db.features.ads.AdRepository;
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImageRepository;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository;
import com.calnovo.sdk.base.di.ReaderModule;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;
import com.calnovo.sdk.downloader.DownloaderEngine;
import com.calnovo.sdk.downloader.domain.DownloaderInteractor;
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.notification.NotificationRepository;
import com.calnovo.sdk.reader.domain.ReaderSearchRepositoryImpl;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;
import com.calnovo.services.savedarticles.services.SavedArticlesService;
import com.calnovo.services.service.AuthenticationServiceImpl;
import com.calnovo.services.service.CommerceServiceImpl;
import com.calnovo.services.service.FulfillmentServiceImpl;
import com.calnovo.services.version.VersionApi;
import com.calnovo.services.version.VersionServiceImpl;
import com.calnovo.token.data.remote.AuthInterceptors;
import com.calnovo.token.data.remote.AuthRetrofit;
import com.calnovo.token.domain.TokenInteractor;
import appinformation.AppInformationRepository;
import application.ApplicationModule;
import configuration.ConfigurationRepository;
import configuration.CountriesRepository;
import connectivity.ConnectivityServiceConnection;
import consentanalytics.ConsentAnalytics;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import environment.EnvironmentRepository;
import iap.GoogleIapRepository;
import initializer.Initializer;
import launcher.LauncherShortcutsInteractor;
import library.LibraryAnalytics;
import modules.AndroidResourcesModule;
import modules.ConfigurationModule;
import multicontent.MultiContentDataModule;
import payments.PaymentsManager;
import analytics.PaymentAnalytics;
import push.PushNotificationManager;
import recentsearch.RecentSearchRepository;
import regions.RegionsRepositoryImpl;
import remoteid.Auth0RemoteIdFormatter;
import remoteid.FhRemoteIdFormatter;
import remoteid.GigyaRemoteIdFormatter;
import remoteid.UnknownRemoteIdFormatter;
import servicerepository.AuthenticationRepository;
import servicerepository.CommerceRepository;
import servicerepository.FulfillmentRepository;
import servicerepository.VersionService;
import sharing.SharingRepositoryInteractor;
import sharing.SharingAnalytics;
import shortcuts.LauncherShortcutsRepository;
import startup.ZinioApplicationInitializer;
import versionapi.VersionAPIModule;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent {
  private static final class SingletonComponentImpl extends BaseComponent {
    private final ReaderModule readerModule;

    private Provider<AuthInterceptors> authInterceptorsProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<AuthRetrofit> authRetrofitProvider;

    private Provider<LegacyDatabaseHelper> legacyDatabaseHelperProvider;

    private Provider<ConfigurationRepository> provideConfigurationRepository$impl_releaseProvider;

    private Provider<ConnectivityRepository> provideConnectivityRepositoryProvider;

    private Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider;

    private Provider<LauncherShortcutsRepository> provideLauncherShortcutsRepositoryProvider;

    private Provider<SharedPreferences> provideUserPreferencesProvider;

    private Provider<ReaderSearchRepositoryImpl> readerSearchRepositoryImplProvider;

    private Provider<RecentSearchRepository> recentSearchRepositoryProvider;

    private Provider<ConnectivityServiceConnection> connectivityServiceConnectionProvider;

    private Provider<FulfillmentServiceImpl> fulfillmentServiceImplProvider;

    private Provider<FulfillmentRepository> bindFulfillmentRepositoryProvider;

    private Provider<Integer> provideApplicationId$app_releaseProvider;

    private Provider<CommerceServiceImpl> commerceServiceImplProvider;

    private Provider<CommerceRepository> bindCommerceRepositoryProvider;

    private Provider<GiapPaymentsRepository> giapPaymentsRepositoryProvider;

    private Provider<GoogleIapRepository> bindGoogleIapRepositoryProvider;

    private Provider<PaymentsManager> providePaymentsManagerProvider;

    private Provider<GiapManager> provideGiapManagerProvider;

    private Provider<PriceMapper> providesPriceMapperProvider;

    private Provider<SubscriptionMapper> provideSubscriptionMapperProvider;

    private Provider<IssueMapperImpl> issueMapperImplProvider;

    private Provider<IssueMapper> provideIssueMapperProvider;

    private Provider<AppInformationRepository> provideAppInformationRepositoryProvider;

    private Provider<Integer> provideDirectoryId$app_releaseProvider;

    private Provider<AuthenticationServiceImpl> authenticationServiceImplProvider;

    private Provider<AuthenticationRepository> bindAuthenticationRepositoryProvider;

    private Provider<VersionApi> provideVersionAPIProvider;

    private Provider<VersionServiceImpl> versionServiceImplProvider;

    private Provider<VersionService> bindVersionServiceProvider;

    private Provider<Auth0RemoteIdFormatter> auth0RemoteIdFormatterProvider;

    private Provider<FhRemoteIdFormatter> fhRemoteIdFormatterProvider;

    private Provider<GigyaRemoteIdFormatter> gigyaRemoteIdFormatterProvider;

    private Provider<UnknownRemoteIdFormatter> unknownRemoteIdFormatterProvider;

    private Provider<RemoteIdInteractor> provideRemoteIdInteractorProvider;

    private Provider<EnvironmentRepository> provideEnvironmentRepository$app_releaseProvider;

    private Provider<ConsentAnalytics> consentAnalyticsProvider;

    private Provider<ArticleReaderInteractor> provideFeaturedArticleInteractorProvider;

    private Provider<ArticleService> articleRepositoryProvider;

    private Provider<ArticleInteractor> provideArticleInteractorProvider;

    private Provider<StoryPdfRepository> storyPdfRepositoryProvider;

    private Provider<LanguageIdentifierManager> provideLanguageIdentifierManagerProvider;

    private Provider<StoryImageRepository> storyImageRepositoryProvider;

    private Provider<AdRepository> adRepositoryProvider;

    private Provider<NewsstandsConverter> newsstandsConverterProvider;

    private Provider<PopSciRssParser> popSciRssParserProvider;

    private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

    private Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider;

    private Provider<PushNotificationManager> providePushNotificationManager$app_releaseProvider;

    private Provider<NotificationManagerCompat> provideNotificationManagerCompat$app_releaseProvider;

    private Provider<TutorialRepository> tutorialRepositoryProvider;

    private Provider<RegionsRepositoryImpl> regionsRepositoryImplProvider;

    private Provider<CountriesRepository> bindCountriesRepositoryProvider;

    private Provider<Retrofit> provideYoutubeRetrofitInstance$video_releaseProvider;

    private Provider<ZenithAuthService> zenithAuthServiceProvider;

    private Provider<DownloaderEngine> downloaderEngineProvider;

    private Provider<DownloaderInteractor> provideDownloaderInteractorProvider;

    private Provider<DownloaderListenerInteractor> provideDownloaderListenerInteractorProvider;

    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    /**
     * Handed to every SwitchingProvider so that, when asked, it can build its binding from this
     * component's fields.
     */
    private final SingletonComponentImpl singletonCImpl = this;

    /**
     * Assigns the second batch of provider fields. Every field set here stays null until this
     * runs, so any get() that reaches one of them earlier fails with a NullPointerException. Each
     * SwitchingProvider reads the component's fields only when get() is called, so the order of
     * assignments matters only for the DelegateFactory below.
     */
    private void initialize2(final AndroidResourcesModule androidResourcesModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam,
        final ConfigurationModule configurationModuleParam,
        final MultiContentDataModule multiContentDataModuleParam,
        final ReaderModule readerModuleParam, final VersionAPIModule versionAPIModuleParam) {
      // DoubleCheck.provider memoizes with double-checked locking. The first get() builds the
      // value and every later get(), from any thread, returns that same instance.
      this.connectivityServiceConnectionProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityServiceConnection>(singletonCImpl, 91));
      // Left unwrapped on purpose. Asking for FulfillmentServiceImpl directly gives a new instance
      // on every get(). Only the repository binding on the next line is shared.
      this.fulfillmentServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 92);
      // The raw cast is needed because a Provider of the implementation type is not a Provider of
      // the interface type. Wrapping it makes FulfillmentRepository a single shared instance even
      // though its implementation provider is not.
      this.bindFulfillmentRepositoryProvider = DoubleCheck.provider((Provider) fulfillmentServiceImplProvider);
      // The integer passed to SwitchingProvider picks which binding it builds. Each id must stay
      // unique within this component, or two fields would build the same thing.
      this.provideApplicationId$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Integer>(singletonCImpl, 94));
      this.commerceServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 93);
      this.bindCommerceRepositoryProvider = DoubleCheck.provider((Provider) commerceServiceImplProvider);
      // Placeholder filled in below, once the repository provider exists
      this.bindGoogleIapRepositoryProvider = new DelegateFactory<>();
      // Providers created between the placeholder and setDelegate may hold
      // bindGoogleIapRepositoryProvider. Calling get() on it before setDelegate runs throws
      // IllegalStateException, so nothing may resolve it until this method returns.
      this.providePaymentsManagerProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsManager>(singletonCImpl, 97));
      this.provideGiapManagerProvider = DoubleCheck.provider(new SwitchingProvider<GiapManager>(singletonCImpl, 96));
      this.giapPaymentsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 95);
      // setDelegate may be called only once per DelegateFactory. A second call throws. The
      // delegate is memoized, so every holder of the placeholder sees one GiapPaymentsRepository
      // instance.
      DelegateFactory.setDelegate(bindGoogleIapRepositoryProvider, DoubleCheck.provider((Provider) giapPaymentsRepositoryProvider));
      this.providesPriceMapperProvider = DoubleCheck.provider(new SwitchingProvider<PriceMapper>(singletonCImpl, 99));
      this.provideSubscriptionMapperProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionMapper>(singletonCImpl, 100));
      // Same pattern as above: IssueMapperImpl stays unscoped and only the IssueMapper binding is
      // shared.
      this.issueMapperImplProvider = new SwitchingProvider<>(singletonCImpl, 98);
      this.provideIssueMapperProvider = DoubleCheck.provider((Provider) issueMapperImplProvider);
      this.provideAppInformationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppInformationRepository>(singletonCImpl, 101));
      this.provideDirectoryId$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Integer>(singletonCImpl, 103));
      // Same pattern for AuthenticationRepository, VersionService and, further down,
      // CountriesRepository. The raw Impl providers build a fresh object on each get().
      this.authenticationServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 102);
      this.bindAuthenticationRepositoryProvider = DoubleCheck.provider((Provider) authenticationServiceImplProvider);
      this.provideVersionAPIProvider = DoubleCheck.provider(new SwitchingProvider<VersionApi>(singletonCImpl, 105));
      this.versionServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 104);
      this.bindVersionServiceProvider = DoubleCheck.provider((Provider) versionServiceImplProvider);
      this.auth0RemoteIdFormatterProvider = DoubleCheck.provider(new SwitchingProvider<Auth0RemoteIdFormatter>(singletonCImpl, 107));
      this.fhRemoteIdFormatterProvider = DoubleCheck.provider(new SwitchingProvider<FhRemoteIdFormatter>(singletonCImpl, 108));
      this.gigyaRemoteIdFormatterProvider = DoubleCheck.provider(new SwitchingProvider<GigyaRemoteIdFormatter>(singletonCImpl, 109));
      this.unknownRemoteIdFormatterProvider = DoubleCheck.provider(new SwitchingProvider<UnknownRemoteIdFormatter>(singletonCImpl, 110));
      // Set after the four formatter providers, so all of them exist before anything can ask for
      // the interactor.
      this.provideRemoteIdInteractorProvider = DoubleCheck.provider(new SwitchingProvider<RemoteIdInteractor>(singletonCImpl, 106));
      this.provideEnvironmentRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentRepository>(singletonCImpl, 111));
      this.consentAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<ConsentAnalytics>(singletonCImpl, 112));
      this.provideFeaturedArticleInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ArticleReaderInteractor>(singletonCImpl, 113));
      this.articleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArticleService>(singletonCImpl, 115));
      this.provideArticleInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ArticleInteractor>(singletonCImpl, 114));
      this.storyPdfRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StoryPdfRepository>(singletonCImpl, 116));
      this.provideLanguageIdentifierManagerProvider = DoubleCheck.provider(new SwitchingProvider<LanguageIdentifierManager>(singletonCImpl, 117));
      this.storyImageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StoryImageRepository>(singletonCImpl, 118));
      this.adRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AdRepository>(singletonCImpl, 119));
      this.newsstandsConverterProvider = DoubleCheck.provider(new SwitchingProvider<NewsstandsConverter>(singletonCImpl, 120));
      this.popSciRssParserProvider = DoubleCheck.provider(new SwitchingProvider<PopSciRssParser>(singletonCImpl, 121));
      this.languageRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<LanguageRepositoryImpl>(singletonCImpl, 122));
      this.categoryRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CategoryRepositoryImpl>(singletonCImpl, 123));
      this.provideNotificationManagerCompat$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManagerCompat>(singletonCImpl, 125));
      this.providePushNotificationManager$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationManager>(singletonCImpl, 124));
      this.tutorialRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TutorialRepository>(singletonCImpl, 126));
      this.regionsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 127);
      this.bindCountriesRepositoryProvider = DoubleCheck.provider((Provider) regionsRepositoryImplProvider);
      this.provideYoutubeRetrofitInstance$video_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 128));
      this.zenithAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<ZenithAuthService>(singletonCImpl, 129));
      this.downloaderEngineProvider = DoubleCheck.provider(new SwitchingProvider<DownloaderEngine>(singletonCImpl, 131));
      this.provideDownloaderInteractorProvider = DoubleCheck.provider(new SwitchingProvider<DownloaderInteractor>(singletonCImpl, 130));
      this.provideDownloaderListenerInteractorProvider = DoubleCheck.provider(new SwitchingProvider<DownloaderListenerInteractor>(singletonCImpl, 132));
      this.provideNotificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepository>(singletonCImpl, 133));
    }

    @Override
    public CalnovoProEngine engineManager() {
      return provideCalnovoEngineProvider.get();
    }

    @Override
    public CalnovoProContent contentManager() {
      return contentManagerProvider.get();
    }

    @Override
    public CalnovoProAuth authManager() {
      return provideCalnovoAuthProvider.get();
    }

    @Override
    public FileSystemRepository fileSystemRepository() {
      return provideFileSystemRepositoryProvider.get();
    }

    @Override
    public CoroutineDispatchers coroutineDispatchers() {
      return provideCoroutineDispatchersProvider.get();
    }

    /**
     * Returns an empty immutable set, so this component contributes no value for this flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Fills the three injected members in this order and returns the same instance it was given.
     * Each call builds a new initializer and display preferences interactor, while the
     * configuration repository comes from its memoized provider.
     */
    private CalnovoApplication injectCalnovoApplication2(CalnovoApplication instance) {
      CalnovoApplicationInjector.injectConfigurationRepository(instance, provideConfigurationRepository$impl_releaseProvider.get());
      CalnovoApplicationInjector.injectInitializer(instance, calnovoApplicationInitializer());
      CalnovoApplicationInjector.injectDisplayPreferencesInteractor(instance, displayPreferencesInteractor());
      return instance;
    }

    /**
     * Not memoized: every call builds a new ZinioApplicationInitializer around a freshly built
     * initializer set.
     */
    private ZinioApplicationInitializer calnovoApplicationInitializer() {
      return new ZinioApplicationInitializer(setOfAppInitializer(), calnovoApplicationInteractorProvider.get(), networkCacheProvider.get());
    }

    /**
     * ImmutableSet keeps insertion order, so the legacy database initializer is iterated before
     * the provided one. Elements that are equal are collapsed into one.
     */
    private Set<Initializer> setOfAppInitializer() {
      return ImmutableSet.<Initializer>of(legacyDatabaseInitializer2(), provideInitializerProvider.get());
    }

    /**
     * The database helper is passed as a Provider, so it is not built until the initializer calls
     * get(). The user preferences, by contrast, are resolved right here.
     */
    private LegacyDatabaseInitializer legacyDatabaseInitializer2() {
      return new LegacyDatabaseInitializer(legacyDatabaseHelperProvider, provideUserPreferencesProvider.get());
    }

    private LauncherShortcutsInteractor launcherShortcutsInteractor() {
      return new LauncherShortcutsInteractor(provideLauncherShortcutsRepositoryProvider.get());
    }

    /**
     * This and the other analytics helpers build a new wrapper on each call. Each wrapper gets
     * whatever bindCalnovoAnalyticsRepositoryProvider supplies at that moment.
     */
    private LibraryAnalytics libraryAnalytics() {
      return new LibraryAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private MulticatalogNewsstandInteractor multicatalogNewsstandInteractor() {
      return new MulticatalogNewsstandInteractor(provideConfigurationRepository$impl_releaseProvider.get(),
          newsstandsRepositoryImplProvider.get(), provideUserManager$impl_releaseProvider.get(),
          bindEntitlementRepositoryProvider.get());
    }

    private PaymentAnalytics paymentAnalytics() {
      return new PaymentAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private ReaderAnalytics readerAnalytics() {
      return new ReaderAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    /**
     * DoubleCheck.lazy defers building the interactor until the manager first calls get(). That
     * Lazy then returns the same instance on later calls, but each manager built here gets its own
     * Lazy.
     */
    private SavedArticlesManager savedArticlesManager() {
      return new SavedArticlesManager(DoubleCheck.lazy(savedArticlesInteractorProvider));
    }

    private SavedArticlesService savedArticlesService() {
      return new SavedArticlesService(provideRetrofitAdapter$app_releaseProvider.get(),
          provideProjectId$app_releaseProvider.get());
    }

    /**
     * Takes the application context straight from the module on each call, not through a memoized
     * provider.
     */
    private SdkNavigator sdkNavigator() {
      return new SdkNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A one-element set, so code iterating the auth repositories sees only the zenith repository.
     */
    private Set<AuthRepository> setOfAuthRepository() {
      return ImmutableSet.<AuthRepository>of(zenithRepositoryProvider.get());
    }

    private SharingAnalytics sharingAnalytics() {
      return new SharingAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    /**
     * Builds a new SharingAnalytics for each interactor instead of sharing one.
     */
    private SharingRepositoryInteractor sharingRepositoryInteractor() {
      return new SharingRepositoryInteractor(providesReflectionManager$app_releaseProvider.get(),
          provideConfigurationRepository$impl_releaseProvider.get(), sharingAnalytics(),
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private TokenInteractor tokenInteractor() {
      return new TokenInteractor(bindTokenRepository$token_releaseProvider.get());
    }

    /**
     * Every call resolves all seven dependencies and builds a new LauncherShortcutsInteractor as
     * well. Only the values behind memoized providers are shared between calls.
     */
    private CalnovoSdkInteractor calnovoSdkInteractor() {
      return new CalnovoSdkInteractor(provideCalnovoSdkRepository$app_releaseProvider.get(),
          bindEntitlementRepositoryProvider.get(), provideUserManager$impl_releaseProvider.get(),
          provideConnectivityRepositoryProvider.get(), launcherShortcutsInteractor(),
          provideConfigurationRepository$impl_releaseProvider.get(),
          provideResourcesRepository$impl_releaseProvider.get());
    }
  }
}
