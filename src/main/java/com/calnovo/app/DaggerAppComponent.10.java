package com.calnovo.app;

import android.content.SharedPreferences;

import com.calnovo.app.article.domain.SavedArticlesInteractor;
import com.calnovo.app.base.navigator.BrowseNavigator;
import com.calnovo.app.base.navigator.ExternalLinksNavigator;
import com.calnovo.app.base.navigator.WebViewNavigator;
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter;
import com.calnovo.app.base.presentation.tutorial.TutorialAnalytics;
import com.calnovo.app.consent.domain.interactor.AppConsentInteractor;
import com.calnovo.app.consent.domain.interactor.ConsentInteractor;
import com.calnovo.app.issue.entitlements.NewsstandInteractor;
import com.calnovo.app.issue.entitlements.mapper.IssueMapper;
import com.calnovo.app.issue.entitlements.validation.ValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.issue.AccessIssueValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.issue.ClassicIssueValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.DefaultSubscriptionValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionBannerValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.TimeSubscriptionValidationInteractor;
import com.calnovo.app.issue.main.navigator.IssueListNavigator;
import com.calnovo.app.issue.main.navigator.IssueNavigator;
import com.calnovo.app.issue.toc.domain.interactor.TocListInteractor;
import com.calnovo.app.issuelist.domain.interactor.CampaignIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.CategoryIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.PublicationIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.TopicIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.UserRecommendationsIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.filter.CategoryFilterableInteractor;
import com.calnovo.app.issuelist.domain.interactor.filter.LanguageFilterableInteractor;
import com.calnovo.app.library.domain.ArchiveInteractor;
import com.calnovo.app.library.domain.LibraryBookmarksInteractor;
import com.calnovo.app.library.domain.LibraryConfigurationRepository;
import com.calnovo.app.library.domain.LibraryIssuesInteractor;
import com.calnovo.app.library.domain.LibraryIssuesLoaderInteractor;
import com.calnovo.app.library.domain.LibraryIssuesSyncInteractor;
import com.calnovo.app.library.domain.LibraryRenewSubscriptionInteractor;
import com.calnovo.app.library.domain.SyncLibraryInteractor;
import com.calnovo.app.library.navigator.LibraryNavigator;
import com.calnovo.app.profile.followeditem.domain.interactor.FollowItemInteractor;
import com.calnovo.app.profile.main.navigator.ProfileNavigator;
import com.calnovo.app.profile.newsstandselector.domain.NewsstandsSelectorInteractor;
import com.calnovo.app.profile.preferences.main.domain.interactor.PreferencesInteractor;
import com.calnovo.app.profile.preferences.notification.domain.NotificationPreferencesInteractor;
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationsInteractor;
import com.calnovo.app.profile.zendesk.navigator.ZendeskNavigator;
import com.calnovo.app.purchases.main.domain.ProductPriceInteractor;
import com.calnovo.app.purchases.thankyou.domain.ThankYouInteractor;
import com.calnovo.app.search.main.domain.CategoriesInteractor;
import com.calnovo.app.search.main.domain.SearchCategoryVisibility;
import com.calnovo.app.splash.domain.RemoteIdInteractor;
import com.calnovo.app.splash.domain.SplashAnalyticsTracker;
import com.calnovo.app.splash.domain.SplashInteractor;
import com.calnovo.app.storefront.domain.interactor.StorefrontInteractor;
import com.calnovo.auth.zenith.domain.PartialFhLoginInteractor;
import com.calnovo.auth.zenith.domain.ZenithAnalytics;
import com.calnovo.auth.zenith.domain.ZenithChangePasswordInteractor;
import com.calnovo.core.navigation.NavigationDispatcher;
import com.calnovo.multicontent.data.repository.YoutubeRepository;
import com.calnovo.payments.domain.interactors.PurchaseInteractor;
import com.calnovo.payments.domain.mapper.PriceMapper;
import com.calnovo.payments.domain.navigation.PaymentNavigator;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.domain.PdfReaderInteractor;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;
import com.calnovo.sdk.reader.domain.ReaderCustomizationInteractor;

