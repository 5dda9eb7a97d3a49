package com.calnovo.app;

import android.app.Activity;
import android.content.SharedPreferences;
import onboarding.OnboardingNavigator;
import recentsearch.RecentSearchRepository;
import resources.ResourcesRepository;
import user.UserManagerRepository;
import com.calnovo.app.article.domain.SavedArticlesInteractor;
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity;
import com.calnovo.app.base.presentation.activity.WebViewActivity;
import com.calnovo.app.consent.presentation.activity.ConsentActivity;
import com.calnovo.app.deeplink.presentation.DeepLinkActivity;
import com.calnovo.app.home.presentation.view.activity.HomeActivity;
import com.calnovo.app.issue.entitlements.NewsstandInteractor;
import com.calnovo.app.issue.magazineprofile.domain.interactor.MagazineProfileInteractor;
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity;
import com.calnovo.app.issue.main.navigator.IssueListNavigator;
import com.calnovo.app.issue.main.navigator.IssueNavigator;
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivity;
import com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoActivity;
import com.calnovo.app.issue.toc.presentation.view.TocListActivity;
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor;
import com.calnovo.app.issuelist.presentation.IssueListActivity;
import com.calnovo.app.library.presentation.view.activity.PublicationLibraryItemsActivity;
import com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivity;
import com.calnovo.app.profile.account.base.navigator.AuthenticationNavigator;
import com.calnovo.app.profile.account.main.presentation.DeleteAccountWebView;
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsListActivity;
import com.calnovo.app.profile.main.presentation.view.ProfileActivity;
import com.calnovo.app.profile.newsstandselector.presentation.NewsstandSelectorActivity;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivity;
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsActivity;
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsActivity;
import com.calnovo.app.purchases.main.presentation.activity.GiapMigrationInfoActivity;
import com.calnovo.app.purchases.restore.presentation.RestorePurchaseActivity;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivity;
import com.calnovo.app.splash.presentation.activity.SplashActivity;
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity;
import com.calnovo.core.navigation.NavigationDispatcher;
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.payments.domain.interactors.PurchaseInteractor;
import com.calnovo.payments.domain.navigation.PaymentNavigator;
import com.calnovo.sdk.article.analytics.ArticleAnalytics;
import com.calnovo.sdk.article.presentation.ArticleReaderContract;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.gallery.presentation.GalleryActivity;
import com.calnovo.sdk.gallery.presentation.GalleryActivity_MembersInjector;
import com.calnovo.sdk.reader.presentation.BaseHtmlReaderActivity_MembersInjector;
import com.calnovo.sdk.reader.presentation.BaseReaderActivity_MembersInjector;
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity;
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity_MembersInjector;
import com.calnovo.sdk.reader.presentation.HtmlReaderContract;
import com.calnovo.sdk.reader.presentation.PdfReaderActivity;
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;
import analytics.Analytics;
import magazineprofile.MagazineProfileAnalytics;
import gg.CalnovoLogger;
import analytics.PaymentAnalytics;
import dialog.DialogNavigator;
import iap.GoogleIapRepository;
import ji.ContextModule;
import appinformation.AppInformationRepository;
import profile.ProfileInteractor;
import servicerepository.CommerceRepository;
import repository.LibraryContentRepository;
import network.AppRetrofitAdapter;
import newsstandselector.NewsstandSelectorAnalytics;
import issuelist.IssueListAnalytics;
import analytics.LibrarySyncAnalytics;
import recommendation.RecommendationService;
import purchaseanalytics.PurchaseAnalytics;
import purchasemapper.ProductPurchaseViewMapper;
import purchasesnavigation.PurchasesNavigator;
import app.data.dao.NewsstandsRepository;
import app.data.dao.UserDataRepository;
import sharing.SharingRepository;
import onboarding.OnboardingInteractor;
import review.PlayStoreReviewInteractor;
import app.reader.sdk.CalnovoSdkRepository;
import configuration.ConfigurationRepository;

import j$.util.Optional;

