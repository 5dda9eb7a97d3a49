package com.calnovo.app;

import android.app.Service;
import android.content.SharedPreferences;
import android.content.res.Resources;
import androidx.core.app.NotificationManagerCompat;
import com.calnovo.app.article.domain.SavedArticlesInteractor;
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter;
import com.calnovo.app.home.service.HomeRefreshService;
import com.calnovo.app.library.domain.ArchiveInteractor;
import com.calnovo.app.library.domain.LibraryIssuesLoaderInteractor;
import com.calnovo.app.library.domain.LibraryIssuesSyncInteractor;
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncService;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncServicePresenter;
import com.calnovo.auth.zenith.data.ZenithNavigator;
import com.calnovo.auth.zenith.data.api.ZenithAuthService;
import com.calnovo.core.navigation.NavigationDispatcher;
import com.calnovo.data.db.AppDatabase;
import com.calnovo.data.repository.CategoryRepositoryImpl;
import com.calnovo.data.repository.LanguageRepositoryImpl;
import com.calnovo.multicontent.feed.data.PopSciRssParser;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.article.domain.ArticleService;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.base.data.db.SdkDatabase;
import com.calnovo.sdk.base.data.db.features.ads.AdRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.data.db.features.publication.PublicationRepository;
import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImageRepository;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository;
import com.calnovo.sdk.base.di.ReaderModule_ArticleRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideArticleInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloaderInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloaderListenerInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideFeaturedArticleInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideLanguageIdentifierManagerFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideNotificationRepositoryFactory;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.base.domain.connectivity.NetworkChangeReceiver;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.DownloaderEngine;
import com.calnovo.sdk.downloader.di.DownloaderServiceModule_Companion_ProvideActionsFactory;
import com.calnovo.sdk.downloader.domain.DownloadEventsInteractor;
import com.calnovo.sdk.downloader.domain.DownloaderInteractor;
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor;
import com.calnovo.sdk.downloader.domain.IssueService;
import com.calnovo.sdk.downloader.presentation.DownloaderService;
import com.calnovo.sdk.downloader.presentation.DownloaderServiceContract;
import com.calnovo.sdk.downloader.presentation.DownloaderServicePresenter;
import com.calnovo.sdk.downloader.presentation.DownloaderService_MembersInjector;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.notification.NotificationRepository;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;
import com.calnovo.services.service.AuthenticationServiceImpl;
import com.calnovo.services.version.VersionApi;
import com.calnovo.services.version.VersionServiceImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The type Dagger app component.
 */
public final class DaggerAppComponent {

  private static final class SingletonComponentImpl extends AppSingletonComponent {
    /**
     * This self-reference is what the nested switching providers receive, so they can reach the
     * static accessors of this component.
     */
    private final SingletonComponentImpl singletonCImpl = this;

