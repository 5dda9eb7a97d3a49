package com.calnovo.app;

import analytics.Analytics;
import android.app.Activity;
import aycrinteractor.AycrStartReadingInteractor;
import aycrnavigation.AycrSubscriptionPageNavigator;
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager;
import com.calnovo.app.base.navigator.ExternalLinksNavigator;
import com.calnovo.app.base.presentation.activity.BaseActivity_MembersInjector;
import com.calnovo.app.consent.data.ConsentRepository;
import com.calnovo.app.consent.domain.interactor.ConsentCheckInteractor;
import com.calnovo.app.home.presentation.presenter.HomePresenter;
import com.calnovo.app.home.presentation.view.activity.HomePresenterContract;
import com.calnovo.app.home.presentation.view.activity.HomeView;
import com.calnovo.app.issue.entitlements.NewsstandInteractor;
import com.calnovo.app.issue.entitlements.validation.ValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor;
import com.calnovo.app.issue.magazineprofile.domain.interactor.MagazineProfileInteractor;
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileHybridView;
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfilePresenter;
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfilePresenterContract;
import com.calnovo.app.issue.main.navigator.IssueListNavigator;
import com.calnovo.app.issue.main.navigator.IssueNavigator;
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor;
import com.calnovo.app.library.domain.SyncLibraryInteractor;
import com.calnovo.app.profile.account.base.navigator.AuthenticationNavigator;
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity;
import com.calnovo.app.profile.account.forcelogout.ForceLogOutInteractor;
import com.calnovo.app.profile.followeditem.domain.interactor.FollowItemInteractor;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryPresenter;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryPresenterContract;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryView;
import com.calnovo.app.profile.zendesk.navigator.ZendeskNavigator;
import com.calnovo.app.purchases.restore.domain.RestorePurchasesInteractor;
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesPresenter;
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesPresenterContract;
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesView;
import com.calnovo.app.splash.domain.SplashInteractor;
import com.calnovo.app.splash.presentation.activity.SplashView;
import com.calnovo.app.splash.presentation.presenter.SplashPresenter;
import com.calnovo.app.splash.presentation.presenter.SplashPresenterImpl;
import com.calnovo.core.navigation.NavigationDispatcher;
import com.calnovo.payments.domain.interactors.CountryCurrencyInteractor;
import com.calnovo.payments.domain.interactors.GoogleInAppPurchaseInteractor;
import com.calnovo.payments.domain.interactors.PurchaseInteractor;
import com.calnovo.payments.domain.navigation.PaymentNavigator;
import com.calnovo.sdk.article.analytics.ArticleAnalytics;
import com.calnovo.sdk.article.presentation.ArticleReaderContract;
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity;
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity_MembersInjector;
import com.calnovo.sdk.article.presentation.viewmodel.ArticleReaderPresenter;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository;
import com.calnovo.sdk.base.domain.model.IssueInformation;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.reader.di.BaseReaderModule;
import com.calnovo.sdk.reader.domain.HtmlReaderInteractor;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;
import com.calnovo.sdk.reader.presentation.BaseHtmlReaderActivity_MembersInjector;
import com.calnovo.sdk.reader.presentation.BaseReaderActivity_MembersInjector;
import com.calnovo.sdk.reader.presentation.HtmlReaderContract;
import com.calnovo.sdk.reader.presentation.HtmlReaderPresenter;
import com.calnovo.sdk.story.domain.StoryPlainContentsInteractor;
import com.calnovo.sdk.story.domain.StoryViewInteractor;
import com.calnovo.sdk.story.presentation.StoryViewItemCreator;
import com.calnovo.sdk.tts.domain.interactor.TTSInteractor;
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerPresenter;
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerResourceManager;
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity_MembersInjector;
import configuration.ConfigurationRepository;
import consentnavigation.ConsentNavigator;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import deeplink.DeeplinkNavigator;
import di.ActivityModule;
import dialog.DialogNavigator;
import eds.EdsRepository;
import explore.ExploreNavigator;
import followitem.FollowItemAnalytics;
import home.HomeAnalytics;
import home.HomeInteractor;
import home.HomeNavigator;
import iap.GoogleIapRepository;
import issuelist.IssueListAnalytics;
import app.main.NotificationPermissionChecker;
import onboarding.OnboardingNavigator;
import purchasemapper.ProductPurchaseViewMapper;
import profile.ProfileInteractor;
import purchaseanalytics.PurchaseAnalytics;
import purchasesnavigation.PurchasesNavigator;
import recommendation.RecommendationService;
import servicerepository.AuthenticationRepository;
import servicerepository.CommerceRepository;
import repository.EntitlementRepository;
import servicerepository.FulfillmentRepository;
import repository.LibraryContentRepository;
import resources.ResourcesRepository;
import review.PlayStoreReviewInteractor;
import sharing.SharingRepository;
import user.UserManagerRepository;