import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * Object graph for a single activity. Simple dependencies are built fresh on each call through
   * the private factory methods, while presenters, views and a few shared collaborators come from
   * the Provider fields. Anything application-wide is fetched from the singleton component, and
   * the NavigationDispatcher always comes from the activity-retained component.
   */
  private static final class ActivityComponentImpl extends ActivityC {
    private Provider<com.calnovo.app.issue.magazineprofile.presentation.MagazineProfilePresenter> bindMagazineProfilePresenterProvider;

    private Provider<com.calnovo.app.home.presentation.presenter.HomePresenter> bindPresenterProvider;

    private Provider<com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryPresenter> bindPresenterProvider2;

    private Provider<com.calnovo.app.purchases.restore.presentation.RestorePurchasePresenter> bindPresenterProvider3;

    private Provider<com.calnovo.app.splash.presentation.presenter.SplashPresenter> bindPresenterProvider4;

    private Provider<HtmlReaderContract.Presenter> bindPresenterProvider6;

    private Provider<DialogNavigator> provideDialogNavigatorProvider;

    private Provider<SharingRepository> provideSharingRepositoryProvider;

    private Provider<com.calnovo.app.home.presentation.view.activity.HomeView> provideViewProvider;

    private Provider<com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryView> provideViewProvider2;

    private Provider<com.calnovo.app.purchases.restore.presentation.RestorePurchaseView> provideViewProvider3;

    private Provider<com.calnovo.app.splash.presentation.activity.SplashView> provideViewProvider4;

    private Provider<ArticleReaderContract.View> provideViewProvider5;

    private Provider<HtmlReaderContract.View> provideViewProvider6;

    private Provider<ArticlePlayerContract.View> provideViewProvider7;

    private Provider<SimilaritiesRecommendationsIssueListInteractor> similaritiesRecommendationsIssueListInteractorProvider;

    /**
     * Parent components are held so that singleton-scoped and activity-retained bindings are
     * resolved there rather than duplicated per activity.
     */
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * The activity this graph was created for. None of the navigators shown here take it as their
     * context.
     */
    private final Activity activity;

    private AycrStartReadingActivity injectAycrStartReadingActivity2(AycrStartReadingActivity instance) {
      // Every NavigationDispatcher handed to an activity comes from the activity-retained
      // component's provider, never from this component. Screens and navigators injected through
      // the same retained component therefore see whatever that provider returns, which may be a
      // shared instance.
      com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      // Dialog navigator comes from this component's provider, after the base dispatcher has been
      // set.
      com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivityMembersInjector.injectDialogNavigator(instance, provideDialogNavigatorProvider.get());
      return instance;
    }

    /**
     * Activities extending the navigation base class use BaseNavigationActivityMembersInjector,
     * while the others use BaseActivityMembersInjector. Use the injector that matches the
     * activity's actual superclass when adding a screen.
     */
    private ConsentActivity injectConsentActivity2(ConsentActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseNavigationActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      return instance;
    }

    private DeepLinkActivity injectDeepLinkActivity2(DeepLinkActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseNavigationActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      return instance;
    }

    private DeleteAccountWebView injectDeleteAccountWebView2(DeleteAccountWebView instance) {
      // DeleteAccountWebView depends only on singleton-scoped services. Nothing here ties it to
      // this activity's providers or to the retained navigation dispatcher.
      com.calnovo.app.profile.account.main.presentation.DeleteAccountWebViewMembersInjector.injectAccountInteractor(instance, SingletonComponentImpl.getAccountInteractor(singletonCImpl));
      // This cast and the others on singleton provider results are checked only at runtime. A
      // provider wired to the wrong type fails here with ClassCastException rather than at compile
      // time.
      com.calnovo.app.profile.account.main.presentation.DeleteAccountWebViewMembersInjector.injectCoroutineDispatchers(instance, (CoroutineDispatchers) SingletonComponentImpl.getCoroutineDispatchersProvider(singletonCImpl).get());
      com.calnovo.app.profile.account.main.presentation.DeleteAccountWebViewMembersInjector.injectConfigurationRepository(instance, (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get());
      com.calnovo.app.profile.account.main.presentation.DeleteAccountWebViewMembersInjector.injectAuthAnalytics(instance, SingletonComponentImpl.getAuthAnalytics(singletonCImpl));
      return instance;
    }

    private EmailNotificationsActivity injectEmailNotificationsActivity2(EmailNotificationsActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseNavigationActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      return instance;
    }

    private FollowedItemsListActivity injectFollowedItemsListActivity2(FollowedItemsListActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      return instance;
    }

    private GalleryActivity injectGalleryActivity2(GalleryActivity instance) {
      // The gallery receives only SharedPreferences from the singleton's preferences provider. It
      // gets no NavigationDispatcher, unlike the app activities.
      GalleryActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) SingletonComponentImpl.getPreferencesProvider(singletonCImpl).get());
      return instance;
    }

    private GiapMigrationInfoActivity injectGiapMigrationInfoActivity2(GiapMigrationInfoActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      return instance;
    }

    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      // The presenter comes from this component's presenter provider, while the recent-search
      // repository comes from the singleton. Whether two HomeActivity instances share a presenter
      // depends on that provider's scope, not on this method.
      com.calnovo.app.home.presentation.view.activity.HomeActivityMembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      com.calnovo.app.home.presentation.view.activity.HomeActivityMembersInjector.injectRecentSearchRepository(instance, (RecentSearchRepository) SingletonComponentImpl.getRecentSearchRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Fields are injected from the base reader class down: BaseReaderActivity first, then
     * BaseHtmlReaderActivity, then HtmlReaderActivity's own presenter. Keep this order if a new
     * level is added, so that base members are set before subclass members.
     */
    private HtmlReaderActivity injectHtmlReaderActivity2(HtmlReaderActivity instance) {
      BaseReaderActivity_MembersInjector.injectEventManager(instance, (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
      BaseReaderActivity_MembersInjector.injectReaderAnalytics(instance, SingletonComponentImpl.getReaderAnalytics(singletonCImpl));
      BaseReaderActivity_MembersInjector.injectUserRepository(instance, (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get());
      BaseHtmlReaderActivity_MembersInjector.injectArticleAnalytics(instance, articleAnalytics());
      // The reader presenter is taken once per injection from bindPresenterProvider6. Calling
      // get() again elsewhere may yield a different instance unless that provider is scoped.
      HtmlReaderActivity_MembersInjector.injectMainPresenter(instance, bindPresenterProvider6.get());
      return instance;
    }

    private IssueCoverActivity injectIssueCoverActivity2(IssueCoverActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      return instance;
    }

    private IssueListActivity injectIssueListActivity2(IssueListActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseNavigationActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      return instance;
    }

    private IssueMoreInfoActivity injectIssueMoreInfoActivity2(IssueMoreInfoActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      return instance;
    }

    private MagazineProfileActivity injectMagazineProfileActivity2(MagazineProfileActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      // Order follows the injector calls: base dispatcher first, then the presenter, dialog
      // navigator and event manager declared on MagazineProfileActivity itself.
      com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivityMembersInjector.injectPresenter(instance, bindMagazineProfilePresenterProvider.get());
      com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivityMembersInjector.injectDialogNavigator(instance, provideDialogNavigatorProvider.get());
      com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivityMembersInjector.injectEventManager(instance, (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
      return instance;
    }

    private NewsstandSelectorActivity injectNewsstandSelectorActivity2(NewsstandSelectorActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseNavigationActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      // The onboarding interactor is built fresh for each injection from singleton configuration
      // and resources repositories.
      com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivityMembersInjector.injectInteractor(instance, onboardingInteractor());
      return instance;
    }

    /**
     * PdfReaderActivity gets only the three BaseReaderActivity members. It has no article
     * analytics and no presenter, unlike HtmlReaderActivity.
     */
    private PdfReaderActivity injectPdfReaderActivity2(PdfReaderActivity instance) {
      BaseReaderActivity_MembersInjector.injectEventManager(instance, (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
      BaseReaderActivity_MembersInjector.injectReaderAnalytics(instance, SingletonComponentImpl.getReaderAnalytics(singletonCImpl));
      BaseReaderActivity_MembersInjector.injectUserRepository(instance, (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      return instance;
    }

    private PublicationLibraryItemsActivity injectPublicationLibraryItemsActivity2(PublicationLibraryItemsActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseNavigationActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      return instance;
    }

    private PushNotificationsActivity injectPushNotificationsActivity2(PushNotificationsActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseNavigationActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      return instance;
    }

    private RestorePurchaseActivity injectRestorePurchaseActivity2(RestorePurchaseActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      com.calnovo.app.purchases.restore.presentation.RestorePurchaseActivityMembersInjector.injectPresenter(instance, bindPresenterProvider3.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      // The splash presenter and dialog navigator come from this component's providers. Only the
      // dispatcher is taken from the retained component.
      com.calnovo.app.splash.presentation.activity.SplashActivityMembersInjector.injectPresenter(instance, bindPresenterProvider4.get());
      com.calnovo.app.splash.presentation.activity.SplashActivityMembersInjector.injectDialogNavigator(instance, provideDialogNavigatorProvider.get());
      // The splash screen always receives an empty Optional for its Branch session from this
      // component, so SplashActivity must treat the session as absent and not call get() on it.
      com.calnovo.app.splash.presentation.activity.SplashActivityMembersInjector.injectBranchIoSession(instance, Optional.empty());
      return instance;
    }

    private SyncLibraryActivity injectSyncLibraryActivity2(SyncLibraryActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      // Library sync analytics is built fresh for every injection. It wraps the singleton
      // Analytics, so all instances report through the same sink.
      com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivityMembersInjector.injectPresenter(instance, bindPresenterProvider2.get());
      com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivityMembersInjector.injectLibrarySyncAnalytics(instance, librarySyncAnalytics());
      return instance;
    }

    private ThankYouActivity injectThankYouActivity2(ThankYouActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      // Thank-you screen shares the singleton EventManager with the reader and magazine profile
      // screens.
      com.calnovo.app.purchases.thankyou.presentation.ThankYouActivityMembersInjector.injectEventManager(instance, (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
      return instance;
    }

    private TocListActivity injectTocListActivity2(TocListActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseNavigationActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      return instance;
    }

    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseNavigationActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      return instance;
    }

    private ZenithAuthActivity injectZenithAuthActivity2(ZenithAuthActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseNavigationActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      return instance;
    }

    /**
     * Each analytics wrapper below builds a new object around the singleton Analytics. They hold
     * no state of their own between injections.
     */
    private IssueListAnalytics issueListAnalytics() {
      return new IssueListAnalytics((Analytics) SingletonComponentImpl.getAnalyticsProvider(singletonCImpl).get());
    }

    private IssueListNavigator issueListNavigator() {
      // The navigator is given the application context from the singleton's ContextModule, not the
      // activity field. It therefore holds no reference to the activity it serves.
      return new IssueListNavigator(ContextModule.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    private IssueNavigator issueNavigator() {
      return new IssueNavigator(ContextModule.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    // Accessors used by the other components of this class.
    static Provider getHomeViewProvider(ActivityComponentImpl component) {
      return component.provideViewProvider;
    }

    static Provider getSyncLibraryViewProvider(ActivityComponentImpl component) {
      return component.provideViewProvider2;
    }

    static Provider getRestorePurchaseViewProvider(ActivityComponentImpl component) {
      return component.provideViewProvider3;
    }

    private LibrarySyncAnalytics librarySyncAnalytics() {
      return new LibrarySyncAnalytics((Analytics) SingletonComponentImpl.getAnalyticsProvider(singletonCImpl).get());
    }

    static Provider getSplashViewProvider(ActivityComponentImpl component) {
      return component.provideViewProvider4;
    }

    private MagazineProfileAnalytics magazineProfileAnalytics() {
      return new MagazineProfileAnalytics((Analytics) SingletonComponentImpl.getAnalyticsProvider(singletonCImpl).get());
    }

    private MagazineProfileInteractor magazineProfileInteractor() {
      // Arguments are positional and must match the MagazineProfileInteractor constructor order.
      // The similarities interactor and sharing repository come from this component's providers,
      // the review interactor and analytics are built fresh, and everything else is taken from the
      // singleton component.
      return new MagazineProfileInteractor((ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), similaritiesRecommendationsIssueListInteractorProvider.get(), (CalnovoSdkRepository) SingletonComponentImpl.getCalnovoSdkRepositoryProvider(singletonCImpl).get(), provideSharingRepositoryProvider.get(), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(), (LibraryContentRepository) SingletonComponentImpl.getLibraryContentRepositoryProvider(singletonCImpl).get(), playStoreReviewInteractor(), (SavedArticlesInteractor) SingletonComponentImpl.getSavedArticlesInteractorProvider(singletonCImpl).get(), magazineProfileAnalytics());
    }

    static Provider getArticleReaderViewProvider(ActivityComponentImpl component) {
      return component.provideViewProvider5;
    }

    private NewsstandInteractor newsstandInteractor() {
      // The currency interactor is created anew for every NewsstandInteractor. The repositories
      // and user manager are singleton-provided.
      return new NewsstandInteractor((LibraryContentRepository) SingletonComponentImpl.getLibraryContentRepositoryProvider(singletonCImpl).get(), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), countryCurrencyInteractor(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());
    }

    private NewsstandSelectorAnalytics newsstandSelectorAnalytics() {
      return new NewsstandSelectorAnalytics((Analytics) SingletonComponentImpl.getAnalyticsProvider(singletonCImpl).get());
    }

    static Provider getHtmlReaderViewProvider(ActivityComponentImpl component) {
      return component.provideViewProvider6;
    }

    private OnboardingInteractor onboardingInteractor() {
      // Configuration and resources repositories are passed in that order.
      return new OnboardingInteractor((ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), (ResourcesRepository) SingletonComponentImpl.getResourcesRepositoryProvider(singletonCImpl).get());
    }

    private OnboardingNavigator onboardingNavigator() {
      // The navigator is given the application context plus the retained dispatcher, like the
      // issue navigators.
      return new OnboardingNavigator(ContextModule.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    static Provider getArticlePlayerViewProvider(ActivityComponentImpl component) {
      return component.provideViewProvider7;
    }

    private PaymentAnalytics paymentAnalytics() {
      return new PaymentAnalytics((Analytics) SingletonComponentImpl.getAnalyticsProvider(singletonCImpl).get());
    }

    private PaymentNavigator paymentNavigator() {
      // Unlike the other navigators, PaymentNavigator receives no context, only the retained
      // dispatcher.
      return new PaymentNavigator((NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    private PlayStoreReviewInteractor playStoreReviewInteractor() {
      // A new review interactor is created per call. The user manager it receives is the singleton
      // one.
      return new PlayStoreReviewInteractor(reviewFlowManager(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());
    }

    private ProductPurchaseViewMapper productPurchaseViewMapper() {
      // The mapper needs only the singleton resources repository.
      return new ProductPurchaseViewMapper((ResourcesRepository) SingletonComponentImpl.getResourcesRepositoryProvider(singletonCImpl).get());
    }

    private ProfileInteractor profileInteractor() {
      // Every argument comes from the singleton component, so a ProfileInteractor built here
      // behaves the same for any activity.
      return new ProfileInteractor((UserDataRepository) SingletonComponentImpl.getUserDataRepositoryProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (AppInformationRepository) SingletonComponentImpl.getAppInformationRepositoryProvider(singletonCImpl).get(), (ConnectivityRepository) SingletonComponentImpl.getConnectivityRepositoryProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), (CalnovoLogger) SingletonComponentImpl.getCalnovoLoggerProvider(singletonCImpl).get());
    }

    private PurchaseAnalytics purchaseAnalytics() {
      // PurchaseAnalytics is the one analytics wrapper that also takes the application context,
      // passed before the Analytics instance.
      return new PurchaseAnalytics(ContextModule.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (Analytics) SingletonComponentImpl.getAnalyticsProvider(singletonCImpl).get());
    }

    private PurchaseInteractor purchaseInteractor() {
      // Each call builds a new PurchaseInteractor. It also builds a new PaymentAnalytics and calls
      // countryCurrencyInteractor() again, so no state is shared between two interactors obtained
      // this way.
      return new PurchaseInteractor((CommerceRepository) SingletonComponentImpl.getCommerceRepositoryProvider(singletonCImpl).get(), (LibraryContentRepository) SingletonComponentImpl.getLibraryContentRepositoryProvider(singletonCImpl).get(), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), countryCurrencyInteractor(), paymentAnalytics(), (GoogleIapRepository) SingletonComponentImpl.getGoogleIapRepositoryProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getProjectIdProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getApplicationIdProvider(singletonCImpl).get());
    }

    private PurchasesNavigator purchasesNavigator() {
      return new PurchasesNavigator(ContextModule.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    /**
     * Static accessors for other components: each call runs the instance factory method, so
     * callers get a new object every time rather than a cached one.
     */
    static ArticleAnalytics getArticleAnalytics(ActivityComponentImpl component) {
      return component.articleAnalytics();
    }

    static AuthenticationNavigator getAuthenticationNavigator(ActivityComponentImpl component) {
      return component.authenticationNavigator();
    }

    private RecommendationService recommendationService() {
      // Each RecommendationService is built around the singleton Retrofit adapter, so all
      // instances share that adapter.
      return new RecommendationService((AppRetrofitAdapter) SingletonComponentImpl.getRetrofitAdapterProvider(singletonCImpl).get());
    }
  }
}