    /**
     * The type Switching provider.
     *
     * @param <T> the type parameter
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final int id;

      /**
       * Nothing is cached at this level. Every call runs the case again and constructs a new
       * object, for example a fresh StoryPdfRepository on each get() for id 116. Any reuse has to
       * come from whatever wraps this provider.
       */
      @SuppressWarnings("unchecked")
      private T get1() {
        // Only 100 to 133 are mapped in this block. Any other id from 100 to 199 passes the block
        // test in get() but reaches the default branch.
        switch (id) {
          case 100:
          // The cast to T is unchecked because T is erased. If an id were paired with the wrong
          // type, no error would come from here. A ClassCastException would surface where the
          // caller uses the returned value.
          return (T) com.calnovo.app.issue.main.di.IssueMainModule.provideSubscriptionMapper((com.calnovo.payments.domain.mapper.PaymentMapper) SingletonComponentImpl.paymentMapperProviderOf(singletonCImpl)
              .get(), SingletonComponentImpl.subscriptionDataProviderOf(singletonCImpl), (mapping.MapperResources) SingletonComponentImpl.mapperResourcesProviderOf(singletonCImpl).get());
          case 101:
          return (T) injection.AppModule_ProvideAppInformationRepositoryFactory.provideAppInformationRepository(SingletonComponentImpl.appModuleOf(singletonCImpl),
              ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonCImpl)));
          case 102:
          // projectIdProviderOf and directoryIdProviderOf hand back untyped providers, so the
          // values are cast to Integer. Unboxing a null here would throw when the constructor
          // takes int.
          return (T) new AuthenticationServiceImpl((api.ApiFactory) SingletonComponentImpl.apiFactoryProviderOf(singletonCImpl).get(),
              (Integer) SingletonComponentImpl.projectIdProviderOf(singletonCImpl).get(), (Integer) SingletonComponentImpl.directoryIdProviderOf(singletonCImpl).get());
          case 103:
          // The module method returns a primitive, which is boxed so it can be returned as T.
          return (T) Integer.valueOf(SingletonComponentImpl.appModuleOf(singletonCImpl)
              .provideDirectoryId$app_release(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonCImpl))));
          case 104:
          return (T) new VersionServiceImpl((VersionApi) SingletonComponentImpl.versionApiProviderOf(singletonCImpl).get());
          case 105:
          return (T) config.ConfigModule_ProvideFactory.provide(SingletonComponentImpl.configModuleOf(singletonCImpl));
          case 106:
          return (T) com.calnovo.app.splash.di.SplashModule.provideRemoteIdInteractor((remoteid.RemoteIdRepository) SingletonComponentImpl.remoteIdRepositoryProviderOf(singletonCImpl)
              .get(), (idsources.RemoteIdPrimarySource) SingletonComponentImpl.remoteIdPrimarySourceProviderOf(singletonCImpl).get(), (idsources.RemoteIdSecondarySource) SingletonComponentImpl.remoteIdSecondarySourceProviderOf(singletonCImpl).get(),
              (idsources.RemoteIdTertiarySource) SingletonComponentImpl.remoteIdTertiarySourceProviderOf(singletonCImpl).get(), (idsources.RemoteIdFallbackSource) SingletonComponentImpl.remoteIdFallbackSourceProviderOf(singletonCImpl).get());
          case 107:
          return (T) new idsources.RemoteIdPrimarySource();
          case 108:
          return (T) new idsources.RemoteIdSecondarySource();
          case 109:
          return (T) new idsources.RemoteIdTertiarySource();
          case 110:
          return (T) new idsources.RemoteIdFallbackSource();
          case 111:
          return (T) injection.AppModule_ProvideEnvironmentRepositoryFactory.provideEnvironmentRepository$app_release(SingletonComponentImpl.appModuleOf(singletonCImpl),
              ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonCImpl)));
          case 112:
          return (T) new tracking.EventTracker((app.tracking.AnalyticsTracker) SingletonComponentImpl.analyticsTrackerProviderOf(singletonCImpl).get());
          case 113:
          return (T) ReaderModule_ProvideFeaturedArticleInteractorFactory.provideFeaturedArticleInteractor(SingletonComponentImpl.readerModuleOf(singletonCImpl),
              (UserRepository) SingletonComponentImpl.userRepositoryProviderOf(singletonCImpl).get(),
              (FileSystemRepository) SingletonComponentImpl.fileSystemRepositoryProviderOf(singletonCImpl).get());
          case 114:
          return (T) ReaderModule_ProvideArticleInteractorFactory.provideArticleInteractor(SingletonComponentImpl.readerModuleOf(singletonCImpl),
              (UserRepository) SingletonComponentImpl.userRepositoryProviderOf(singletonCImpl).get(),
              (IssueService) SingletonComponentImpl.issueServiceProviderOf(singletonCImpl).get(),
              (ArticleService) SingletonComponentImpl.articleServiceProviderOf(singletonCImpl).get(),
              (FileSystemRepository) SingletonComponentImpl.fileSystemRepositoryProviderOf(singletonCImpl).get());
          case 115:
          return (T) ReaderModule_ArticleRepositoryFactory.articleRepository(SingletonComponentImpl.readerModuleOf(singletonCImpl),
              (RetrofitAdapter) SingletonComponentImpl.retrofitAdapterProviderOf(singletonCImpl).get());
          case 116:
          return (T) new StoryPdfRepository((SdkDatabase) SingletonComponentImpl.sdkDatabaseProviderOf(singletonCImpl).get());
          case 117:
          return (T) ReaderModule_ProvideLanguageIdentifierManagerFactory.provideLanguageIdentifierManager(SingletonComponentImpl.readerModuleOf(singletonCImpl),
              ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonCImpl)), SingletonComponentImpl.readerModuleOf(singletonCImpl).provideLanguageIdentifier());
          case 118:
          return (T) new StoryImageRepository((SdkDatabase) SingletonComponentImpl.sdkDatabaseProviderOf(singletonCImpl).get());
          case 119:
          return (T) new AdRepository((SdkDatabase) SingletonComponentImpl.sdkDatabaseProviderOf(singletonCImpl).get());
          case 120:
          return (T) new NewsstandsConverter((SavedArticlesInteractor) SingletonComponentImpl.savedArticlesInteractorProviderOf(singletonCImpl).get());
          case 121:
          return (T) new PopSciRssParser((OkHttpClient) SingletonComponentImpl.okHttpClientProviderOf(singletonCImpl).get(),
              (com.calnovo.core.presentation.coroutine.CoroutineDispatchers) SingletonComponentImpl.coroutineDispatchersProviderOf(singletonCImpl).get(),
              SingletonComponentImpl.rssItemMapperOf(singletonCImpl));
          case 122:
          return (T) new LanguageRepositoryImpl((AppDatabase) SingletonComponentImpl.appDatabaseProviderOf(singletonCImpl).get(),
              (remote.ApiService) SingletonComponentImpl.apiServiceProviderOf(singletonCImpl).get());
          case 123:
          return (T) new CategoryRepositoryImpl((AppDatabase) SingletonComponentImpl.appDatabaseProviderOf(singletonCImpl).get(),
              (remote.ApiService) SingletonComponentImpl.apiServiceProviderOf(singletonCImpl).get());
          case 124:
          return (T) injection.AppModule_ProvidePushNotificationManagerFactory.providePushNotificationManager$app_release(SingletonComponentImpl.appModuleOf(singletonCImpl),
              ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonCImpl)), (Resources) SingletonComponentImpl.resourcesProviderOf(singletonCImpl).get(),
              (NotificationManagerCompat) SingletonComponentImpl.notificationManagerCompatProviderOf(singletonCImpl).get());
          case 125:
          return (T) injection.AppModule_ProvideNotificationManagerCompatFactory.provideNotificationManagerCompat$app_release(SingletonComponentImpl.appModuleOf(singletonCImpl),
              ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonCImpl)));
          case 126:
          return (T) new com.calnovo.app.base.presentation.tutorial.TutorialRepository((SharedPreferences) SingletonComponentImpl.sharedPreferencesProviderOf(singletonCImpl)
              .get());
          case 127:
          return (T) new resources.ResourcesRepository((Resources) SingletonComponentImpl.resourcesProviderOf(singletonCImpl).get());
          case 128:
          return (T) session.SessionModule_ProvideFactory.provide(SingletonComponentImpl.sessionModuleOf(singletonCImpl));
          case 129:
          return (T) new ZenithAuthService((api.ApiFactory) SingletonComponentImpl.apiFactoryProviderOf(singletonCImpl).get(),
              (Integer) SingletonComponentImpl.projectIdProviderOf(singletonCImpl).get(), (Integer) SingletonComponentImpl.clientIdProviderOf(singletonCImpl).get(),
              (Integer) SingletonComponentImpl.directoryIdProviderOf(singletonCImpl).get());
          case 130:
          return (T) ReaderModule_ProvideDownloaderInteractorFactory.provideDownloaderInteractor(SingletonComponentImpl.readerModuleOf(singletonCImpl),
              (DownloaderEngine) SingletonComponentImpl.downloaderEngineProviderOf(singletonCImpl).get(),
              (DownloadPriorityRepository) SingletonComponentImpl.downloadPriorityRepositoryProviderOf(singletonCImpl).get(),
              (IssueRepository) SingletonComponentImpl.issueRepositoryProviderOf(singletonCImpl).get());
          case 131:
          return (T) new DownloaderEngine((SdkDatabase) SingletonComponentImpl.sdkDatabaseProviderOf(singletonCImpl).get(),
              (ConnectivityRepository) SingletonComponentImpl.connectivityRepositoryProviderOf(singletonCImpl).get(),
              (FileSystemRepository) SingletonComponentImpl.fileSystemRepositoryProviderOf(singletonCImpl).get(),
              (ReaderSearchRepository) SingletonComponentImpl.readerSearchRepositoryProviderOf(singletonCImpl).get(),
              (PublicationRepository) SingletonComponentImpl.publicationRepositoryProviderOf(singletonCImpl).get(),
              (IssueRepository) SingletonComponentImpl.issueRepositoryProviderOf(singletonCImpl).get(),
              (StoryRepository) SingletonComponentImpl.storyRepositoryProviderOf(singletonCImpl).get(),
              (AdRepository) SingletonComponentImpl.adRepositoryProviderOf(singletonCImpl).get(),
              (StoryImageRepository) SingletonComponentImpl.storyImageRepositoryProviderOf(singletonCImpl).get(),
              (StoryPdfRepository) SingletonComponentImpl.storyPdfRepositoryProviderOf(singletonCImpl).get(),
              (PdfPageRepository) SingletonComponentImpl.pdfPageRepositoryProviderOf(singletonCImpl).get(),
              (DownloadMetadataRepository) SingletonComponentImpl.downloadMetadataRepositoryProviderOf(singletonCImpl).get(),
              (DownloadPriorityRepository) SingletonComponentImpl.downloadPriorityRepositoryProviderOf(singletonCImpl).get());
          case 132:
          return (T) ReaderModule_ProvideDownloaderListenerInteractorFactory.provideDownloaderListenerInteractor(SingletonComponentImpl.readerModuleOf(singletonCImpl));
          case 133:
          return (T) ReaderModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(SingletonComponentImpl.readerModuleOf(singletonCImpl),
              ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonCImpl)));
          default:
          // An id of 134 to 199 ends here.
          throw new AssertionError(id);
        }
      }

      // Ids are grouped by hundreds: 0-99 go to get0, 100-199 to get1.
      @Override
      public T get() {
        // Java integer division truncates toward zero. For example, 133 / 100 is 1 and goes to
        // get1, and 250 / 100 is 2 and throws. Negative ids from -1 to -99 also give 0 and land in
        // get0.
        int block = id / 100;
        if (block != 0) {
          if (block != 1) {
            // Ids of 200 and above have no block.
            throw new AssertionError(id);
          }
          return get1();
        }
        return get0();
      }
    }
  }

  /**
   * The type Service component impl.
   */
  private static final class ServiceComponentImpl extends AppServiceComponent {
    private Provider<DownloaderServiceContract.UserActionsListener> bindPresenterProvider;

    private Provider<DownloaderServicePresenter> downloaderServicePresenterProvider;

    private Provider<LibrarySyncServicePresenter> librarySyncServicePresenterProvider;

    private Provider<DownloaderServiceContract.ServiceActions> provideActionsProvider;

    private Provider<com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncPresenter> providePresenterProvider;

    private Provider<connectivity.ConnectivityReceiver> provideReceiverProvider;

    private Provider<com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncView> provideViewProvider;

    private final ServiceComponentImpl serviceCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final Service service;

    /**
     * These static accessors let the nested switching provider reach private state of this
     * component. The returned providers are untyped, so callers cast the result of get.
     */
    static Provider actionsProviderOf(ServiceComponentImpl serviceComponent) {
      return serviceComponent.provideActionsProvider;
    }

    static Provider viewProviderOf(ServiceComponentImpl serviceComponent) {
      return serviceComponent.provideViewProvider;
    }

    static Service serviceOf(ServiceComponentImpl serviceComponent) {
      return serviceComponent.service;
    }

    static DownloadEventsInteractor downloadEventsInteractorOf(ServiceComponentImpl serviceComponent) {
      return serviceComponent.downloadEventsInteractor();
    }

    /**
     * Builds a new instance on every call. Only the EventManager comes from the singleton side.
     */
    private DownloadEventsInteractor downloadEventsInteractor() {
      return new DownloadEventsInteractor((EventManager) SingletonComponentImpl.eventManagerProviderOf(singletonCImpl).get());
    }

    static LibraryIssuesLoaderInteractor libraryIssuesLoaderInteractorOf(ServiceComponentImpl serviceComponent) {
      return serviceComponent.libraryIssuesLoaderInteractor();
    }

    static analytics.LibrarySyncAnalytics librarySyncAnalyticsOf(ServiceComponentImpl serviceComponent) {
      return serviceComponent.librarySyncAnalytics();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(Service service) {
      // DoubleCheck caches the first result of each provider for the life of this service
      // component. Every get within one component then returns the same receiver, view, presenter
      // or actions object. A new component starts empty.
      provideReceiverProvider = DoubleCheck.provider(new ServiceComponentImpl.ServiceSwitchingProvider<>(singletonCImpl, serviceCImpl, 0));
      provideViewProvider = DoubleCheck.provider(new ServiceComponentImpl.ServiceSwitchingProvider<>(singletonCImpl, serviceCImpl, 2));
      // The raw cast lets one presenter provider fill two fields of different declared types. Only
      // providePresenterProvider caches its result. librarySyncServicePresenterProvider keeps the
      // bare switching provider, so calling get on it directly builds a second presenter that
      // LibrarySyncService never sees.
      providePresenterProvider = DoubleCheck.provider((Provider) (librarySyncServicePresenterProvider = new ServiceComponentImpl.ServiceSwitchingProvider<>(singletonCImpl,
          serviceCImpl, 1)));
      // The DownloaderServicePresenter built for id 3 reads its actions through this field at get
      // time. It must therefore be set before bindPresenterProvider is first asked, which holds
      // because the constructor finishes initialize first.
      provideActionsProvider = DoubleCheck.provider(new ServiceComponentImpl.ServiceSwitchingProvider<>(singletonCImpl, serviceCImpl, 4));
      // Same pairing as above. bindPresenterProvider caches the DownloaderServicePresenter for
      // this component. downloaderServicePresenterProvider builds a new one on every get.
      bindPresenterProvider = DoubleCheck.provider((Provider) (downloaderServicePresenterProvider = new ServiceComponentImpl.ServiceSwitchingProvider<>(singletonCImpl,
          serviceCImpl, 3)));
    }

    /**
     * Members are set in the order presenter, receiver, event manager. Asking for the presenter
     * first triggers its construction, including the ServiceActions built from this component's
     * Service.
     */
    private DownloaderService injectDownloaderService2(DownloaderService service) {
      DownloaderService_MembersInjector.injectPresenter(service, bindPresenterProvider.get());
      // Unlike the presenter, this receiver is built new on every injection. Injecting the same
      // service twice gives it a different NetworkChangeReceiver each time.
      DownloaderService_MembersInjector.injectNetworkChangeReceiver(service, networkChangeReceiver());
      DownloaderService_MembersInjector.injectEventManager(service, (EventManager) SingletonComponentImpl.eventManagerProviderOf(singletonCImpl).get());
      return service;
    }

    private HomeRefreshService injectHomeRefreshService2(HomeRefreshService service) {
      // HomeRefreshService gets the cached receiver, so repeated injections within one component
      // hand over the same instance.
      com.calnovo.app.home.service.HomeRefreshService_MembersInjector.injectNetworkChangeReceiver(service, provideReceiverProvider.get());
      return service;
    }

    private LibrarySyncService injectLibrarySyncService2(LibrarySyncService service) {
      com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncService_MembersInjector.injectPresenter(service,
          providePresenterProvider.get());
      return service;
    }

    /**
     * Each call builds a new LibraryIssuesLoaderInteractor and, through
     * libraryIssuesSyncInteractor, a new sync interactor. The repositories and settings they
     * receive come from the singleton providers.
     */
    private LibraryIssuesLoaderInteractor libraryIssuesLoaderInteractor() {
      return new LibraryIssuesLoaderInteractor(libraryIssuesSyncInteractor(),
          (ArchiveInteractor) SingletonComponentImpl.archiveInteractorProviderOf(singletonCImpl).get(), (repository.LibraryIssueRepository) SingletonComponentImpl.libraryIssueRepositoryProviderOf(singletonCImpl).get(),
          (repository.LibraryContentRepository) SingletonComponentImpl.libraryContentRepositoryProviderOf(singletonCImpl).get(), (user.UserManagerRepository) SingletonComponentImpl.userManagerRepositoryProviderOf(singletonCImpl).get(),
          (settings.AppSettings) SingletonComponentImpl.appSettingsProviderOf(singletonCImpl).get());
    }

    private LibraryIssuesSyncInteractor libraryIssuesSyncInteractor() {
      return new LibraryIssuesSyncInteractor((remote.ApiService) SingletonComponentImpl.apiServiceProviderOf(singletonCImpl).get(),
          (repository.LibraryContentRepository) SingletonComponentImpl.libraryContentRepositoryProviderOf(singletonCImpl).get(), (user.UserManagerRepository) SingletonComponentImpl.userManagerRepositoryProviderOf(singletonCImpl).get(),
          (settings.AppSettings) SingletonComponentImpl.appSettingsProviderOf(singletonCImpl).get());
    }

    private analytics.LibrarySyncAnalytics librarySyncAnalytics() {
      return new analytics.LibrarySyncAnalytics((app.tracking.AnalyticsTracker) SingletonComponentImpl.analyticsTrackerProviderOf(singletonCImpl).get());
    }

    /**
     * No instance is kept, so each caller gets its own receiver.
     */
    private NetworkChangeReceiver networkChangeReceiver() {
      return new NetworkChangeReceiver((DownloadServiceInteractor) SingletonComponentImpl.downloadServiceInteractorProviderOf(singletonCImpl).get(),
          SingletonComponentImpl.connectivityCheckerOf(singletonCImpl), (com.calnovo.core.presentation.coroutine.CoroutineDispatchers) SingletonComponentImpl.coroutineDispatchersProviderOf(singletonCImpl).get());
    }

    /**
     * The injected instance returned by the helper is ignored. The service is modified in place.
     */
    @Override
    public void injectDownloaderService(DownloaderService service) {
      injectDownloaderService2(service);
    }

    @Override
    public void injectHomeRefreshService(HomeRefreshService service) {
      injectHomeRefreshService2(service);
    }

    @Override
    public void injectLibrarySyncService(LibrarySyncService service) {
      injectLibrarySyncService2(service);
    }

    private ServiceComponentImpl(SingletonComponentImpl singletonCImpl, Service service) {
      // singletonCImpl must be assigned before initialize runs. Each switching provider copies the
      // field when it is constructed, so a later assignment would leave them holding null.
      this.singletonCImpl = singletonCImpl;
      this.service = service;
      // initialize only creates providers and builds nothing yet. That is why the ids can be wired
      // out of order (0, 2, 1, 4, 3).
      initialize(service);
    }

    /**
     * The type Service switching provider.
     *
     * @param <T> the type parameter
     */
    private static final class ServiceSwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ServiceComponentImpl serviceCImpl;

      private final int id;

      ServiceSwitchingProvider(SingletonComponentImpl singletonCImpl, ServiceComponentImpl serviceCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The nested checks map 0 to the receiver, 1 to LibrarySyncServicePresenter, 2 to the
        // view, 3 to DownloaderServicePresenter and 4 to the actions. Any other id throws
        // AssertionError carrying the id.
        int providerId = id;
        if (providerId != 0) {
          if (providerId != 1) {
            if (providerId != 2) {
              if (providerId != 3) {
                if (providerId != 4) {
                  throw new AssertionError(id);
                }
                return (T) DownloaderServiceModule_Companion_ProvideActionsFactory.provideActions(ServiceComponentImpl.serviceOf(serviceCImpl));
              }
              // The actions come from the cached provider, so the presenter shares the one
              // ServiceActions instance of this component. The DownloadEventsInteractor is built
              // new for this presenter.
              return (T) new DownloaderServicePresenter((DownloaderServiceContract.ServiceActions) ServiceComponentImpl.actionsProviderOf(serviceCImpl)
                  .get(), (DownloaderInteractor) SingletonComponentImpl.downloaderInteractorProviderOf(singletonCImpl).get(),
                  (DownloaderListenerInteractor) SingletonComponentImpl.downloaderListenerInteractorProviderOf(singletonCImpl).get(), ServiceComponentImpl.downloadEventsInteractorOf(serviceCImpl),
                  (NotificationRepository) SingletonComponentImpl.notificationRepositoryProviderOf(singletonCImpl).get(),
                  (PublicationRepository) SingletonComponentImpl.publicationRepositoryProviderOf(singletonCImpl).get(),
                  (CalnovoProPreferences) SingletonComponentImpl.calnovoProPreferencesProviderOf(singletonCImpl).get());
            }
            return (T) com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.di.LibrarySyncModule.provideView(ServiceComponentImpl.serviceOf(serviceCImpl));
          }
          // The view comes from the cached provideViewProvider, so the presenter and any other
          // consumer in this component get the same LibrarySyncView. The loader interactor and
          // analytics are built new for it.
          return (T) new LibrarySyncServicePresenter((com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncView) ServiceComponentImpl.viewProviderOf(serviceCImpl)
              .get(), (sync.LibrarySyncRepository) SingletonComponentImpl.librarySyncRepositoryProviderOf(singletonCImpl).get(), ServiceComponentImpl.libraryIssuesLoaderInteractorOf(serviceCImpl),
              (LibrarySavedArticlesInteractor) SingletonComponentImpl.librarySavedArticlesInteractorProviderOf(singletonCImpl).get(), ServiceComponentImpl.librarySyncAnalyticsOf(serviceCImpl),
              (com.calnovo.core.presentation.coroutine.CoroutineDispatchers) SingletonComponentImpl.coroutineDispatchersProviderOf(singletonCImpl).get());
        }
        return (T) com.calnovo.app.home.di.HomeServiceModule.provideReceiver(ServiceComponentImpl.serviceOf(serviceCImpl));
      }
    }
  }

  /**
   * The type Activity retained component impl.
   */
  private static final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {
    private Provider<com.calnovo.auth.domain.AuthNavigator> bindNavigatorProvider;

    private Provider<NavigationDispatcher> navigationDispatcherProvider;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private Provider<ZenithNavigator> zenithNavigatorProvider;

    private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    static Provider navigatorProviderOf(ActivityRetainedComponentImpl activityRetainedComponent) {
      return activityRetainedComponent.bindNavigatorProvider;
    }

    static Provider navigationDispatcherProviderOf(ActivityRetainedComponentImpl activityRetainedComponent) {
      return activityRetainedComponent.navigationDispatcherProvider;
    }

    static ZenithNavigator zenithNavigatorOf(ActivityRetainedComponentImpl activityRetainedComponent) {
      return activityRetainedComponent.zenithNavigator();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
      // Each retained component caches one lifecycle, one dispatcher and one navigator. Activities
      // sharing this retained component share those objects.
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedComponentImpl.ActivityRetainedSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
      navigationDispatcherProvider = DoubleCheck.provider(new ActivityRetainedComponentImpl.ActivityRetainedSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 1));
      // Same raw-cast pairing. bindNavigatorProvider holds one cached ZenithNavigator per retained
      // component. zenithNavigatorProvider builds a new one on each get.
      bindNavigatorProvider = DoubleCheck.provider((Provider) (zenithNavigatorProvider = new ActivityRetainedComponentImpl.ActivityRetainedSwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, 2)));
    }

    /**
     * The dispatcher comes from the cached provider, so every ZenithNavigator built here shares
     * the single NavigationDispatcher of this retained component.
     */
    private ZenithNavigator zenithNavigator() {
      return new ZenithNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonCImpl)), navigationDispatcherProvider.get(),
          (settings.AppSettings) SingletonComponentImpl.appSettingsProviderOf(singletonCImpl).get());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // The activity builder is handed both parent components so activity-level providers can
      // reach singleton and retained bindings.
      return new DaggerAppComponent.ActivityComponentBuilderImpl(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Cached by DoubleCheck, so repeated calls return the same lifecycle object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
      // Set before initialize for the same reason as in the service component: the switching
      // providers copy singletonCImpl when constructed.
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    /**
     * The type Activity retained switching provider.
     *
     * @param <T> the type parameter
     */
    private static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final int id;

      ActivityRetainedSwitchingProvider(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }
    }
  }

}
