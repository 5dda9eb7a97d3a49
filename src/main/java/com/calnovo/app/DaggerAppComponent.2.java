package com.calnovo.app;

import analytics.ZinioAnalyticsRepository;
import android.content.SharedPreferences;
import android.content.res.Resources;
import androidx.core.app.NotificationManagerCompat;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import appcontext.ApplicationFactory;
import appcontext.ContextFactory;
import application.ApplicationModule;
import com.calnovo.app.article.domain.SavedArticlesManager;
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager;
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter;
import com.calnovo.app.consent.data.ConsentRepository;
import com.calnovo.app.consent.domain.interactor.ConsentInteractor;
import com.calnovo.app.explore.domain.ExploreInteractor;
import com.calnovo.app.issue.entitlements.mapper.IssueMapper;
import com.calnovo.app.library.domain.LibraryConfigurationRepository;
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor;
import com.calnovo.app.profile.account.main.domain.AccountInteractor;
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor;
import com.calnovo.app.splash.domain.RemoteIdInteractor;
import com.calnovo.auth.domain.AuthAnalytics;
import com.calnovo.auth.domain.AuthManager;
import com.calnovo.auth.domain.MulticatalogNewsstandInteractor;
import com.calnovo.data.db.legacy.LegacyMigrations;
import com.calnovo.data.repository.LanguageRepositoryImpl;
import com.calnovo.data.repository.LibraryIssueRepositoryImpl;
import com.calnovo.data.repository.NewsstandsRepositoryImpl;
import com.calnovo.data.repository.UserRepositoryImpl;
import com.calnovo.payments.domain.interactors.CountryCurrencyInteractor;
import com.calnovo.payments.domain.mapper.SubscriptionMapper;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.article.navigator.ArticleNavigator;
import com.calnovo.sdk.base.data.api.NetworkCache;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.base.data.db.features.ads.AdRepository;
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository;
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor;
import com.calnovo.sdk.bookmarks.domain.BookmarkService;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.content.ContentManager;
import com.calnovo.sdk.downloader.DownloaderEngine;
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor;
import com.calnovo.sdk.downloader.domain.IssueService;
import com.calnovo.sdk.notification.NotificationRepository;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;
import com.calnovo.sdk.reader.domain.HtmlRepository;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;
import com.calnovo.services.devicelimit.service.DeviceLimitService;
import com.calnovo.services.savedarticles.services.SavedArticlesService;
import com.calnovo.services.version.VersionApi;
import com.calnovo.token.domain.TokenInteractor;
import configuration.ConfigurationRepository;
import connectivity.ConnectivityServiceConnection;
import consentanalytics.ConsentAnalytics;
import device.DeviceRepository;
import devicelimit.DeviceLimitInteractor;
import explore.ExploreAnalytics;
import files.FileUtils;
import java.util.Set;

import javax.inject.Provider;

import library.LibraryAnalytics;
import modules.AndroidResourcesModule;
import modules.ConfigurationModule;
import multicontent.MultiContentDataModule;
import network.AppRetrofitAdapter;
import analytics.PaymentAnalytics;
import payments.PaymentsManager;
import display.DisplayPreferencesInteractor;
import push.PushNotificationManager;
import reader.ReaderConfigRepository;
import remoteid.FhRemoteIdFormatter;
import remoteid.GigyaRemoteIdFormatter;
import resources.ResourcesRepository;
import retrofit2.Retrofit;
import recentsearch.RecentSearchRepository;
import sharing.SharingRepositoryInteractor;
import librarysync.SyncLibraryServiceRepository;
import user.UserManagerRepository;

/**
 * Holds nothing itself; all state and wiring live in the nested SingletonComponentImpl.
 */
public final class DaggerAppComponent {

  // The static access methods expose this component's fields and factory methods to the provider classes.
  private static final class SingletonComponentImpl extends BaseComponent {
    /**
     * Each Provider field refers to a binding, not to the object it yields. The fields are not
     * final, so each stays null until assigned, and an accessor read before that hands back null.
     * Nothing is resolved when the field is read; the object comes only from the holder's own
     * get() call.
     */
    private Provider<AdRepository> adRepositoryProvider;

