package com.calnovo.app;
import aboutanalytics.AboutAnalytics;
import analytics.AnalyticsService;
import androidx.lifecycle.SavedStateHandle;
import aycr.AycrRepository;
import aycranalytics.AycrStartReadingAnalytics;
import aycrinteractor.AycrStartReadingInteractor;
import aycrnavigation.AycrSubscriptionPageNavigator;
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel;
import com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel;
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager;
import com.calnovo.app.base.navigator.BrowseNavigator;
import com.calnovo.app.base.navigator.ExternalLinksNavigator;
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter;
import com.calnovo.app.consent.data.ConsentRepository;
import com.calnovo.app.consent.domain.interactor.ConsentCheckInteractor;
import com.calnovo.app.consent.presentation.activity.ConsentActivity;
import com.calnovo.app.consent.presentation.viewmodel.ConsentMainViewModel;
import com.calnovo.app.consent.presentation.viewmodel.ConsentSettingsViewModel;
import com.calnovo.app.deeplink.presentation.DeepLinkViewModel;
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel;
import com.calnovo.app.issue.entitlements.NewsstandInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor;
import com.calnovo.app.issue.main.navigator.IssueListNavigator;
import com.calnovo.app.issue.main.navigator.IssueNavigator;
import com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoViewModel;
import com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel;
import com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel;
import com.calnovo.app.issuelist.domain.interactor.CampaignIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.CategoryIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.PublicationIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.TopicIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.UserRecommendationsIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.filter.CategoryFilterableInteractor;
import com.calnovo.app.issuelist.domain.interactor.filter.LanguageFilterableInteractor;
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel;
import com.calnovo.app.library.data.LibraryItemsRepository;
import com.calnovo.app.library.domain.LibraryBookmarksInteractor;
import com.calnovo.app.library.domain.LibraryIssuesInteractor;
import com.calnovo.app.library.domain.LibraryRenewSubscriptionInteractor;
import com.calnovo.app.library.navigator.LibraryNavigator;
import com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryIssueOptionsViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModel;
import com.calnovo.app.more.presentation.viewmodel.MorePreferencesViewModel;
import com.calnovo.app.more.presentation.viewmodel.MoreViewModel;
import com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModel;
import com.calnovo.app.profile.about.main.presentation.AboutViewModel;
import com.calnovo.app.profile.account.base.navigator.AuthenticationNavigator;
import com.calnovo.app.profile.account.devices.presentation.DevicesViewModel;
import com.calnovo.app.profile.account.main.presentation.AccountDetailsViewModel;
import com.calnovo.app.profile.account.main.presentation.AccountViewModel;
import com.calnovo.app.profile.account.userId.UserIdViewModel;
import com.calnovo.app.profile.account.welcome.WelcomeAccountViewModel;
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsListViewModel;
import com.calnovo.app.profile.main.navigator.ProfileNavigator;
import com.calnovo.app.profile.main.presentation.view.ProfileViewModel;
import com.calnovo.app.profile.newsstandselector.domain.NewsstandsSelectorInteractor;
import com.calnovo.app.profile.newsstandselector.presentation.NewsstandSelectorViewModel;
import com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesViewModel;
import com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesViewModel;
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesViewModel;
import com.calnovo.app.profile.preferences.main.domain.interactor.PreferencesInteractor;
import com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel;
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesViewModel;
import com.calnovo.app.profile.preferences.notification.domain.NotificationPreferencesInteractor;
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationsInteractor;
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel;
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel;
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModel;
import com.calnovo.app.profile.support.presentation.SupportViewModel;
import com.calnovo.app.purchases.main.domain.ProductPriceInteractor;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel;
import com.calnovo.app.search.main.domain.CategoriesInteractor;
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchMainViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel;
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel;
import com.calnovo.auth.domain.CommonLoginInteractor;
import com.calnovo.auth.zenith.data.ZenithNavigator;
import com.calnovo.auth.zenith.domain.PartialFhLoginInteractor;
import com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModel;
import com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel;
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel;
import com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel;
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel;
import com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel;
import com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeViewModel;
import com.calnovo.core.navigation.NavigationDispatcher;
import com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel;
import com.calnovo.multicontent.presentation.viewmodel.VideoListViewModel;
import com.calnovo.payments.domain.interactors.PurchaseInteractor;
import com.calnovo.payments.domain.navigation.PaymentNavigator;
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel;
import com.calnovo.sdk.reader.domain.PdfReaderInteractor;
import com.calnovo.sdk.reader.domain.ReaderCustomizationInteractor;
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel;
import configuration.ConfigurationRepository;
import consentnavigation.ConsentNavigator;
import deeplink.DeepLinkInteractor;
import deeplink.DeeplinkNavigator;
import explore.ExploreNavigator;
import issuemoreinfo.IssueMoreInfoAnalytics;
import magazineprofile.MagazineProfileAnalytics;
import moreanalytics.MoreAnalytics;
import newsstandselector.NewsstandSelectorAnalytics;
import onboarding.OnboardingInteractor;
import onboarding.OnboardingNavigator;
import tracking.PreferencesAnalytics;
import profile.ProfileInteractor;
import profileanalytics.ProfileAnalytics;
import purchaseanalytics.PurchaseAnalytics;
import purchasemapper.ProductPurchaseViewMapper;
import purchasesnavigation.PurchasesNavigator;
import recommendation.RecommendationService;
import repository.CatalogRepository;
import repository.CategoriesRepository;
import repository.UserRepository;
import usermanager.UserManager;
import userdata.AccessRepository;
import userdata.EmailNotificationsRepository;
import repository.EntitlementRepository;
import userdata.SubscriptionRepository;