import javax.inject.Provider;

public final class DaggerAppComponent {

    /**
     * This is the activity-level graph. Singleton and activity-retained dependencies are read from
     * the parent components. Objects built by the private factory methods below are new on every
     * call, and only the providers wrapped in initialize() are cached per activity.
     */
    private static final class ActivityComponentImpl extends ActivityComponentBase {
        private Provider<ArticlePlayerPresenter> articlePlayerPresenterProvider;
        private Provider<ArticleReaderPresenter> articleReaderPresenterProvider;
        private Provider<MagazineProfilePresenterContract> bindMagazineProfilePresenterProvider;
        private Provider<HomePresenterContract> bindPresenterProvider;
        private Provider<SyncLibraryPresenterContract> bindPresenterProvider2;
        private Provider<RestorePurchasesPresenterContract> bindPresenterProvider3;
        private Provider<SplashPresenter> bindPresenterProvider4;
        private Provider<ArticleReaderContract.Presenter> bindPresenterProvider5;
        private Provider<HtmlReaderContract.Presenter> bindPresenterProvider6;
        private Provider<ArticlePlayerContract.ViewActions> bindPresenterProvider7;
        private Provider<HomePresenter> homePresenterProvider;
        private Provider<HtmlReaderPresenter> htmlReaderPresenterProvider;
        private Provider<MagazineProfilePresenter> magazineProfilePresenterProvider;
        private Provider<ArticlePlayerResourceManager> provideArticlePlayerResourceManagerProvider;
        private Provider<DialogNavigator> provideDialogNavigatorProvider;
        private Provider<Boolean> provideHasThankYouPageProvider;
        private Provider<IssueInformation> provideIssueInformationProvider;
        private Provider<MagazineProfileHybridView> provideMagazineProfileHybridViewProvider;
        private Provider<SharingRepository> provideSharingRepositoryProvider;
        private Provider<Integer> provideStoryIdProvider;
        private Provider<HomeView> provideViewProvider;
        private Provider<SyncLibraryView> provideViewProvider2;
        private Provider<RestorePurchasesView> provideViewProvider3;
        private Provider<SplashView> provideViewProvider4;
        private Provider<ArticleReaderContract.View> provideViewProvider5;
        private Provider<HtmlReaderContract.View> provideViewProvider6;
        private Provider<ArticlePlayerContract.View> provideViewProvider7;
        private Provider<RestorePurchasesPresenter> restorePurchasesPresenterProvider;
        private Provider<SimilaritiesRecommendationsIssueListInteractor> similaritiesRecommendationsIssueListInteractorProvider;
        private Provider<SplashPresenterImpl> splashPresenterImplProvider;
        private Provider<SyncLibraryPresenter> syncLibraryPresenterProvider;
        /**
         * This holds the component's own reference. Field initializers run before the constructor
         * body, so it is already set when initialize() passes it to each ActivityProvider.
         */
        private final ActivityComponentImpl activityCImpl = this;
        /**
         * The parent scopes are held here. Long-lived repositories come from singletonCImpl. The
         * NavigationDispatcher comes from activityRetainedCImpl, so it is shared by every activity
         * component under the same retained component.
         */
        private final SingletonComponentImpl singletonCImpl;
        private final ActivityRetainedComponentImpl activityRetainedCImpl;
        private final ActivityModule activityModule;
        private final Activity activity;
        private final BaseReaderModule baseReaderModule;

        /**
         * These static accessors take the component as a parameter. This lets code outside the
         * instance reach the private factory methods and fields without making them wider than
         * private.
         */
        static HomeAnalytics getHomeAnalytics(ActivityComponentImpl component) {
            return component.homeAnalytics();
        }

        static HomeInteractor getHomeInteractor(ActivityComponentImpl component) {
            return component.homeInteractor();
        }

        static HomeNavigator getHomeNavigator(ActivityComponentImpl component) {
            return component.homeNavigator();
        }