    private Provider<AnalyticsTrackerManager> analyticsTrackerManagerProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<ZinioAnalyticsRepository> bindCalnovoAnalyticsRepositoryProvider;

    private Provider<BookmarkPdfRepository> bookmarkPdfRepositoryProvider;

    /**
     * Typed as BookmarkService, not a repository type, despite the field name. Go by the type when
     * wiring a new consumer.
     */
    private Provider<BookmarkService> bookmarkRepositoryProvider;

    private Provider<BookmarkStoryRepository> bookmarkStoryRepositoryProvider;

    private Provider<ConnectivityServiceConnection> connectivityServiceConnectionProvider;

    private Provider<ConsentAnalytics> consentAnalyticsProvider;

    private Provider<ConsentInteractor> consentInteractorProvider;

    private Provider<ConsentRepository> consentRepositoryProvider;

    private Provider<ContentManager> contentManagerProvider;

    private Provider<DeviceLimitService> deviceLimitServiceProvider;

    private Provider<DeviceRepository> deviceRepositoryProvider;

    private Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider;

    private Provider<DownloadPriorityRepository> downloadPriorityRepositoryProvider;

    private Provider<DownloaderEngine> downloaderEngineProvider;

    private Provider<EventManager> eventManagerProvider;

    private Provider<ExploreInteractor> exploreInteractorProvider;

    private Provider<FhRemoteIdFormatter> fhRemoteIdFormatterProvider;

    private Provider<GigyaRemoteIdFormatter> gigyaRemoteIdFormatterProvider;

    /**
     * Holds IssueService, while issueRepositoryProvider2 below holds IssueRepository. The two
     * names differ only by the suffix, but the types do not match, so swapping them breaks the
     * caller's cast.
     */
    private Provider<IssueService> issueRepositoryProvider;

    private Provider<IssueRepository> issueRepositoryProvider2;

    private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

    /**
     * Two LegacyMigrations types share a simple name. This one is com.calnovo.data.db.legacy; the
     * next field holds the sdk package's class under its fully qualified name.
     */
    private Provider<LegacyMigrations> legacyMigrationsProvider;

    private Provider<com.calnovo.sdk.base.data.db.legacy.LegacyMigrations> legacyMigrationsProvider2;

    private Provider<LibraryIssueRepositoryImpl> libraryIssueRepositoryImplProvider;

    private Provider<LibrarySavedArticlesInteractor> librarySavedArticlesInteractorProvider;

    private Provider<NetworkCache> networkCacheProvider;

    private Provider<NewsstandsConverter> newsstandsConverterProvider;

    private Provider<NewsstandsRepositoryImpl> newsstandsRepositoryImplProvider;

    private Provider<PdfPageRepository> pdfPageRepositoryProvider;

    /**
     * Accessor names spell the $impl_release and $app_release parts as ImplRelease and AppRelease.
     * Search by the field name, not by the accessor name.
     */
    private Provider<ConfigurationRepository> provideConfigurationRepository$impl_releaseProvider;

    private Provider<HtmlRepository> provideHtmlRepositoryProvider;

    private Provider<IssueMapper> provideIssueMapperProvider;

    private Provider<IssueDownloaderInteractor> provideIssueReaderInteractorProvider;

    private Provider<LanguageIdentifierManager> provideLanguageIdentifierManagerProvider;

    private Provider<LibraryConfigurationRepository> provideLibraryConfigurationRepository$app_releaseProvider;

    private Provider<NotificationManagerCompat> provideNotificationManagerCompat$app_releaseProvider;

    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    private Provider<PaymentsManager> providePaymentsManagerProvider;

    private Provider<PdfPasswordRepository> providePdfPasswordRepositoryProvider;

    /**
     * Both this field and provideUserPreferencesProvider hold SharedPreferences. Only the field,
     * not the type, tells them apart, so picking the wrong accessor still compiles but reads the
     * other preferences store.
     */
    private Provider<SharedPreferences> providePreferencesProvider;

    /**
     * get() yields a boxed Integer. Assigning it to an int unboxes it on the spot.
     */
    private Provider<Integer> provideProjectId$app_releaseProvider;