import javax.inject.Provider;

import analytics.Analytics;
import appcontext.ContextModule_ProvideContextFactory;
import configuration.ConfigurationRepository;
import consentanalytics.ConsentAnalytics;
import consentnavigation.ConsentNavigator;
import deeplink.DeepLinkInteractor;
import deeplink.DeeplinkNavigator;
import environment.EnvironmentRepository;
import explore.ExploreNavigator;
import app.feeds.FeedAnalyticsTracker;
import feed.FeedInteractor;
import iap.GoogleIapRepository;
import interactors.InteractorProvider;
import issuemoreinfo.IssueMoreInfoAnalytics;
import librarysync.SyncLibraryServiceRepository;
import logging.AppLogger;
import magazineprofile.MagazineProfileAnalytics;
import app.analytics.clicks.ClickTracker;
import network.AppRetrofitAdapter;
import newsstandselector.NewsstandSelectorAnalytics;
import onboarding.OnboardingInteractor;
import onboarding.OnboardingNavigator;
import tracking.PreferencesAnalytics;
import appinformation.AppInformationRepository;
import profile.ProfileInteractor;
import profileanalytics.ProfileAnalytics;
import purchaseanalytics.PurchaseAnalytics;
import purchasesnavigation.PurchasesNavigator;
import purchasemapper.ProductPurchaseViewMapper;
import recommendation.RecommendationService;
import servicerepository.AuthenticationRepository;
import servicerepository.CommerceRepository;
import repository.EntitlementRepository;
import servicerepository.FulfillmentRepository;
import remote.NewsstandsRemoteRepository;
import servicerepository.VersionService;
import repository.LanguageRepository;
import repository.LibraryIssueRepository;
import app.data.dao.NewsstandsRepository;
import repository.UserAccountRepository;
import resources.ResourcesRepository;
import sdkrepository.SdkRepository;
import analytics.SearchAnalytics;
import storefrontanalytics.StorefrontAnalytics;
import app.analytics.purchase.PurchaseTracker;
import analytics.TocAnalytics;
import user.UserManagerRepository;

public final class DaggerAppComponent {

  // View-model scoped component: builds the interactors, navigators and analytics used by view models.
  private static final class ViewModelCImpl extends ViewModelComponent {
    /**
     * The six Provider fields are not final. They must be assigned before
     * issueListInteractorProvider or storefrontInteractor is called, since both dereference them.
     */
    private Provider<CampaignIssueListInteractor> campaignIssueListInteractorProvider;

    private Provider<CategoryIssueListInteractor> categoryIssueListInteractorProvider;

    private Provider<PublicationIssueListInteractor> publicationIssueListInteractorProvider;

    private Provider<SimilaritiesRecommendationsIssueListInteractor> similaritiesRecommendationsIssueListInteractorProvider;

    private Provider<TopicIssueListInteractor> topicIssueListInteractorProvider;

    private Provider<UserRecommendationsIssueListInteractor> userRecommendationsIssueListInteractorProvider;

    /**
     * Parent components. Every dependency not built in this class is reached through their static
     * getters, so both must be set before any factory method runs.
     */
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Hands over the six Provider objects rather than built interactors, so an issue-list
     * interactor is only created when InteractorProvider calls get() on it. The argument order
     * follows the InteractorProvider constructor, not the order of the fields above.
     */
    private InteractorProvider issueListInteractorProvider() {
      return new InteractorProvider(categoryIssueListInteractorProvider, campaignIssueListInteractorProvider, topicIssueListInteractorProvider, publicationIssueListInteractorProvider, similaritiesRecommendationsIssueListInteractorProvider, userRecommendationsIssueListInteractorProvider);
    }