        static HtmlReaderInteractor getHtmlReaderInteractor(ActivityComponentImpl component) {
            return component.htmlReaderInteractor();
        }

        static IssueListAnalytics getIssueListAnalytics(ActivityComponentImpl component) {
            return component.issueListAnalytics();
        }

        static IssueListNavigator getIssueListNavigator(ActivityComponentImpl component) {
            return component.issueListNavigator();
        }

        static IssueNavigator getIssueNavigator(ActivityComponentImpl component) {
            return component.issueNavigator();
        }

        static MagazineProfileInteractor getMagazineProfileInteractor(ActivityComponentImpl component) {
            return component.magazineProfileInteractor();
        }

        static NewsstandInteractor getNewsstandInteractor(ActivityComponentImpl component) {
            return component.newsstandInteractor();
        }

        static OnboardingNavigator getOnboardingNavigator(ActivityComponentImpl component) {
            return component.onboardingNavigator();
        }

        static PaymentNavigator getPaymentNavigator(ActivityComponentImpl component) {
            return component.paymentNavigator();
        }

        static PlayStoreReviewInteractor getPlayStoreReviewInteractor(ActivityComponentImpl component) {
            return component.playStoreReviewInteractor();
        }

        static ProductPurchaseViewMapper getProductPurchaseViewMapper(ActivityComponentImpl component) {
            return component.productPurchaseViewMapper();
        }

        static ProfileInteractor getProfileInteractor(ActivityComponentImpl component) {
            return component.profileInteractor();
        }

        static PurchaseAnalytics getPurchaseAnalytics(ActivityComponentImpl component) {
            return component.purchaseAnalytics();
        }

        static PurchaseInteractor getPurchaseInteractor(ActivityComponentImpl component) {
            return component.purchaseInteractor();
        }

        static PurchasesNavigator getPurchasesNavigator(ActivityComponentImpl component) {
            return component.purchasesNavigator();
        }

        static RecommendationService getRecommendationService(ActivityComponentImpl component) {
            return component.recommendationService();
        }

        static RestorePurchasesInteractor getRestorePurchasesInteractor(ActivityComponentImpl component) {
            return component.restorePurchasesInteractor();
        }

        static SplashInteractor getSplashInteractor(ActivityComponentImpl component) {
            return component.splashInteractor();
        }

        static StoryPlainContentsInteractor getStoryPlainContentsInteractor(ActivityComponentImpl component) {
            return component.storyPlainContentsInteractor();
        }

        static StoryViewInteractor getStoryViewInteractor(ActivityComponentImpl component) {
            return component.storyViewInteractor();
        }

        static StoryViewItemCreator getStoryViewItemCreator(ActivityComponentImpl component) {
            return component.storyViewItemCreator();
        }

        static SyncLibraryInteractor getSyncLibraryInteractor(ActivityComponentImpl component) {
            return component.syncLibraryInteractor();
        }

        static TTSInteractor getTTSInteractor(ActivityComponentImpl component) {
            return component.tTSInteractor();
        }

        static ValidationInteractor getValidationInteractor(ActivityComponentImpl component) {
            return component.validationInteractor();
        }

        /**
         * This returns the Activity this component was created for. Anything holding the result
         * holds that Activity for as long as it keeps the reference.
         */
        static Activity getActivity(ActivityComponentImpl component) {
            return component.activity;
        }

        static ZendeskNavigator getZendeskNavigator(ActivityComponentImpl component) {
            return component.zendeskNavigator();
        }