    private Provider<PushNotificationManager> providePushNotificationManager$app_releaseProvider;

    private Provider<ReaderConfigRepository> provideReaderConfigurationRepository$app_releaseProvider;

    private Provider<RemoteIdInteractor> provideRemoteIdInteractorProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<ResourcesRepository> provideResourcesRepository$impl_releaseProvider;

    /**
     * AppRetrofitAdapter and RetrofitAdapter below are separate types with separate providers. One
     * does not stand in for the other.
     */
    private Provider<AppRetrofitAdapter> provideRetrofitAdapter$app_releaseProvider;

    private Provider<RetrofitAdapter> provideRetrofitAdapterProvider;

    private Provider<SubscriptionMapper> provideSubscriptionMapperProvider;

    private Provider<SyncLibraryServiceRepository> provideSyncLibraryServiceRepository$app_releaseProvider;

    private Provider<UserManagerRepository> provideUserManager$impl_releaseProvider;

    private Provider<SharedPreferences> provideUserPreferencesProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<VersionApi> provideVersionAPIProvider;

    /**
     * A bare Retrofit instance, not wrapped in either adapter type above.
     */
    private Provider<Retrofit> provideYoutubeRetrofitInstance$video_releaseProvider;

    private Provider<CalnovoProEngine> provideCalnovoEngineProvider;

    private Provider<RecentSearchRepository> recentSearchRepositoryProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    /**
     * The modules are final and set once, so every accessor call returns the same module instance.
     */
    private final ConfigurationModule configurationModule;

    private final ApplicationContextModule applicationContextModule;

    private final MultiContentDataModule multiContentDataModule;

    static ConfigurationModule accessConfigurationModule(SingletonComponentImpl component) {
      return component.configurationModule;
    }

    /**
     * Accessors like this one return a raw Provider. The caller's cast to Provider<X> is
     * unchecked. A mismatched cast does not fail here; it fails with ClassCastException where the
     * result of get() is first used as X.
     */
    static Provider accessProvideHtmlRepositoryProvider(SingletonComponentImpl component) {
      return component.provideHtmlRepositoryProvider;
    }

    /**
     * Unlike the Provider accessors, this builds a new AuthAnalytics on every call through
     * authAnalytics(). Two calls never return the same object.
     */
    static AuthAnalytics accessAuthAnalytics(SingletonComponentImpl component) {
      return component.authAnalytics();
    }

    static Provider accessConnectivityServiceConnectionProvider(SingletonComponentImpl component) {
      return component.connectivityServiceConnectionProvider;
    }

    static Provider accessProvideIssueMapperProvider(SingletonComponentImpl component) {
      return component.provideIssueMapperProvider;
    }

    /**
     * Returns a fresh BookmarkInteractor per call. Each of its providers is read at that moment.
     */
    static BookmarkInteractor accessBookmarkInteractor(SingletonComponentImpl component) {
      return component.bookmarkInteractor();
    }

    static Provider accessConsentAnalyticsProvider(SingletonComponentImpl component) {
      return component.consentAnalyticsProvider;
    }

    static Provider accessProvideIssueReaderInteractorProvider(SingletonComponentImpl component) {
      return component.provideIssueReaderInteractorProvider;
    }

    static CountryCurrencyInteractor accessCountryCurrencyInteractor(SingletonComponentImpl component) {
      return component.countryCurrencyInteractor();
    }

    static Provider accessConsentInteractorProvider(SingletonComponentImpl component) {
      return component.consentInteractorProvider;
    }

    static Provider accessProvideLanguageIdentifierManagerProvider(SingletonComponentImpl component) {
      return component.provideLanguageIdentifierManagerProvider;
    }

    static DeviceLimitInteractor accessDeviceLimitInteractor(SingletonComponentImpl component) {
      return component.deviceLimitInteractor();
    }

    static Provider accessConsentRepositoryProvider(SingletonComponentImpl component) {
      return component.consentRepositoryProvider;
    }

    /**
     * The field behind this accessor is provideLibraryConfigurationRepository$app_releaseProvider.
     */
    static Provider accessProvideLibraryConfigurationRepositoryAppReleaseProvider(
        SingletonComponentImpl component) {
      return component.provideLibraryConfigurationRepository$app_releaseProvider;
    }

