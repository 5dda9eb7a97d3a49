package com.calnovo.app;

import androidx.lifecycle.e0_2;
import aycranalytics.AycrStartReadingAnalytics;
import aycrinteractor.AycrStartReadingInteractor;
import aycrnavigation.AycrSubscriptionPageNavigator;
import app.feeds.ArticleListLoader;
import app.feeds.FeedAnalyticsTracker;
import followitem.FollowItemAnalytics;
import home.HomeNavigator;
import issuelist.IssueListAnalytics;
import analytics.SearchAnalytics;
import storefrontanalytics.StorefrontAnalytics;
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel;
import com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel;
import com.calnovo.app.consent.presentation.activity.ConsentActivity;
import com.calnovo.app.consent.presentation.viewmodel.ConsentMainViewModel;
import com.calnovo.app.consent.presentation.viewmodel.ConsentSettingsViewModel;
import com.calnovo.app.deeplink.presentation.DeepLinkViewModel;
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel;
import com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoViewModel;
import com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel;
import com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel;
import com.calnovo.app.issuelist.domain.interactor.CampaignIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.CategoryIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.PublicationIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.TopicIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.UserRecommendationsIssueListInteractor;
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel;
import com.calnovo.app.library.data.LibraryItemsRepository;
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
import com.calnovo.app.profile.account.forcelogout.ForceLogOutInteractor;
import com.calnovo.app.profile.account.main.presentation.AccountDetailsViewModel;
import com.calnovo.app.profile.account.main.presentation.AccountViewModel;
import com.calnovo.app.profile.account.userId.UserIdViewModel;
import com.calnovo.app.profile.account.welcome.WelcomeAccountViewModel;
import com.calnovo.app.profile.followeditem.domain.interactor.FollowItemInteractor;
import com.calnovo.app.profile.followeditem.domain.interactor.FollowedItemsListInteractor;
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsListViewModel;
import com.calnovo.app.profile.main.presentation.view.ProfileViewModel;
import com.calnovo.app.profile.newsstandselector.presentation.NewsstandSelectorViewModel;
import com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesViewModel;
import com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesViewModel;
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesViewModel;
import com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel;
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesViewModel;
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel;
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel;
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModel;
import com.calnovo.app.profile.support.presentation.SupportViewModel;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel;
import com.calnovo.app.search.main.domain.SearchCategoryVisibility;
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchMainViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel;
import com.calnovo.app.splash.domain.SplashInteractor;
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel;
import com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModel;
import com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel;
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel;
import com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel;
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel;
import com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel;
import com.calnovo.multicontent.presentation.viewmodel.VideoListViewModel;
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel;
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel;

import javax.inject.Provider;

/**
 * Holds the component types for the app. Only the view-model-level component is shown here, and it
 * is nested as a private static class.
 */
public final class DaggerAppComponent {

    /**
     * Component for one view-model scope. It keeps one provider field per view model, plus a few
     * for repositories and interactors. It builds plain helper objects on demand by pulling shared
     * pieces from the singleton and activity-retained components it holds.
     */
    private static final class ViewModelCImpl extends AppViewModelComponent {