import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * Holds bindings for the activity-retained scope, such as the navigation dispatcher. Singleton
   * bindings are reached through singletonCImpl.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedC {
    /**
     * Self-reference kept in a field so the component can pass itself to its switching providers.
     */
    private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    /**
     * One provider class serves several bindings of this component, and the int id picks which one
     * get() builds. Each id must map to exactly one case below.
     */
    private static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      /**
       * Fixed at construction. It must be one of the case labels in get(), or every call to get()
       * throws.
       */
      private final int id;

      @Override
      public T get() {
        // Cases 1 and 2 build a new object on every call, and the switch keeps no cached value.
        // Any sharing of a single instance has to come from how this provider is held, not from
        // get().
        switch (id) {
          case 0:
          // Case 0 takes no dependency from either component.
          return (T) dagger.hilt.android.internal.managers.c_2.a();

          case 1: // com.calnovo.core.navigation.NavigationDispatcher
          return (T) new NavigationDispatcher();

          case 2: // com.calnovo.auth.zenith.data.ZenithNavigator
          // The dispatcher comes from this activity-retained component and the user manager from
          // the singleton component. The navigator therefore shares whatever dispatcher this
          // component hands out.
          return (T) new ZenithNavigator(ji.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) DaggerAppComponent.ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get(), (UserManager) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());

          // Fails fast with the offending id instead of returning null. A new binding needs both a
          // new id and a new case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for a single ViewModel. It carries that ViewModel's SavedStateHandle and reaches
   * shared objects through the singleton and activity-retained components it holds.
   */
  private static final class ViewModelCImpl extends ViewModelC {
    /**
     * The only per-ViewModel state held here. It is returned as-is by getSavedStateHandle.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Self-reference kept in a field so the component can pass itself to helpers that need it.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider field per ViewModel, with a few issue-list interactors and the library items
     * repository in between.
     */
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<ArchiveViewModel> archiveViewModelProvider;

    private Provider<AycrStartReadingViewModel> aycrStartReadingViewModelProvider;

    private Provider<CampaignIssueListInteractor> campaignIssueListInteractorProvider;

    private Provider<CategoryIssueListInteractor> categoryIssueListInteractorProvider;

    private Provider<ConsentActivity.ConsentViewModel> consentViewModelProvider;

    private Provider<ConsentMainViewModel> consentMainViewModelProvider;

    private Provider<ConsentSettingsViewModel> consentSettingsViewModelProvider;

    private Provider<DeepLinkViewModel> deepLinkViewModelProvider;

    private Provider<DevicesViewModel> devicesViewModelProvider;

    private Provider<DisplayPreferencesViewModel> displayPreferencesViewModelProvider;

    private Provider<DownloadPreferencesViewModel> downloadPreferencesViewModelProvider;

    private Provider<EmailNotificationsViewModel> emailNotificationsViewModelProvider;

    private Provider<ExploreViewModel> exploreViewModelProvider;

    private Provider<FeedViewModel> feedViewModelProvider;

    private Provider<FollowedItemsListViewModel> followedItemsListViewModelProvider;

    private Provider<HowToNavigateViewModel> howToNavigateViewModelProvider;

    private Provider<IssueListViewModel> issueListViewModelProvider;

    private Provider<IssueMoreInfoViewModel> issueMoreInfoViewModelProvider;

    private Provider<LibraryArticlesViewModel> libraryArticlesViewModelProvider;

    private Provider<LibraryIssueOptionsViewModel> libraryIssueOptionsViewModelProvider;

    private Provider<LibraryItemsRepository> libraryItemsRepositoryProvider;

    private Provider<LibraryMagazinesViewModel> libraryMagazinesViewModelProvider;

    private Provider<LibraryPreferencesViewModel> libraryPreferencesViewModelProvider;

    private Provider<LibraryRootViewModel> libraryRootViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<MorePreferencesViewModel> morePreferencesViewModelProvider;

    private Provider<MultisubscriptionDialogViewModel> multisubscriptionDialogViewModelProvider;

    private Provider<NewsstandSelectorViewModel> newsstandSelectorViewModelProvider;

    private Provider<NotificationsPreferencesViewModel> notificationsPreferencesViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PartialFhViewModel> partialFhViewModelProvider;

    private Provider<PdfReaderViewModel> pdfReaderViewModelProvider;

    private Provider<PreferencesViewModel> preferencesViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PublicationIssueListInteractor> publicationIssueListInteractorProvider;

    private Provider<PushNotificationsViewModel> pushNotificationsViewModelProvider;

    private Provider<ReaderPreferencesViewModel> readerPreferencesViewModelProvider;

    private Provider<SearchCategoryListViewModel> searchCategoryListViewModelProvider;

    private Provider<SearchMainViewModel> searchMainViewModelProvider;

    private Provider<SearchResultsViewModel> searchResultsViewModelProvider;

    private Provider<SearchTopBarViewModel> searchTopBarViewModelProvider;

    private Provider<SimilaritiesRecommendationsIssueListInteractor> similaritiesRecommendationsIssueListInteractorProvider;

    private Provider<StorefrontViewModel> storefrontViewModelProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    private Provider<ThankYouViewModel> thankYouViewModelProvider;

    private Provider<TocListViewModel> tocListViewModelProvider;

    private Provider<TopicIssueListInteractor> topicIssueListInteractorProvider;

    private Provider<UnlockArticleCardViewModel> unlockArticleCardViewModelProvider;

    private Provider<UserIdViewModel> userIdViewModelProvider;

    private Provider<UserRecommendationsIssueListInteractor> userRecommendationsIssueListInteractorProvider;

    private Provider<VideoListViewModel> videoListViewModelProvider;

    private Provider<WelcomeAccountViewModel> welcomeAccountViewModelProvider;

    private Provider<ZenithChangePasswordViewModel> zenithChangePasswordViewModelProvider;

    private Provider<ZenithForgotPasswordViewModel> zenithForgotPasswordViewModelProvider;

    private Provider<ZenithLoginViewModel> zenithLoginViewModelProvider;

    private Provider<ZenithRegisterViewModel> zenithRegisterViewModelProvider;

    private Provider<ZenithVerificationViewModel> zenithVerificationViewModelProvider;

    private Provider<ZenithWelcomeViewModel> zenithWelcomeViewModelProvider;

    /**
     * These static accessors let other nested classes reach this component's private factory
     * methods. Where the target method is shown, it constructs a new instance on each call, so two
     * calls never return the same object.
     */
    static IssueListNavigator getIssueListNavigator(ViewModelCImpl component) {
      return component.issueListNavigator();
    }

    static IssueMoreInfoAnalytics getIssueMoreInfoAnalytics(ViewModelCImpl component) {
      return component.issueMoreInfoAnalytics();
    }

    static IssueNavigator getIssueNavigator(ViewModelCImpl component) {
      return component.issueNavigator();
    }

    static LanguageFilterableInteractor getLanguageFilterableInteractor(ViewModelCImpl component) {
      return component.languageFilterableInteractor();
    }

    static LibraryBookmarksInteractor getLibraryBookmarksInteractor(ViewModelCImpl component) {
      return component.libraryBookmarksInteractor();
    }

    static LibraryIssuesInteractor getLibraryIssuesInteractor(ViewModelCImpl component) {
      return component.libraryIssuesInteractor();
    }

    static LibraryNavigator getLibraryNavigator(ViewModelCImpl component) {
      return component.libraryNavigator();
    }

    static LibraryRenewSubscriptionInteractor getLibraryRenewSubscriptionInteractor(ViewModelCImpl component) {
      return component.libraryRenewSubscriptionInteractor();
    }

    static MagazineProfileAnalytics getMagazineProfileAnalytics(ViewModelCImpl component) {
      return component.magazineProfileAnalytics();
    }

    static MoreAnalytics getMoreAnalytics(ViewModelCImpl component) {
      return component.moreAnalytics();
    }

    static NewsstandInteractor getNewsstandInteractor(ViewModelCImpl component) {
      return component.newsstandInteractor();
    }

    static NewsstandSelectorAnalytics getNewsstandSelectorAnalytics(ViewModelCImpl component) {
      return component.newsstandSelectorAnalytics();
    }

    static NewsstandsSelectorInteractor getNewsstandsSelectorInteractor(ViewModelCImpl component) {
      return component.newsstandsSelectorInteractor();
    }

    static NotificationPreferencesInteractor getNotificationPreferencesInteractor(ViewModelCImpl component) {
      return component.notificationPreferencesInteractor();
    }

    static OnboardingInteractor getOnboardingInteractor(ViewModelCImpl component) {
      return component.onboardingInteractor();
    }

    static OnboardingNavigator getOnboardingNavigator(ViewModelCImpl component) {
      return component.onboardingNavigator();
    }

    static PartialFhLoginInteractor getPartialFhLoginInteractor(ViewModelCImpl component) {
      return component.partialFhLoginInteractor();
    }

    static PaymentNavigator getPaymentNavigator(ViewModelCImpl component) {
      return component.paymentNavigator();
    }

    static PdfReaderInteractor getPdfReaderInteractor(ViewModelCImpl component) {
      return component.pdfReaderInteractor();
    }

    static PreferencesAnalytics getPreferencesAnalytics(ViewModelCImpl component) {
      return component.preferencesAnalytics();
    }

    static PreferencesInteractor getPreferencesInteractor(ViewModelCImpl component) {
      return component.preferencesInteractor();
    }

    static ProductPriceInteractor getProductPriceInteractor(ViewModelCImpl component) {
      return component.productPriceInteractor();
    }

    static ProductPurchaseViewMapper getProductPurchaseViewMapper(ViewModelCImpl component) {
      return component.productPurchaseViewMapper();
    }

    static ProfileAnalytics getProfileAnalytics(ViewModelCImpl component) {
      return component.profileAnalytics();
    }

    static ProfileInteractor getProfileInteractor(ViewModelCImpl component) {
      return component.profileInteractor();
    }

    static ProfileNavigator getProfileNavigator(ViewModelCImpl component) {
      return component.profileNavigator();
    }

    /**
     * Returns the raw Provider with no type argument, so callers get an Object from get() and must
     * cast it to LibraryItemsRepository. This is the only field here handed out as a provider
     * rather than as a built object.
     */
    static Provider getLibraryItemsRepositoryProvider(ViewModelCImpl component) {
      return component.libraryItemsRepositoryProvider;
    }

    static PurchaseAnalytics getPurchaseAnalytics(ViewModelCImpl component) {
      return component.purchaseAnalytics();
    }

    /**
     * A fresh analytics wrapper on each call. It fetches the AnalyticsService from the singleton
     * provider at construction time.
     */
    private AboutAnalytics aboutAnalytics() {
      return new AboutAnalytics((AnalyticsService) SingletonComponentImpl.getAnalyticsServiceProvider(singletonCImpl).get());
    }

    /**
     * Needs access, entitlement and subscription data plus the user manager. Compare
     * classicSubscriptionValidationInteractor, which uses only subscriptions and the user manager.
     */
    private AccessSubscriptionValidationInteractor accessSubscriptionValidationInteractor() {
      return new AccessSubscriptionValidationInteractor((AccessRepository) SingletonComponentImpl.getAccessRepositoryProvider(singletonCImpl).get(), (EntitlementRepository) SingletonComponentImpl.getEntitlementRepositoryProvider(singletonCImpl).get(), (SubscriptionRepository) SingletonComponentImpl.getSubscriptionRepositoryProvider(singletonCImpl).get(), (UserManager) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());
    }

    /**
     * The type is written fully qualified at every use, since ArchiveInteractor is not among the
     * imports.
     */
    private com.calnovo.app.library.domain.ArchiveInteractor archiveInteractor() {
      return new com.calnovo.app.library.domain.ArchiveInteractor((EntitlementRepository) SingletonComponentImpl.getEntitlementRepositoryProvider(singletonCImpl).get(), (CatalogRepository) SingletonComponentImpl.getCatalogRepositoryProvider(singletonCImpl).get(), (NewsstandsConverter) SingletonComponentImpl.getNewsstandsConverterProvider(singletonCImpl).get());
    }

    /**
     * Navigators built here take the dispatcher from the activity-retained component instead of
     * creating their own. Every navigator made by this ViewModel component goes through that one
     * dispatcher provider.
     */
    private AuthenticationNavigator authenticationNavigator() {
      return new AuthenticationNavigator(ji.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    private AycrStartReadingAnalytics aycrStartReadingAnalytics() {
      return new AycrStartReadingAnalytics((AnalyticsService) SingletonComponentImpl.getAnalyticsServiceProvider(singletonCImpl).get());
    }

    /**
     * Combines the AYCR repository with configuration. Both come from singleton providers.
     */
    private AycrStartReadingInteractor aycrStartReadingInteractor() {
      return new AycrStartReadingInteractor((AycrRepository) SingletonComponentImpl.getAycrRepositoryProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get());
    }

    private AycrSubscriptionPageNavigator aycrSubscriptionPageNavigator() {
      return new AycrSubscriptionPageNavigator(ji.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    /**
     * Hands out the same SavedStateHandle the component was created with. No copy is made here.
     */
    static SavedStateHandle getSavedStateHandle(ViewModelCImpl component) {
      return component.savedStateHandle;
    }

    static PurchaseInteractor getPurchaseInteractor(ViewModelCImpl component) {
      return component.purchaseInteractor();
    }

    /**
     * The only navigator here built without the application context. It depends on the dispatcher
     * alone.
     */
    private BrowseNavigator browseNavigator() {
      return new BrowseNavigator((NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    static AboutAnalytics getAboutAnalytics(ViewModelCImpl component) {
      return component.aboutAnalytics();
    }

    static PurchasesNavigator getPurchasesNavigator(ViewModelCImpl component) {
      return component.purchasesNavigator();
    }

    private CategoriesInteractor categoriesInteractor() {
      return new CategoriesInteractor((CatalogRepository) SingletonComponentImpl.getCatalogRepositoryProvider(singletonCImpl).get(), (CategoriesRepository) SingletonComponentImpl.getCategoriesRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Calls categoriesInteractor() directly, so each CategoryFilterableInteractor gets its own new
     * CategoriesInteractor rather than a shared one.
     */
    private CategoryFilterableInteractor categoryFilterableInteractor() {
      return new CategoryFilterableInteractor(ji.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), categoriesInteractor());
    }

    /**
     * Narrower than the access variant: it takes no access or entitlement repository.
     */
    private ClassicSubscriptionValidationInteractor classicSubscriptionValidationInteractor() {
      return new ClassicSubscriptionValidationInteractor((SubscriptionRepository) SingletonComponentImpl.getSubscriptionRepositoryProvider(singletonCImpl).get(), (UserManager) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());
    }

    /**
     * Four dependencies are pulled from singleton providers with get(). The login, session and
     * device repositories come from direct getters on the singleton component instead. Argument
     * order has to match the CommonLoginInteractor constructor.
     */
    private CommonLoginInteractor commonLoginInteractor() {
      return new CommonLoginInteractor(SingletonComponentImpl.getLoginRepository(singletonCImpl), (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get(), (UserManager) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), SingletonComponentImpl.getSessionRepository(singletonCImpl), SingletonComponentImpl.getDeviceRepository(singletonCImpl), (AnalyticsTrackerManager) SingletonComponentImpl.getAnalyticsTrackerManagerProvider(singletonCImpl).get());
    }

    /**
     * Reads both configuration and stored consent. Both come from singleton providers.
     */
    private ConsentCheckInteractor consentCheckInteractor() {
      return new ConsentCheckInteractor((ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), (ConsentRepository) SingletonComponentImpl.getConsentRepositoryProvider(singletonCImpl).get());
    }

    private ConsentNavigator consentNavigator() {
      return new ConsentNavigator(ji.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    static AccessSubscriptionValidationInteractor getAccessSubscriptionValidationInteractor(ViewModelCImpl component) {
      return component.accessSubscriptionValidationInteractor();
    }

    static ReaderCustomizationInteractor getReaderCustomizationInteractor(ViewModelCImpl component) {
      return component.readerCustomizationInteractor();
    }

    /**
     * Depends on the user manager and configuration only, with no navigator. Navigation for deep
     * links goes through deeplinkNavigator.
     */
    private DeepLinkInteractor deepLinkInteractor() {
      return new DeepLinkInteractor((UserManager) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get());
    }

    private DeeplinkNavigator deeplinkNavigator() {
      return new DeeplinkNavigator(ji.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    static com.calnovo.app.library.domain.ArchiveInteractor getArchiveInteractor(ViewModelCImpl component) {
      return component.archiveInteractor();
    }

    static RecommendationService getRecommendationService(ViewModelCImpl component) {
      return component.recommendationService();
    }

    /**
     * Combines configuration, email notification settings and user data. All three come from
     * singleton providers.
     */
    private EmailNotificationsInteractor emailNotificationsInteractor() {
      return new EmailNotificationsInteractor((ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), (EmailNotificationsRepository) SingletonComponentImpl.getEmailNotificationsRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get());
    }

    private ExploreNavigator exploreNavigator() {
      return new ExploreNavigator(ji.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    private ExternalLinksNavigator externalLinksNavigator() {
      return new ExternalLinksNavigator(ji.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }
  }
}