    static DisplayPreferencesInteractor accessDisplayPreferencesInteractor(SingletonComponentImpl component) {
      return component.displayPreferencesInteractor();
    }

    static Provider accessContentManagerProvider(SingletonComponentImpl component) {
      return component.contentManagerProvider;
    }

    static Provider accessProvideNotificationManagerCompatAppReleaseProvider(
        SingletonComponentImpl component) {
      return component.provideNotificationManagerCompat$app_releaseProvider;
    }

    static ExploreAnalytics accessExploreAnalytics(SingletonComponentImpl component) {
      return component.exploreAnalytics();
    }

    static Provider accessDeviceLimitServiceProvider(SingletonComponentImpl component) {
      return component.deviceLimitServiceProvider;
    }

    static Provider accessProvideNotificationRepositoryProvider(SingletonComponentImpl component) {
      return component.provideNotificationRepositoryProvider;
    }

    static FileUtils accessFileUtils(SingletonComponentImpl component) {
      return component.fileUtils();
    }

    static Provider accessDeviceRepositoryProvider(SingletonComponentImpl component) {
      return component.deviceRepositoryProvider;
    }

    static Provider accessProvidePaymentsManagerProvider(SingletonComponentImpl component) {
      return component.providePaymentsManagerProvider;
    }

    static LibraryAnalytics accessLibraryAnalytics(SingletonComponentImpl component) {
      return component.libraryAnalytics();
    }

    static Provider accessDownloadMetadataRepositoryProvider(SingletonComponentImpl component) {
      return component.downloadMetadataRepositoryProvider;
    }

    static Provider accessProvidePdfPasswordRepositoryProvider(SingletonComponentImpl component) {
      return component.providePdfPasswordRepositoryProvider;
    }

    static MulticatalogNewsstandInteractor accessMulticatalogNewsstandInteractor(
        SingletonComponentImpl component) {
      return component.multicatalogNewsstandInteractor();
    }

    static Provider accessDownloadPriorityRepositoryProvider(SingletonComponentImpl component) {
      return component.downloadPriorityRepositoryProvider;
    }

    static Provider accessProvidePreferencesProvider(SingletonComponentImpl component) {
      return component.providePreferencesProvider;
    }

    static PaymentAnalytics accessPaymentAnalytics(SingletonComponentImpl component) {
      return component.paymentAnalytics();
    }

    static Provider accessDownloaderEngineProvider(SingletonComponentImpl component) {
      return component.downloaderEngineProvider;
    }

    /**
     * The provider yields a boxed Integer; see the field note on unboxing.
     */
    static Provider accessProvideProjectIdAppReleaseProvider(SingletonComponentImpl component) {
      return component.provideProjectId$app_releaseProvider;
    }

    static ReaderAnalytics accessReaderAnalytics(SingletonComponentImpl component) {
      return component.readerAnalytics();
    }

    static Provider accessEventManagerProvider(SingletonComponentImpl component) {
      return component.eventManagerProvider;
    }

    static Provider accessProvidePushNotificationManagerAppReleaseProvider(
        SingletonComponentImpl component) {
      return component.providePushNotificationManager$app_releaseProvider;
    }

    static SavedArticlesManager accessSavedArticlesManager(SingletonComponentImpl component) {
      return component.savedArticlesManager();
    }

    static Provider accessExploreInteractorProvider(SingletonComponentImpl component) {
      return component.exploreInteractorProvider;
    }

    static Provider accessProvideReaderConfigurationRepositoryAppReleaseProvider(
        SingletonComponentImpl component) {
      return component.provideReaderConfigurationRepository$app_releaseProvider;
    }

    static SavedArticlesService accessSavedArticlesService(SingletonComponentImpl component) {
      return component.savedArticlesService();
    }

    static Provider accessFhRemoteIdFormatterProvider(SingletonComponentImpl component) {
      return component.fhRemoteIdFormatterProvider;
    }

    static Provider accessProvideRemoteIdInteractorProvider(SingletonComponentImpl component) {
      return component.provideRemoteIdInteractorProvider;
    }