        /**
         * A new interactor is built on every call. Its four repositories are the singleton
         * instances, so only the interactor object itself differs between calls.
         */
        private AccessSubscriptionValidationInteractor accessSubscriptionValidationInteractor() {
            return new AccessSubscriptionValidationInteractor(
                    (EntitlementRepository) SingletonComponentImpl.getEntitlementRepositoryProvider(singletonCImpl).get(),
                    (LibraryContentRepository) SingletonComponentImpl.getLibraryContentRepositoryProvider(singletonCImpl).get(),
                    (FulfillmentRepository) SingletonComponentImpl.getFulfillmentRepositoryProvider(singletonCImpl).get(),
                    (UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get());
        }

        private ArticleAnalytics articleAnalytics() {
            return new ArticleAnalytics((Analytics) SingletonComponentImpl.getAnalyticsProvider(singletonCImpl).get());
        }

        /**
         * Navigators are given the application context rather than the Activity, so they do not
         * keep the Activity alive. Screen changes go through the shared NavigationDispatcher.
         */
        private AuthenticationNavigator authenticationNavigator() {
            return new AuthenticationNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonComponentImpl.getApplicationContextModule(singletonCImpl)),
                    (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
        }

        private AycrStartReadingInteractor aycrStartReadingInteractor() {
            return new AycrStartReadingInteractor(
                    (ResourcesRepository) SingletonComponentImpl.getResourcesRepositoryProvider(singletonCImpl).get(),
                    (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get());
        }

        private AycrSubscriptionPageNavigator aycrSubscriptionPageNavigator() {
            return new AycrSubscriptionPageNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonComponentImpl.getApplicationContextModule(singletonCImpl)),
                    (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
        }

        static ActivityModule getActivityModule(ActivityComponentImpl component) {
            return component.activityModule;
        }

        static BaseReaderModule getBaseReaderModule(ActivityComponentImpl component) {
            return component.baseReaderModule;
        }

        private ClassicSubscriptionValidationInteractor classicSubscriptionValidationInteractor() {
            return new ClassicSubscriptionValidationInteractor(
                    (FulfillmentRepository) SingletonComponentImpl.getFulfillmentRepositoryProvider(singletonCImpl).get(),
                    (UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get());
        }

        private ConsentCheckInteractor consentCheckInteractor() {
            return new ConsentCheckInteractor(
                    (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(),
                    (ConsentRepository) SingletonComponentImpl.getConsentRepositoryProvider(singletonCImpl).get());
        }

        private ConsentNavigator consentNavigator() {
            return new ConsentNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonComponentImpl.getApplicationContextModule(singletonCImpl)),
                    (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
        }

        private CountryCurrencyInteractor countryCurrencyInteractor() {
            return new CountryCurrencyInteractor(
                    (EdsRepository) SingletonComponentImpl.getEdsRepositoryProvider(singletonCImpl).get(),
                    (UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get());
        }

        /**
         * This returns the cached provider as a raw Provider. Callers must cast the result of
         * get() to ArticlePlayerResourceManager.
         */
        static Provider getProvideArticlePlayerResourceManagerProvider(ActivityComponentImpl component) {
            return component.provideArticlePlayerResourceManagerProvider;
        }

        private DeeplinkNavigator deeplinkNavigator() {
            return new DeeplinkNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonComponentImpl.getApplicationContextModule(singletonCImpl)),
                    (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
        }

        static Provider getProvideDialogNavigatorProvider(ActivityComponentImpl component) {
            return component.provideDialogNavigatorProvider;
        }

        private ExploreNavigator exploreNavigator() {
            return new ExploreNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonComponentImpl.getApplicationContextModule(singletonCImpl)),
                    (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
        }

        private ExternalLinksNavigator externalLinksNavigator() {
            return new ExternalLinksNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonComponentImpl.getApplicationContextModule(singletonCImpl)),
                    (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
        }

        static Provider getProvideHasThankYouPageProvider(ActivityComponentImpl component) {
            return component.provideHasThankYouPageProvider;
        }

        private FollowItemAnalytics followItemAnalytics() {
            return new FollowItemAnalytics((Analytics) SingletonComponentImpl.getAnalyticsProvider(singletonCImpl).get());
        }

        /**
         * A new FollowItemAnalytics is built on every call and is not shared with other
         * FollowItemInteractor instances. Only the Analytics inside it is the singleton.
         */
        private FollowItemInteractor followItemInteractor() {
            return new FollowItemInteractor(
                    (LibraryContentRepository) SingletonComponentImpl.getLibraryContentRepositoryProvider(singletonCImpl).get(),
                    (EdsRepository) SingletonComponentImpl.getEdsRepositoryProvider(singletonCImpl).get(),
                    (UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(),
                    followItemAnalytics());
        }

        /**
         * The account interactor and auth analytics come from plain accessors on the singleton
         * component rather than from a Provider, so no cast is needed for them.
         */
        private ForceLogOutInteractor forceLogOutInteractor() {
            return new ForceLogOutInteractor(SingletonComponentImpl.getAccountInteractor(singletonCImpl),
                    (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(),
                    (UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(),
                    SingletonComponentImpl.getAuthAnalytics(singletonCImpl));
        }

        static Provider getProvideIssueInformationProvider(ActivityComponentImpl component) {
            return component.provideIssueInformationProvider;
        }

        /**
         * A new CountryCurrencyInteractor is built for each GoogleInAppPurchaseInteractor. Two
         * purchase interactors never share one, though both reach the same singleton EdsRepository
         * and UserManagerRepository.
         */
        private GoogleInAppPurchaseInteractor googleInAppPurchaseInteractor() {
            return new GoogleInAppPurchaseInteractor(countryCurrencyInteractor(),
                    (AuthenticationRepository) SingletonComponentImpl.getAuthenticationRepositoryProvider(singletonCImpl).get(),
                    (GoogleIapRepository) SingletonComponentImpl.getGoogleIapRepositoryProvider(singletonCImpl).get(),
                    (UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(),
                    (CommerceRepository) SingletonComponentImpl.getCommerceRepositoryProvider(singletonCImpl).get());
        }

        static Provider getProvideMagazineProfileHybridViewProvider(ActivityComponentImpl component) {
            return component.provideMagazineProfileHybridViewProvider;
        }

        private HomeAnalytics homeAnalytics() {
            return new HomeAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonComponentImpl.getApplicationContextModule(singletonCImpl)),
                    (Analytics) SingletonComponentImpl.getAnalyticsProvider(singletonCImpl).get());
        }

        /**
         * A new NotificationPermissionChecker is created on each call, not taken from the graph.
         * Swapping it requires changing this line rather than a module binding.
         */
        private HomeInteractor homeInteractor() {
            return new HomeInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonComponentImpl.getApplicationContextModule(singletonCImpl)),
                    (AnalyticsTrackerManager) SingletonComponentImpl.getAnalyticsTrackerManagerProvider(singletonCImpl).get(),
                    (UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(),
                    (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(),
                    new NotificationPermissionChecker());
        }

        private HomeNavigator homeNavigator() {
            return new HomeNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonComponentImpl.getApplicationContextModule(singletonCImpl)),
                    (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
        }

        /**
         * All seven repositories are singletons. Each HtmlReaderInteractor built here reads and
         * writes the same stores as every other screen.
         */
        private HtmlReaderInteractor htmlReaderInteractor() {
            return new HtmlReaderInteractor(
                    (IssueRepository) SingletonComponentImpl.getIssueRepositoryProvider(singletonCImpl).get(),
                    (StoryRepository) SingletonComponentImpl.getStoryRepositoryProvider(singletonCImpl).get(),
                    (StoryPdfRepository) SingletonComponentImpl.getStoryPdfRepositoryProvider(singletonCImpl).get(),
                    (PdfPageRepository) SingletonComponentImpl.getPdfPageRepositoryProvider(singletonCImpl).get(),
                    (DownloadMetadataRepository) SingletonComponentImpl.getDownloadMetadataRepositoryProvider(singletonCImpl).get(),
                    (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get(),
                    (ReaderConfigurationRepository) SingletonComponentImpl.getReaderConfigurationRepositoryProvider(singletonCImpl).get());
        }

        static Provider getProvideStoryIdProvider(ActivityComponentImpl component) {
            return component.provideStoryIdProvider;
        }

        // Scoped bindings are wrapped in DoubleCheck so each one is created once per activity.
        private void initialize(ActivityModule activityModule, BaseReaderModule module, Activity activity) {
            // The DoubleCheck wrapper caches the first object its provider builds and returns that
            // same object on every later get() for the life of this component. The unwrapped ones
            // (the similarities interactor and the issue information) build again on each get().
            provideDialogNavigatorProvider = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, 0));
            // The view provider for each screen is assigned before that screen's presenter
            // provider. This pairing repeats for sync library, restore purchases, splash, article
            // reader, HTML reader and article player. Keep it when reordering, since nothing here
            // checks a provider field for null.
            provideViewProvider = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, 2));
            // The assignment inside the call keeps two handles on the home presenter.
            // homePresenterProvider is the bare provider, which builds a new presenter on each
            // get(). bindPresenterProvider is the cached one, so inject through it when the view
            // and its users must share one presenter.
            bindPresenterProvider = DoubleCheck.provider(homePresenterProvider = new ActivityComponentImpl.ActivityProvider<>(
                    singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
            provideMagazineProfileHybridViewProvider = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(
                    singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
            // This provider is left unwrapped, so each injection point gets its own
            // SimilaritiesRecommendationsIssueListInteractor.
            similaritiesRecommendationsIssueListInteractorProvider = new ActivityComponentImpl.ActivityProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, 5);
            provideSharingRepositoryProvider = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, 6));
            // Same two-handle pattern as the home presenter. magazineProfilePresenterProvider
            // builds fresh each time, and bindMagazineProfilePresenterProvider hands out one
            // shared instance.
            bindMagazineProfilePresenterProvider = DoubleCheck.provider(magazineProfilePresenterProvider =
                    new ActivityComponentImpl.ActivityProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
            provideViewProvider2 = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, 8));
            bindPresenterProvider2 = DoubleCheck.provider(syncLibraryPresenterProvider = new ActivityComponentImpl.ActivityProvider<>(
                    singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
            provideViewProvider3 = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, 10));
            bindPresenterProvider3 = DoubleCheck.provider(restorePurchasesPresenterProvider =
                    new ActivityComponentImpl.ActivityProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9));
            provideViewProvider4 = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, 12));
            bindPresenterProvider4 = DoubleCheck.provider(splashPresenterImplProvider = new ActivityComponentImpl.ActivityProvider<>(
                    singletonCImpl, activityRetainedCImpl, activityCImpl, 11));
            provideViewProvider5 = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, 14));
            bindPresenterProvider5 = DoubleCheck.provider(articleReaderPresenterProvider =
                    new ActivityComponentImpl.ActivityProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 13));
            // This provider is also left unwrapped. Each get() produces IssueInformation again
            // rather than sharing one value across the activity.
            provideIssueInformationProvider = new ActivityComponentImpl.ActivityProvider<>(singletonCImpl, activityRetainedCImpl,
                    activityCImpl, 16);
            provideViewProvider6 = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, 17));
            provideHasThankYouPageProvider = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, 18));
            provideStoryIdProvider = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, 19));
            // The HTML reader presenter is wired after the view, has-thank-you-page and story id
            // providers above it. This keeps those fields assigned by the time this pair is
            // created.
            bindPresenterProvider6 = DoubleCheck.provider(htmlReaderPresenterProvider = new ActivityComponentImpl.ActivityProvider<>(
                    singletonCImpl, activityRetainedCImpl, activityCImpl, 15));
            provideViewProvider7 = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(singletonCImpl,
                    activityRetainedCImpl, activityCImpl, 21));
            provideArticlePlayerResourceManagerProvider = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(
                    singletonCImpl, activityRetainedCImpl, activityCImpl, 22));
            // The article player presenter comes last, after its view and resource manager
            // providers.
            bindPresenterProvider7 = DoubleCheck.provider(articlePlayerPresenterProvider =
                    new ActivityComponentImpl.ActivityProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 20));
        }

        /**
         * This returns the same activity it was given, after setting the presenter field. Because
         * bindPresenterProvider7 is cached, injecting the same component twice yields the same
         * presenter.
         */
        private ArticlePlayerActivity injectArticlePlayerActivity2(ArticlePlayerActivity activity) {
            ArticlePlayerActivity_MembersInjector.injectPresenter(activity, bindPresenterProvider7.get());
            return activity;
        }

        /**
         * The inherited members are set first, base reader class then HTML reader base class, and
         * the activity's own presenter last. The superclass fields are therefore filled before the
         * presenter field is assigned.
         */
        private ArticleReaderActivity injectArticleReaderActivity2(ArticleReaderActivity activity) {
            BaseReaderActivity_MembersInjector.injectEventManager(activity,
                    (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
            BaseReaderActivity_MembersInjector.injectReaderAnalytics(activity,
                    SingletonComponentImpl.getReaderAnalytics(singletonCImpl));
            BaseReaderActivity_MembersInjector.injectUserRepository(activity,
                    (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get());
            // articleAnalytics() builds a new ArticleAnalytics per injection. Only its inner
            // Analytics is shared.
            BaseHtmlReaderActivity_MembersInjector.injectArticleAnalytics(activity, articleAnalytics());
            // The main presenter comes from the cached provider, so every get() for this activity
            // component returns one ArticleReaderPresenter.
            ArticleReaderActivity_MembersInjector.injectMainPresenter(activity, bindPresenterProvider5.get());
            return activity;
        }

        /**
         * Only the NavigationDispatcher is injected here. It is the activity-retained instance,
         * the same one the navigators above receive.
         */
        private AuthenticationActivity injectAuthenticationActivity2(AuthenticationActivity activity) {
            BaseActivity_MembersInjector.injectNavigationDispatcher(activity,
                    (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
            return activity;
        }
    }
}