        /**
         * Parent component for app-wide objects. Every provider and factory method below reads its
         * shared dependencies through this reference.
         */
        private final SingletonComponentImpl singletonCImpl;
        /**
         * Parent component for the activity-retained scope. Only homeNavigator() and the providers
         * use it here. It must be set before initialize runs, because each SwitchingProvider
         * captures it at construction.
         */
        private final ActivityRetainedComponentImpl activityRetainedCImpl;
        private Provider<AboutViewModel> aboutViewModelProvider;
        private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;
        private Provider<AccountViewModel> accountViewModelProvider;
        /**
         * This is not a view model. It is the only provider that initialize passes through
         * mi.b_2.b, so it is set up differently from every other field.
         */
        private Provider<LibraryItemsRepository> libraryItemsRepositoryProvider;
        private Provider<ArchiveViewModel> archiveViewModelProvider;
        private Provider<AycrStartReadingViewModel> aycrStartReadingViewModelProvider;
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
        /**
         * The six issue-list interactor providers use indices 19 to 24. In initialize they are all
         * assigned before the issue-list view model provider, which uses index 18.
         */
        private Provider<CategoryIssueListInteractor> categoryIssueListInteractorProvider;
        private Provider<CampaignIssueListInteractor> campaignIssueListInteractorProvider;
        private Provider<TopicIssueListInteractor> topicIssueListInteractorProvider;
        private Provider<PublicationIssueListInteractor> publicationIssueListInteractorProvider;
        private Provider<SimilaritiesRecommendationsIssueListInteractor> similaritiesRecommendationsIssueListInteractorProvider;
        private Provider<UserRecommendationsIssueListInteractor> userRecommendationsIssueListInteractorProvider;
        private Provider<IssueListViewModel> issueListViewModelProvider;
        private Provider<IssueMoreInfoViewModel> issueMoreInfoViewModelProvider;
        private Provider<LibraryArticlesViewModel> libraryArticlesViewModelProvider;
        private Provider<LibraryIssueOptionsViewModel> libraryIssueOptionsViewModelProvider;
        private Provider<LibraryMagazinesViewModel> libraryMagazinesViewModelProvider;
        private Provider<LibraryPreferencesViewModel> libraryPreferencesViewModelProvider;
        private Provider<LibraryRootViewModel> libraryRootViewModelProvider;
        private Provider<MorePreferencesViewModel> morePreferencesViewModelProvider;
        private Provider<MoreViewModel> moreViewModelProvider;
        private Provider<MultisubscriptionDialogViewModel> multisubscriptionDialogViewModelProvider;
        private Provider<NewsstandSelectorViewModel> newsstandSelectorViewModelProvider;
        private Provider<NotificationsPreferencesViewModel> notificationsPreferencesViewModelProvider;
        private Provider<OnboardingViewModel> onboardingViewModelProvider;
        private Provider<PartialFhViewModel> partialFhViewModelProvider;
        private Provider<PdfReaderViewModel> pdfReaderViewModelProvider;
        private Provider<PreferencesViewModel> preferencesViewModelProvider;
        private Provider<ProfileViewModel> profileViewModelProvider;
        private Provider<PushNotificationsViewModel> pushNotificationsViewModelProvider;
        private Provider<ReaderPreferencesViewModel> readerPreferencesViewModelProvider;
        private Provider<SearchCategoryListViewModel> searchCategoryListViewModelProvider;
        private Provider<SearchMainViewModel> searchMainViewModelProvider;
        private Provider<SearchResultsViewModel> searchResultsViewModelProvider;
        private Provider<SearchTopBarViewModel> searchTopBarViewModelProvider;
        private Provider<StorefrontViewModel> storefrontViewModelProvider;
        private Provider<SupportViewModel> supportViewModelProvider;
        private Provider<ThankYouViewModel> thankYouViewModelProvider;
        private Provider<TocListViewModel> tocListViewModelProvider;
        private Provider<UnlockArticleCardViewModel> unlockArticleCardViewModelProvider;
        private Provider<UserIdViewModel> userIdViewModelProvider;
        private Provider<VideoListViewModel> videoListViewModelProvider;
        private Provider<WelcomeAccountViewModel> welcomeAccountViewModelProvider;
        private Provider<ZenithChangePasswordViewModel> zenithChangePasswordViewModelProvider;
        private Provider<ZenithForgotPasswordViewModel> zenithForgotPasswordViewModelProvider;
        private Provider<ZenithLoginViewModel> zenithLoginViewModelProvider;
        private Provider<ZenithRegisterViewModel> zenithRegisterViewModelProvider;

        /**
         * Static bridge to the private authenticationNavigator() factory. It returns whatever that
         * method builds on each call, so callers get no caching from this wrapper.
         */
        static AuthenticationNavigator getAuthenticationNavigator(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.authenticationNavigator();
        }

        /**
         * Static bridge to searchAnalytics(). It takes the component explicitly, so callers need
         * only a ViewModelCImpl reference.
         */
        static SearchAnalytics getSearchAnalytics(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.searchAnalytics();
        }

        static AycrStartReadingAnalytics getAycrStartReadingAnalytics(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.aycrStartReadingAnalytics();
        }

        /**
         * The accessor is named for an interactor but returns SearchCategoryVisibility, the type
         * searchInteractor() produces. Keep the return type in step with that method if either
         * changes.
         */
        static SearchCategoryVisibility getSearchInteractor(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.searchInteractor();
        }

        /**
         * Static bridge to aycrStartReadingInteractor(). Each call is forwarded unchanged to the
         * given component.
         */
        static AycrStartReadingInteractor getAycrStartReadingInteractor(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.aycrStartReadingInteractor();
        }

        /**
         * Static bridge to splashInteractor(). Each call is forwarded unchanged to the given
         * component.
         */
        static SplashInteractor getSplashInteractor(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.splashInteractor();
        }

        static AycrSubscriptionPageNavigator getAycrSubscriptionPageNavigator(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.aycrSubscriptionPageNavigator();
        }

        static StorefrontAnalytics getStorefrontAnalytics(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.storefrontAnalytics();
        }