    static SdkNavigator accessSdkNavigator(SingletonComponentImpl component) {
      return component.sdkNavigator();
    }

    static Provider accessGigyaRemoteIdFormatterProvider(SingletonComponentImpl component) {
      return component.gigyaRemoteIdFormatterProvider;
    }

    static Provider accessProvideResourcesProvider(SingletonComponentImpl component) {
      return component.provideResourcesProvider;
    }

    /**
     * Returns a raw Set, so element types are unchecked, like the raw Provider accessors.
     */
    static Set accessSetOfAuthRepository(SingletonComponentImpl component) {
      return component.setOfAuthRepository();
    }

    /**
     * Yields IssueService. accessIssueRepositoryProvider2 yields IssueRepository.
     */
    static Provider accessIssueRepositoryProvider(SingletonComponentImpl component) {
      return component.issueRepositoryProvider;
    }

    static Provider accessProvideResourcesRepositoryImplReleaseProvider(SingletonComponentImpl component) {
      return component.provideResourcesRepository$impl_releaseProvider;
    }

    static SharingRepositoryInteractor accessSharingRepositoryInteractor(SingletonComponentImpl component) {
      return component.sharingRepositoryInteractor();
    }

    /**
     * Yields IssueRepository, not the IssueService of accessIssueRepositoryProvider.
     */
    static Provider accessIssueRepositoryProvider2(SingletonComponentImpl component) {
      return component.issueRepositoryProvider2;
    }

    static Provider accessProvideRetrofitAdapterAppReleaseProvider(SingletonComponentImpl component) {
      return component.provideRetrofitAdapter$app_releaseProvider;
    }

    static TokenInteractor accessTokenInteractor(SingletonComponentImpl component) {
      return component.tokenInteractor();
    }

    static Provider accessLanguageRepositoryImplProvider(SingletonComponentImpl component) {
      return component.languageRepositoryImplProvider;
    }

    static Provider accessProvideRetrofitAdapterProvider(SingletonComponentImpl component) {
      return component.provideRetrofitAdapterProvider;
    }

    static CalnovoSdkInteractor accessCalnovoSdkInteractor(SingletonComponentImpl component) {
      return component.calnovoSdkInteractor();
    }

    /**
     * Yields the com.calnovo.data.db.legacy LegacyMigrations. accessLegacyMigrationsProvider2 yields
     * the sdk one.
     */
    static Provider accessLegacyMigrationsProvider(SingletonComponentImpl component) {
      return component.legacyMigrationsProvider;
    }

    static Provider accessProvideSubscriptionMapperProvider(SingletonComponentImpl component) {
      return component.provideSubscriptionMapperProvider;
    }

    /**
     * Yields the com.calnovo.sdk.base.data.db.legacy LegacyMigrations.
     */
    static Provider accessLegacyMigrationsProvider2(SingletonComponentImpl component) {
      return component.legacyMigrationsProvider2;
    }

    static Provider accessProvideSyncLibraryServiceRepositoryAppReleaseProvider(
        SingletonComponentImpl component) {
      return component.provideSyncLibraryServiceRepository$app_releaseProvider;
    }

    static Provider accessLibraryIssueRepositoryImplProvider(SingletonComponentImpl component) {
      return component.libraryIssueRepositoryImplProvider;
    }

    static Provider accessProvideUserManagerImplReleaseProvider(SingletonComponentImpl component) {
      return component.provideUserManager$impl_releaseProvider;
    }

    static Provider accessLibrarySavedArticlesInteractorProvider(SingletonComponentImpl component) {
      return component.librarySavedArticlesInteractorProvider;
    }

    /**
     * User preferences here are a different binding from accessProvidePreferencesProvider, though
     * both are SharedPreferences.
     */
    static Provider accessProvideUserPreferencesProvider(SingletonComponentImpl component) {
      return component.provideUserPreferencesProvider;
    }

    static MultiContentDataModule accessMultiContentDataModule(SingletonComponentImpl component) {
      return component.multiContentDataModule;
    }

    static Provider accessProvideUserRepositoryProvider(SingletonComponentImpl component) {
      return component.provideUserRepositoryProvider;
    }