    /**
     * Each navigator built here takes the application context from the singleton component and the
     * NavigationDispatcher from the activity-retained component. Navigators therefore depend on
     * both parent components, and each call returns a new navigator.
     */
    private IssueListNavigator issueListNavigator() {
      return new IssueListNavigator(ContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    /**
     * Each analytics wrapper in this class is a new object per call around the Analytics from
     * getBindAnalyticsRepositoryProvider, fetched with its own get().
     */
    private IssueMoreInfoAnalytics issueMoreInfoAnalytics() {
      return new IssueMoreInfoAnalytics((Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    private IssueNavigator issueNavigator() {
      return new IssueNavigator(ContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    // Static accessors used by the other components.
    static BrowseNavigator accessBrowseNavigator(ViewModelCImpl instance) {
      return instance.browseNavigator();
    }

    /**
     * Each call returns a new StorefrontInteractor, so callers that need one shared instance must
     * keep the result.
     */
    static StorefrontInteractor accessStorefrontInteractor(ViewModelCImpl instance) {
      return instance.storefrontInteractor();
    }

    static CategoriesInteractor accessCategoriesInteractor(ViewModelCImpl instance) {
      return instance.categoriesInteractor();
    }

    /**
     * Returns a new SyncLibraryInteractor each call, over the user manager and the library sync
     * service repository.
     */
    static SyncLibraryInteractor accessSyncLibraryInteractor(ViewModelCImpl instance) {
      return instance.syncLibraryInteractor();
    }

    static CategoryFilterableInteractor accessCategoryFilterableInteractor(ViewModelCImpl instance) {
      return instance.categoryFilterableInteractor();
    }

    /**
     * Returns a new PurchaseTracker on every call. The accessor keeps the thankYouAnalytics name
     * of the factory it wraps.
     */
    static PurchaseTracker accessThankYouAnalytics(ViewModelCImpl instance) {
      return instance.thankYouAnalytics();
    }

    /**
     * Builds its own NewsstandsSelectorInteractor instead of sharing one, so each call yields a
     * new pair of objects.
     */
    private LanguageFilterableInteractor languageFilterableInteractor() {
      return new LanguageFilterableInteractor(ContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), newsstandsSelectorInteractor());
    }

    private LibraryBookmarksInteractor libraryBookmarksInteractor() {
      return new LibraryBookmarksInteractor((LibraryConfigurationRepository) SingletonComponentImpl.getLibraryConfigurationRepositoryProvider(singletonCImpl).get(), (LibraryIssueRepository) SingletonComponentImpl.getLibraryIssueRepositoryImplProvider(singletonCImpl).get(), SingletonComponentImpl.getLibraryAnalytics(singletonCImpl), (ConnectivityRepository) SingletonComponentImpl.getProvideConnectivityRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getSdkInteractor(singletonCImpl));
    }

    /**
     * Builds a fresh three-level chain on each call: this interactor wraps
     * libraryIssuesLoaderInteractor, which wraps libraryIssuesSyncInteractor.
     * LibraryIssueRepository, SdkRepository and the other shared dependencies are fetched by a
     * separate get() at each level.
     */
    private LibraryIssuesInteractor libraryIssuesInteractor() {
      return new LibraryIssuesInteractor(libraryIssuesLoaderInteractor(), (LibraryConfigurationRepository) SingletonComponentImpl.getLibraryConfigurationRepositoryProvider(singletonCImpl).get(), (LibraryIssueRepository) SingletonComponentImpl.getLibraryIssueRepositoryImplProvider(singletonCImpl).get(), (ConnectivityRepository) SingletonComponentImpl.getProvideConnectivityRepositoryProvider(singletonCImpl).get(), (SdkRepository) SingletonComponentImpl.getSdkRepositoryProvider(singletonCImpl).get(), (SyncLibraryServiceRepository) SingletonComponentImpl.getSyncLibraryServiceRepositoryProvider(singletonCImpl).get());
    }

    private LibraryIssuesLoaderInteractor libraryIssuesLoaderInteractor() {
      return new LibraryIssuesLoaderInteractor(libraryIssuesSyncInteractor(), (ArchiveInteractor) SingletonComponentImpl.getArchiveInteractorProvider(singletonCImpl).get(), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get(), (LibraryIssueRepository) SingletonComponentImpl.getLibraryIssueRepositoryImplProvider(singletonCImpl).get(), (SdkRepository) SingletonComponentImpl.getSdkRepositoryProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());
    }

    private LibraryIssuesSyncInteractor libraryIssuesSyncInteractor() {
      return new LibraryIssuesSyncInteractor((NewsstandsRemoteRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (LibraryIssueRepository) SingletonComponentImpl.getLibraryIssueRepositoryImplProvider(singletonCImpl).get(), (SdkRepository) SingletonComponentImpl.getSdkRepositoryProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());
    }

    private LibraryNavigator libraryNavigator() {
      return new LibraryNavigator(ContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    private LibraryRenewSubscriptionInteractor libraryRenewSubscriptionInteractor() {
      // A new NewsstandInteractor is built for each renewal interactor. The IssueMapper comes from
      // the singleton component.
      return new LibraryRenewSubscriptionInteractor(newsstandInteractor(), aycrSubscriptionPageNavigator(), aycrStartReadingInteractor(), (IssueMapper) SingletonComponentImpl.getIssueMapperProvider(singletonCImpl).get());
    }

    static AppConsentInteractor accessConsentCheckInteractor(ViewModelCImpl instance) {
      return instance.consentCheckInteractor();
    }

    /**
     * Returns a new ThankYouInteractor each call, over the commerce repository and user manager.
     */
    static ThankYouInteractor accessThankYouInteractor(ViewModelCImpl instance) {
      return instance.thankYouInteractor();
    }

    private MagazineProfileAnalytics magazineProfileAnalytics() {
      return new MagazineProfileAnalytics((Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    private ClickTracker moreAnalytics() {
      return new ClickTracker((Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    static ConsentNavigator accessConsentNavigator(ViewModelCImpl instance) {
      return instance.consentNavigator();
    }

    static TocAnalytics accessTocAnalytics(ViewModelCImpl instance) {
      return instance.tocAnalytics();
    }

    /**
     * Two newsstand repositories are passed. getBindNewsstandsRepositoryProvider yields the
     * NewsstandsRemoteRepository and getNewsstandsRepositoryImplProvider yields the
     * NewsstandsRepository, remote first. The same pairing of getter and cast is used in every
     * method here that takes both.
     */
    private NewsstandInteractor newsstandInteractor() {
      return new NewsstandInteractor((NewsstandsRemoteRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getCountryCurrencyInteractor(singletonCImpl), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());
    }

    private NewsstandSelectorAnalytics newsstandSelectorAnalytics() {
      return new NewsstandSelectorAnalytics((Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    private NewsstandsSelectorInteractor newsstandsSelectorInteractor() {
      return new NewsstandsSelectorInteractor((NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get(), (LanguageRepository) SingletonComponentImpl.getLanguageRepositoryImplProvider(singletonCImpl).get(), SingletonComponentImpl.getSdkInteractor(singletonCImpl), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());
    }

    /**
     * SharedPreferences comes from getPreferencesProvider, next to the user manager and
     * authentication repository.
     */
    private NotificationPreferencesInteractor notificationPreferencesInteractor() {
      return new NotificationPreferencesInteractor((UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (AuthenticationRepository) SingletonComponentImpl.getBindAuthenticationRepositoryProvider(singletonCImpl).get(), (SharedPreferences) SingletonComponentImpl.getPreferencesProvider(singletonCImpl).get());
    }

    static DeepLinkInteractor accessDeepLinkInteractor(ViewModelCImpl instance) {
      return instance.deepLinkInteractor();
    }

    /**
     * Returns a new TocListInteractor each call, over both newsstand repositories and the saved
     * articles interactor.
     */
    static TocListInteractor accessTocListInteractor(ViewModelCImpl instance) {
      return instance.tocListInteractor();
    }

    private OnboardingInteractor onboardingInteractor() {
      return new OnboardingInteractor((ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get(), (ResourcesRepository) SingletonComponentImpl.getResourcesRepositoryProvider(singletonCImpl).get());
    }

    private OnboardingNavigator onboardingNavigator() {
      return new OnboardingNavigator(ContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    static DeeplinkNavigator accessDeeplinkNavigator(ViewModelCImpl instance) {
      return instance.deeplinkNavigator();
    }

    static TutorialAnalytics accessTutorialAnalytics(ViewModelCImpl instance) {
      return instance.tutorialAnalytics();
    }

    private PartialFhLoginInteractor partialFhLoginInteractor() {
      return new PartialFhLoginInteractor((NewsstandsRemoteRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (AuthenticationRepository) SingletonComponentImpl.getBindAuthenticationRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Takes only the dispatcher, with no context, unlike the other navigator factories.
     */
    private PaymentNavigator paymentNavigator() {
      return new PaymentNavigator((NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    /**
     * Each repository comes from its own singleton getter. The bookmark interactor is taken
     * directly rather than through a Provider.
     */
    private PdfReaderInteractor pdfReaderInteractor() {
      return new PdfReaderInteractor((FileSystemRepository) SingletonComponentImpl.getProvideFileSystemRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getBookmarkInteractor(singletonCImpl), (IssueRepository) SingletonComponentImpl.getIssueRepositoryProvider(singletonCImpl).get(), (StoryRepository) SingletonComponentImpl.getStoryRepositoryProvider(singletonCImpl).get(), (StoryPdfRepository) SingletonComponentImpl.getStoryPdfRepositoryProvider(singletonCImpl).get(), (PdfPageRepository) SingletonComponentImpl.getPdfPageRepositoryProvider(singletonCImpl).get());
    }

    private PreferencesAnalytics preferencesAnalytics() {
      return new PreferencesAnalytics((Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * As in profileInteractor, UserAccountRepository comes from getUserRepositoryImplProvider.
     */
    private PreferencesInteractor preferencesInteractor() {
      return new PreferencesInteractor((ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get(), (AuthenticationRepository) SingletonComponentImpl.getBindAuthenticationRepositoryProvider(singletonCImpl).get(), (UserAccountRepository) SingletonComponentImpl.getUserRepositoryImplProvider(singletonCImpl).get());
    }

    /**
     * Price lookup needs the country currency interactor, both newsstand repositories, the user
     * manager and the PriceMapper, in that constructor order.
     */
    private ProductPriceInteractor productPriceInteractor() {
      return new ProductPriceInteractor(SingletonComponentImpl.getCountryCurrencyInteractor(singletonCImpl), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get(), (NewsstandsRemoteRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (PriceMapper) SingletonComponentImpl.getPriceMapperProvider(singletonCImpl).get());
    }

    private ProductPurchaseViewMapper productPurchaseViewMapper() {
      return new ProductPurchaseViewMapper((ResourcesRepository) SingletonComponentImpl.getResourcesRepositoryProvider(singletonCImpl).get());
    }

    private ProfileAnalytics profileAnalytics() {
      return new ProfileAnalytics((Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Argument order follows the ProfileInteractor constructor. UserAccountRepository comes from
     * getUserRepositoryImplProvider, not from the SDK getUserRepositoryProvider.
     */
    private ProfileInteractor profileInteractor() {
      return new ProfileInteractor((UserAccountRepository) SingletonComponentImpl.getUserRepositoryImplProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (AppInformationRepository) SingletonComponentImpl.getAppInformationRepositoryProvider(singletonCImpl).get(), (ConnectivityRepository) SingletonComponentImpl.getProvideConnectivityRepositoryProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get(), (AppLogger) SingletonComponentImpl.getLoggerProvider(singletonCImpl).get());
    }

    private ProfileNavigator profileNavigator() {
      return new ProfileNavigator(ContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    /**
     * PurchaseAnalytics also needs the application context, on top of the shared Analytics.
     */
    private PurchaseAnalytics purchaseAnalytics() {
      return new PurchaseAnalytics(ContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Argument order follows the PurchaseInteractor constructor. The last two arguments are both
     * Integer, project id before application id; swapping them still compiles but hands each value
     * to the wrong parameter.
     */
    private PurchaseInteractor purchaseInteractor() {
      return new PurchaseInteractor((CommerceRepository) SingletonComponentImpl.getBindCommerceRepositoryProvider(singletonCImpl).get(), (NewsstandsRemoteRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getCountryCurrencyInteractor(singletonCImpl), SingletonComponentImpl.getPaymentAnalytics(singletonCImpl), (GoogleIapRepository) SingletonComponentImpl.getBindGoogleIapRepositoryProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getProjectIdProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getApplicationIdProvider(singletonCImpl).get());
    }

    private PurchasesNavigator purchasesNavigator() {
      return new PurchasesNavigator(ContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    static EmailNotificationsInteractor accessEmailNotificationsInteractor(ViewModelCImpl instance) {
      return instance.emailNotificationsInteractor();
    }

    /**
     * Returns a new ValidationInteractor each call, together with the subscription validators it
     * is built from.
     */
    static ValidationInteractor accessValidationInteractor(ViewModelCImpl instance) {
      return instance.validationInteractor();
    }

    static ExploreNavigator accessExploreNavigator(ViewModelCImpl instance) {
      return instance.exploreNavigator();
    }

    static WebViewNavigator accessWebViewNavigator(ViewModelCImpl instance) {
      return instance.webViewNavigator();
    }

    /**
     * The SDK UserRepository and ReaderConfigurationRepository come from getUserRepositoryProvider
     * and getConfigurationRepositoryProvider. These are different getters from
     * getUserRepositoryImplProvider (UserAccountRepository) and
     * getProvideConfigurationRepositoryProvider (ConfigurationRepository) used elsewhere. Each
     * cast must name the type that its getter's provider yields.
     */
    private ReaderCustomizationInteractor readerCustomizationInteractor() {
      return new ReaderCustomizationInteractor((UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get(), (ReaderConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get());
    }

    /**
     * A new RecommendationService is built on each call over the AppRetrofitAdapter from the
     * singleton component.
     */
    private RecommendationService recommendationService() {
      return new RecommendationService((AppRetrofitAdapter) SingletonComponentImpl.getRetrofitAdapterProvider(singletonCImpl).get());
    }

    static ExternalLinksNavigator accessExternalLinksNavigator(ViewModelCImpl instance) {
      return instance.externalLinksNavigator();
    }

    static YoutubeRepository accessYoutubeRepository(ViewModelCImpl instance) {
      return instance.youtubeRepository();
    }

    private SearchAnalytics searchAnalytics() {
      return new SearchAnalytics((Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    private SearchCategoryVisibility searchInteractor() {
      return new SearchCategoryVisibility((ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get());
    }

    private SplashAnalyticsTracker splashAnalytics() {
      return new SplashAnalyticsTracker((Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Builds its own splashAnalytics, newsstandSelectorAnalytics and consentCheckInteractor on
     * every call, so these are not the objects handed out by accessConsentCheckInteractor. The
     * project id is the only Integer argument here, and it comes from the same provider
     * PurchaseInteractor uses.
     */
    private SplashInteractor splashInteractor() {
      return new SplashInteractor((AuthenticationRepository) SingletonComponentImpl.getBindAuthenticationRepositoryProvider(singletonCImpl).get(), (VersionService) SingletonComponentImpl.getBindVersionServiceProvider(singletonCImpl).get(), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get(), SingletonComponentImpl.getSdkInteractor(singletonCImpl), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get(), splashAnalytics(), newsstandSelectorAnalytics(), (RemoteIdInteractor) SingletonComponentImpl.getRemoteIdInteractorProvider(singletonCImpl).get(), (AppInformationRepository) SingletonComponentImpl.getAppInformationRepositoryProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getProjectIdProvider(singletonCImpl).get(), (EnvironmentRepository) SingletonComponentImpl.getProvideEnvironmentRepositoryProvider(singletonCImpl).get(), forceLogOutInteractor(), SingletonComponentImpl.getMulticatalogNewsstandInteractor(singletonCImpl), consentCheckInteractor(), (ConsentAnalytics) SingletonComponentImpl.getConsentAnalyticsProvider(singletonCImpl).get());
    }

    private StorefrontAnalytics storefrontAnalytics() {
      return new StorefrontAnalytics((Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Unlike issueListInteractorProvider, this calls get() on the user recommendations provider
     * right away, so that interactor is resolved every time a StorefrontInteractor is built. The
     * provider field must already be assigned when this runs, or get() throws
     * NullPointerException. The subscription banner validator and storefront analytics passed here
     * are also new on each call.
     */
    private StorefrontInteractor storefrontInteractor() {
      return new StorefrontInteractor((NewsstandsRemoteRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), userRecommendationsIssueListInteractorProvider.get(), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (ResourcesRepository) SingletonComponentImpl.getResourcesRepositoryProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get(), (NewsstandsConverter) SingletonComponentImpl.getNewsstandsConverterProvider(singletonCImpl).get(), categoriesInteractor(), subscriptionBannerValidationInteractor(), (ConsentInteractor) SingletonComponentImpl.getConsentInteractorProvider(singletonCImpl).get(), storefrontAnalytics());
    }

    /**
     * Needs both the fulfillment and entitlement repositories, while
     * timeSubscriptionValidationInteractor uses fulfillment only.
     */
    private SubscriptionBannerValidationInteractor subscriptionBannerValidationInteractor() {
      return new SubscriptionBannerValidationInteractor((FulfillmentRepository) SingletonComponentImpl.getBindFulfillmentRepositoryProvider(singletonCImpl).get(), (EntitlementRepository) SingletonComponentImpl.getBindEntitlementRepositoryProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());
    }

    private SyncLibraryInteractor syncLibraryInteractor() {
      return new SyncLibraryInteractor((UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (SyncLibraryServiceRepository) SingletonComponentImpl.getSyncLibraryServiceRepositoryProvider(singletonCImpl).get());
    }

    static FeedAnalyticsTracker accessFeedAnalytics(ViewModelCImpl instance) {
      return instance.feedAnalytics();
    }

    static ZendeskNavigator accessZendeskNavigator(ViewModelCImpl instance) {
      return instance.zendeskNavigator();
    }

    private PurchaseTracker thankYouAnalytics() {
      return new PurchaseTracker((Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    private ThankYouInteractor thankYouInteractor() {
      return new ThankYouInteractor((CommerceRepository) SingletonComponentImpl.getBindCommerceRepositoryProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());
    }

    /**
     * Depends only on fulfillment and the user manager, and is rebuilt on every
     * validationInteractor call.
     */
    private TimeSubscriptionValidationInteractor timeSubscriptionValidationInteractor() {
      return new TimeSubscriptionValidationInteractor((FulfillmentRepository) SingletonComponentImpl.getBindFulfillmentRepositoryProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());
    }

    private TocAnalytics tocAnalytics() {
      return new TocAnalytics((Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    private TocListInteractor tocListInteractor() {
      return new TocListInteractor((NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get(), (NewsstandsRemoteRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (SavedArticlesInteractor) SingletonComponentImpl.getSavedArticlesInteractorProvider(singletonCImpl).get());
    }

    private TutorialAnalytics tutorialAnalytics() {
      return new TutorialAnalytics((Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    static FeedInteractor accessFeedInteractor(ViewModelCImpl instance) {
      return instance.feedInteractor();
    }

    static ZenithAnalytics accessZenithAnalytics(ViewModelCImpl instance) {
      return instance.zenithAnalytics();
    }

    static FollowItemInteractor accessFollowItemInteractor(ViewModelCImpl instance) {
      return instance.followItemInteractor();
    }

    static ZenithChangePasswordInteractor accessZenithChangePasswordInteractor(ViewModelCImpl instance) {
      return instance.zenithChangePasswordInteractor();
    }

    /**
     * The access, classic-issue and default validators are created with new and take no
     * dependencies. The three subscription validators come from the factory methods and are
     * rebuilt on every call. Argument order follows the ValidationInteractor constructor.
     */
    private ValidationInteractor validationInteractor() {
      return new ValidationInteractor((UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (NewsstandsRemoteRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), accessSubscriptionValidationInteractor(), classicSubscriptionValidationInteractor(), timeSubscriptionValidationInteractor(), new AccessIssueValidationInteractor(), new ClassicIssueValidationInteractor(), new DefaultSubscriptionValidationInteractor());
    }
  }
}