        // Each provider is created with the index of the dependency it builds.
        private void initialize(final e0_2 savedStateHandle, final di.c_2 viewModelLifecycle) {
            // The index passed to a SwitchingProvider selects what it builds, and field order does
            // not. Each index from 0 to 60 appears exactly once here. Reusing or shifting an index
            // would make a provider return the wrong type.
            this.aboutViewModelProvider = new SwitchingProvider<AboutViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.accountDetailsViewModelProvider = new SwitchingProvider<AccountDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.accountViewModelProvider = new SwitchingProvider<AccountViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            // Index 4 is assigned before index 3 on the next line. It is the only provider in this
            // method wrapped by mi.b_2.b. The other providers are stored as bare
            // SwitchingProviders.
            this.libraryItemsRepositoryProvider = mi.b_2.b(new SwitchingProvider<LibraryItemsRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
            // This provider takes index 3, while index 4 went to the repository above. Indices
            // follow dependency identity, not line order.
            this.archiveViewModelProvider = new SwitchingProvider<ArchiveViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.aycrStartReadingViewModelProvider = new SwitchingProvider<AycrStartReadingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.consentViewModelProvider = new SwitchingProvider<ConsentActivity.ConsentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.consentMainViewModelProvider = new SwitchingProvider<ConsentMainViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.consentSettingsViewModelProvider = new SwitchingProvider<ConsentSettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.deepLinkViewModelProvider = new SwitchingProvider<DeepLinkViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.devicesViewModelProvider = new SwitchingProvider<DevicesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.displayPreferencesViewModelProvider = new SwitchingProvider<DisplayPreferencesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.downloadPreferencesViewModelProvider = new SwitchingProvider<DownloadPreferencesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.emailNotificationsViewModelProvider = new SwitchingProvider<EmailNotificationsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.exploreViewModelProvider = new SwitchingProvider<ExploreViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.feedViewModelProvider = new SwitchingProvider<FeedViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.followedItemsListViewModelProvider = new SwitchingProvider<FollowedItemsListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.howToNavigateViewModelProvider = new SwitchingProvider<HowToNavigateViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            // Indices 19 to 24 are set before index 18 below. The interactor providers must exist
            // before the issue-list view model provider that shares this component. Keep them
            // above it if the order is rearranged.
            this.categoryIssueListInteractorProvider = new SwitchingProvider<CategoryIssueListInteractor>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            this.campaignIssueListInteractorProvider = new SwitchingProvider<CampaignIssueListInteractor>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            this.topicIssueListInteractorProvider = new SwitchingProvider<TopicIssueListInteractor>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            this.publicationIssueListInteractorProvider = new SwitchingProvider<PublicationIssueListInteractor>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            this.similaritiesRecommendationsIssueListInteractorProvider = new SwitchingProvider<SimilaritiesRecommendationsIssueListInteractor>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            this.userRecommendationsIssueListInteractorProvider = new SwitchingProvider<UserRecommendationsIssueListInteractor>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
            // Index 18 breaks the ascending run and is placed after the six interactor providers.
            // Do not renumber it to match its position.
            this.issueListViewModelProvider = new SwitchingProvider<IssueListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            this.issueMoreInfoViewModelProvider = new SwitchingProvider<IssueMoreInfoViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
            this.libraryArticlesViewModelProvider = new SwitchingProvider<LibraryArticlesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            this.libraryIssueOptionsViewModelProvider = new SwitchingProvider<LibraryIssueOptionsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            this.libraryMagazinesViewModelProvider = new SwitchingProvider<LibraryMagazinesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
            this.libraryPreferencesViewModelProvider = new SwitchingProvider<LibraryPreferencesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
            this.libraryRootViewModelProvider = new SwitchingProvider<LibraryRootViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
            this.morePreferencesViewModelProvider = new SwitchingProvider<MorePreferencesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
            this.moreViewModelProvider = new SwitchingProvider<MoreViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
            this.multisubscriptionDialogViewModelProvider = new SwitchingProvider<MultisubscriptionDialogViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
            this.newsstandSelectorViewModelProvider = new SwitchingProvider<NewsstandSelectorViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
            this.notificationsPreferencesViewModelProvider = new SwitchingProvider<NotificationsPreferencesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
            this.onboardingViewModelProvider = new SwitchingProvider<OnboardingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
            this.partialFhViewModelProvider = new SwitchingProvider<PartialFhViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
            this.pdfReaderViewModelProvider = new SwitchingProvider<PdfReaderViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
            this.preferencesViewModelProvider = new SwitchingProvider<PreferencesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
            this.profileViewModelProvider = new SwitchingProvider<ProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
            this.pushNotificationsViewModelProvider = new SwitchingProvider<PushNotificationsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
            this.readerPreferencesViewModelProvider = new SwitchingProvider<ReaderPreferencesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
            this.searchCategoryListViewModelProvider = new SwitchingProvider<SearchCategoryListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
            this.searchMainViewModelProvider = new SwitchingProvider<SearchMainViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
            this.searchResultsViewModelProvider = new SwitchingProvider<SearchResultsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
            this.searchTopBarViewModelProvider = new SwitchingProvider<SearchTopBarViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
            this.storefrontViewModelProvider = new SwitchingProvider<StorefrontViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
            this.supportViewModelProvider = new SwitchingProvider<SupportViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
            this.thankYouViewModelProvider = new SwitchingProvider<ThankYouViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
            this.tocListViewModelProvider = new SwitchingProvider<TocListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
            this.unlockArticleCardViewModelProvider = new SwitchingProvider<UnlockArticleCardViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
            this.userIdViewModelProvider = new SwitchingProvider<UserIdViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
            this.videoListViewModelProvider = new SwitchingProvider<VideoListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
            this.welcomeAccountViewModelProvider = new SwitchingProvider<WelcomeAccountViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
            this.zenithChangePasswordViewModelProvider = new SwitchingProvider<ZenithChangePasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
            this.zenithForgotPasswordViewModelProvider = new SwitchingProvider<ZenithForgotPasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
            this.zenithLoginViewModelProvider = new SwitchingProvider<ZenithLoginViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
            this.zenithRegisterViewModelProvider = new SwitchingProvider<ZenithRegisterViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
            this.zenithVerificationViewModelProvider = new SwitchingProvider<ZenithVerificationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
            this.zenithWelcomeViewModelProvider = new SwitchingProvider<ZenithWelcomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
        }

        /**
         * A new FollowItemAnalytics is built on every call. It wraps whatever the singleton
         * analytics provider returns at that moment.
         */
        private FollowItemAnalytics followItemAnalytics() {
            return new FollowItemAnalytics(SingletonComponentImpl.getAnalyticsProvider(singletonCImpl).get());
        }

        /**
         * Each call builds a fresh interactor. Its three repository and preference dependencies
         * are fetched from singleton providers at call time. It also gets its own new
         * FollowItemAnalytics from followItemAnalytics(), which is never shared between
         * interactors.
         */
        private FollowItemInteractor followItemInteractor() {
            return new FollowItemInteractor(SingletonComponentImpl.getFollowRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getUserPreferencesProvider(singletonCImpl).get(), followItemAnalytics());
        }

        /**
         * Fresh instance per call, built from the follow repository, the user repository and the
         * newsstands converter, all taken from singleton providers.
         */
        private FollowedItemsListInteractor followedItemsListInteractor() {
            return new FollowedItemsListInteractor(SingletonComponentImpl.getFollowRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getNewsstandsConverterProvider(singletonCImpl).get());
        }

        /**
         * The auth repository and the logout handler come from direct singleton accessors rather
         * than through Provider.get(). The database and user preferences go through providers.
         * Each call builds a new interactor around them.
         */
        private ForceLogOutInteractor forceLogOutInteractor() {
            return new ForceLogOutInteractor(SingletonComponentImpl.getAuthRepository(singletonCImpl), SingletonComponentImpl.getDatabaseProvider(singletonCImpl).get(), SingletonComponentImpl.getUserPreferencesProvider(singletonCImpl).get(), SingletonComponentImpl.getLogoutHandler(singletonCImpl));
        }

        /**
         * The method is named feedAnalytics, but it returns a FeedAnalyticsTracker. A new tracker
         * is built per call over the shared analytics provider's current value.
         */
        private FeedAnalyticsTracker feedAnalytics() {
            return new FeedAnalyticsTracker(SingletonComponentImpl.getAnalyticsProvider(singletonCImpl).get());
        }

        /**
         * The method is named feedInteractor, but it returns an ArticleListLoader. It is built
         * fresh per call from the singleton feed repository.
         */
        private ArticleListLoader feedInteractor() {
            return new ArticleListLoader(SingletonComponentImpl.getFeedRepositoryProvider(singletonCImpl).get());
        }

        /**
         * This is the only factory here that needs both parent components. The context comes from
         * the singleton's context module via ji.b_2.a. The navigation dispatcher comes from the
         * activity-retained component, so the navigator follows that scope's dispatcher.
         */
        private HomeNavigator homeNavigator() {
            return new HomeNavigator(ji.b_2.a(SingletonComponentImpl.getContextModule(singletonCImpl)), ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
        }

        /**
         * A new IssueListAnalytics is built on every call over the singleton analytics provider.
         * Nothing caches it in this component.
         */
        private IssueListAnalytics issueListAnalytics() {
            return new IssueListAnalytics(SingletonComponentImpl.getAnalyticsProvider(singletonCImpl).get());
        }
    }
}