    static Provider accessNetworkCacheProvider(SingletonComponentImpl component) {
      return component.networkCacheProvider;
    }

    static Provider accessProvideVersionAPIProvider(SingletonComponentImpl component) {
      return component.provideVersionAPIProvider;
    }

    static Provider accessAdRepositoryProvider(SingletonComponentImpl component) {
      return component.adRepositoryProvider;
    }

    static Provider accessNewsstandsConverterProvider(SingletonComponentImpl component) {
      return component.newsstandsConverterProvider;
    }

    static Provider accessProvideYoutubeRetrofitInstanceVideoReleaseProvider(
        SingletonComponentImpl component) {
      return component.provideYoutubeRetrofitInstance$video_releaseProvider;
    }

    /**
     * Builds a whole new AccountInteractor on each call. The seventeen arguments must stay in the
     * constructor's parameter order. Several are built fresh by local factory methods
     * (calnovoSdkInteractor(), tokenInteractor(), deviceLimitInteractor(), authAnalytics(),
     * multicatalogNewsstandInteractor()), so this instance shares none of those objects with other
     * callers. Java evaluates arguments left to right, so any provider that creates its object on
     * first get() is first triggered in this order.
     */
    private AccountInteractor accountInteractor() {
      return new AccountInteractor(userRepositoryImplProvider.get(),
          provideUserManager$impl_releaseProvider.get(), analyticsTrackerManagerProvider.get(),
          recentSearchRepositoryProvider.get(), provideConfigurationRepository$impl_releaseProvider.get(),
          calnovoSdkInteractor(), libraryIssueRepositoryImplProvider.get(), launcherShortcutsInteractor(),
          provideLibraryConfigurationRepository$app_releaseProvider.get(),
          provideReaderConfigurationRepository$app_releaseProvider.get(), tokenInteractor(),
          deviceLimitInteractor(), librarySavedArticlesInteractorProvider.get(), authAnalytics(),
          authManagerProvider.get(), provideSyncLibraryServiceRepository$app_releaseProvider.get(),
          multicatalogNewsstandInteractor());
    }

    /**
     * Passes the Application from the module, where fileUtils() passes a Context. A new navigator
     * is created per call.
     */
    private ArticleNavigator articleNavigator() {
      return new ArticleNavigator(ApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * One AuthAnalytics per call. Each wraps whatever bindCalnovoAnalyticsRepositoryProvider.get()
     * returns at that moment.
     */
    private AuthAnalytics authAnalytics() {
      return new AuthAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    static Provider accessAnalyticsTrackerManagerProvider(SingletonComponentImpl component) {
      return component.analyticsTrackerManagerProvider;
    }

    static Provider accessNewsstandsRepositoryImplProvider(SingletonComponentImpl component) {
      return component.newsstandsRepositoryImplProvider;
    }

    static Provider accessProvideCalnovoEngineProvider(SingletonComponentImpl component) {
      return component.provideCalnovoEngineProvider;
    }

    /**
     * Nine arguments in constructor order. readerAnalytics() is rebuilt for each interactor, while
     * the repositories come from their providers.
     */
    private BookmarkInteractor bookmarkInteractor() {
      return new BookmarkInteractor(provideUserRepositoryProvider.get(), bookmarkStoryRepositoryProvider.get(),
          bookmarkPdfRepositoryProvider.get(), bookmarkRepositoryProvider.get(),
          provideFileSystemRepositoryProvider.get(), provideCalnovoPreferencesProvider.get(),
          provideApiConfigurationProvider.get(), readerAnalytics(), pdfPageRepositoryProvider.get());
    }

    static AndroidResourcesModule accessAndroidResourcesModule(SingletonComponentImpl component) {
      return component.androidResourcesModule;
    }

    static Provider accessPdfPageRepositoryProvider(SingletonComponentImpl component) {
      return component.pdfPageRepositoryProvider;
    }

    static Provider accessProvideCalnovoLoggerProvider(SingletonComponentImpl component) {
      return component.provideCalnovoLoggerProvider;
    }

    /**
     * New per call. Both arguments are read from their providers at construction time.
     */
    private CountryCurrencyInteractor countryCurrencyInteractor() {
      return new CountryCurrencyInteractor(newsstandsRepositoryImplProvider.get(),
          provideUserManager$impl_releaseProvider.get());
    }

    /**
     * This same module feeds articleNavigator() and fileUtils(), so both see one application
     * context.
     */
    static ApplicationContextModule accessApplicationContextModule(SingletonComponentImpl component) {
      return component.applicationContextModule;
    }

    static Provider accessPopSciRssParserProvider(SingletonComponentImpl component) {
      return component.popSciRssParserProvider;
    }

    static Provider accessProvideCalnovoPreferencesProvider(SingletonComponentImpl component) {
      return component.provideCalnovoPreferencesProvider;
    }

    /**
     * A new DeviceLimitInteractor per call. accountInteractor() therefore gets its own, separate
     * from accessDeviceLimitInteractor callers.
     */
    private DeviceLimitInteractor deviceLimitInteractor() {
      return new DeviceLimitInteractor(deviceLimitRepositoryImplProvider.get());
    }

    /**
     * New per call. It combines the user manager with the configuration repository, both read from
     * their providers now.
     */
    private DisplayPreferencesInteractor displayPreferencesInteractor() {
      return new DisplayPreferencesInteractor(provideUserManager$impl_releaseProvider.get(),
          provideConfigurationRepository$impl_releaseProvider.get());
    }

    static ApplicationModule accessApplicationModule(SingletonComponentImpl component) {
      return component.applicationModule;
    }

    static Provider accessProvideApiConfigurationProvider(SingletonComponentImpl component) {
      return component.provideApiConfigurationProvider;
    }

    static Provider accessProvideCalnovoSdkRepositoryAppReleaseProvider(SingletonComponentImpl component) {
      return component.provideCalnovoSdkRepository$app_releaseProvider;
    }

    /**
     * Same pattern as authAnalytics(): a fresh wrapper around the shared analytics repository
     * binding.
     */
    private ExploreAnalytics exploreAnalytics() {
      return new ExploreAnalytics(bindCalnovoAnalyticsRepositoryProvider.get());
    }

    static Provider accessArchiveInteractorProvider(SingletonComponentImpl component) {
      return component.archiveInteractorProvider;
    }

    static Provider accessProvideAppInformationRepositoryProvider(SingletonComponentImpl component) {
      return component.provideAppInformationRepositoryProvider;
    }

    static Provider accessProviderConfigurationRepositoryProvider(SingletonComponentImpl component) {
      return component.providerConfigurationRepositoryProvider;
    }

    /**
     * Takes a plain Context from the module rather than the Application, and creates a new
     * FileUtils on every call.
     */
    private FileUtils fileUtils() {
      return new FileUtils(ContextFactory.provideContext(applicationContextModule));
    }

    static Provider accessArticleRepositoryProvider(SingletonComponentImpl component) {
      return component.articleRepositoryProvider;
    }

    static Provider accessProvideApplicationIdAppReleaseProvider(SingletonComponentImpl component) {
      return component.provideApplicationId$app_releaseProvider;
    }

    static Provider accessProvidesPriceMapperProvider(SingletonComponentImpl component) {
      return component.providesPriceMapperProvider;
    }

    static Provider accessArticlesSwipeLoadMoreManagerProvider(SingletonComponentImpl component) {
      return component.articlesSwipeLoadMoreManagerProvider;
    }

    static Provider accessProvideArchiveNetworkRepositoryAppReleaseProvider(
        SingletonComponentImpl component) {
      return component.provideArchiveNetworkRepository$app_releaseProvider;
    }

    static Provider accessProvidesReflectionManagerAppReleaseProvider(SingletonComponentImpl component) {
      return component.providesReflectionManager$app_releaseProvider;
    }

    static Provider accessAuth0RemoteIdFormatterProvider(SingletonComponentImpl component) {
      return component.auth0RemoteIdFormatterProvider;
    }

    static Provider accessProvideArticleInteractorProvider(SingletonComponentImpl component) {
      return component.provideArticleInteractorProvider;
    }

    static Provider accessPublicationRepositoryProvider(SingletonComponentImpl component) {
      return component.publicationRepositoryProvider;
    }
  }
}
