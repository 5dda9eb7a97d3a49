package com.calnovo.app;

import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel;
import com.calnovo.app.article.domain.SavedArticlesInteractor;
import com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel;
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter;
import com.calnovo.app.base.presentation.tutorial.TutorialRepository;
import com.calnovo.app.consent.domain.interactor.ConsentInteractor;
import com.calnovo.app.consent.presentation.activity.ConsentActivity;
import com.calnovo.app.consent.presentation.viewmodel.ConsentMainViewModel;
import com.calnovo.app.consent.presentation.viewmodel.ConsentSettingsViewModel;
import com.calnovo.app.deeplink.presentation.DeepLinkViewModel;
import com.calnovo.app.explore.domain.ExploreInteractor;
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel;
import com.calnovo.app.issue.entitlements.mapper.IssueMapper;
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
import com.calnovo.app.library.domain.ArchiveInteractor;
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor;
import com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryIssueOptionsViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModel;
import com.calnovo.app.more.presentation.viewmodel.MorePreferencesViewModel;
import com.calnovo.app.more.presentation.viewmodel.MoreViewModel;
import com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModel;
import com.calnovo.app.profile.about.main.presentation.AboutViewModel;
import com.calnovo.app.profile.account.devices.presentation.DevicesViewModel;
import com.calnovo.app.profile.account.main.presentation.AccountDetailsViewModel;
import com.calnovo.app.profile.account.main.presentation.AccountViewModel;
import com.calnovo.app.profile.account.userId.UserIdViewModel;
import com.calnovo.app.profile.account.welcome.WelcomeAccountViewModel;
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
import com.calnovo.app.profile.support.presentation.SupportItemsMapper;
import com.calnovo.app.profile.support.presentation.SupportViewModel;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel;
import com.calnovo.app.search.main.domain.SearchResultsInteractor;
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchMainViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel;
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel;
import com.calnovo.auth.domain.AuthManager;
import com.calnovo.auth.domain.AuthNavigator;
import com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModel;
import com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel;
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel;
import com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel;
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel;
import com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel;
import com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeViewModel;
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel;
import com.calnovo.multicontent.presentation.viewmodel.VideoListViewModel;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel;
import configuration.AppConfiguration;
import configuration.ConfigurationRepository;
import consentanalytics.ConsentAnalytics;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import issues.IssueRepository;
import app.data.dao.NewsstandsRepository;
import payments.PaymentsManager;
import push.PushNotificationManager;
import resources.ResourcesRepository;
import recentsearch.RecentSearchRepository;
import settings.SettingsRepository;
import settings.StorageRepository;
import usermanager.UserManager;

import javax.inject.Provider;

/**
 * Holds the component implementations as nested classes. The view-model level below reaches the
 * singleton and activity-retained levels through explicit references rather than through enclosing
 * instances.
 */
public final class DaggerAppComponent {

    /**
     * One instance per view-model component. It keeps references to both outer levels so that one
     * constructor call can mix dependencies from all three. Which objects two view models share
     * depends on which level each dependency is read from.
     */
    private static final class ViewModelCImpl extends AppViewModelComponent {
        /**
         * Self-reference so the static accessors and SwitchingProvider can take this level as an
         * explicit argument, the same way as the two outer levels.
         */
        private final ViewModelCImpl viewModelCImpl = this;
        /**
         * Final, so every constructor must assign it. Cases that read the singleton level fail
         * with a NullPointerException if it is null.
         */
        private final SingletonCImpl singletonCImpl;
        /**
         * Only cases 2, 9, 37, 57, 58 and 60 read this level, for AuthNavigator or
         * zenithNavigator.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * A single provider class serves every binding of this level by switching on an int id,
         * instead of one class per binding. It is static, so it holds no hidden outer reference
         * and carries all three levels in its own fields.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;
            private final ActivityRetainedCImpl activityRetainedCImpl;
            private final ViewModelCImpl viewModelCImpl;
            /**
             * Fixed at construction. Valid values are 0 to 60. The compiler never checks that an
             * id matches the T the provider is typed with. Renumbering a case without changing the
             * code that creates providers with that id makes get() return the wrong type.
             */
            private final int id;

            // Builds the dependency bound to this provider's id.
            @Override
            public T get() {
                // Every get() constructs a new object, and nothing stores the result here. Any
                // reuse across calls has to come from whatever wraps this provider. The (T) casts
                // are unchecked because T is erased, so a mismatched id surfaces as a
                // ClassCastException where the caller uses the value, not in this method.
                switch (id) {
                    case 0:
                        // Hilt's ApplicationContextModule supplies the application Context. View
                        // models that take it can keep it for their whole life without holding an
                        // activity. Arguments are evaluated left to right. If any accessor throws,
                        // the view model is not built, though dependencies obtained earlier in the
                        // list may already exist.
                        return (T) new AboutViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(), (ResourcesRepository) SingletonCImpl.resourcesRepositoryProvider(singletonCImpl).get(),
                                ViewModelCImpl.profileInteractor(viewModelCImpl), ViewModelCImpl.profileNavigator(viewModelCImpl), ViewModelCImpl.webViewNavigator(viewModelCImpl),
                                ViewModelCImpl.aboutAnalytics(viewModelCImpl));
                    case 1:
                        // Singleton-level providers are read with get() and cast to the parameter
                        // type. A binding wired to the wrong type fails with a ClassCastException
                        // at this point, when the view model is first created.
                        return (T) new AccountDetailsViewModel((ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(),
                                ViewModelCImpl.profileNavigator(viewModelCImpl), SingletonCImpl.authAnalytics(singletonCImpl));
                    case 2:
                        // AuthNavigator comes from the activity-retained level. Case 9 reads it
                        // through the same provider.
                        return (T) new AccountViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(), SingletonCImpl.accountInteractor(singletonCImpl), ViewModelCImpl.profileInteractor(viewModelCImpl),
                                ViewModelCImpl.profileNavigator(viewModelCImpl), (AuthNavigator) ActivityRetainedCImpl.authNavigatorProvider(activityRetainedCImpl).get(),
                                SingletonCImpl.authAnalytics(singletonCImpl),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 3:
                        // This view model gets libraryIssuesInteractor directly and also inside
                        // the LibraryItemsRepository of case 4, which is built from it. Whether
                        // both routes see the same interactor depends on
                        // libraryIssuesInteractor(viewModelCImpl).
                        return (T) new ArchiveViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), ViewModelCImpl.archiveInteractor(viewModelCImpl),
                                SingletonCImpl.calnovoSdkInteractor(singletonCImpl), ViewModelCImpl.issueListNavigator(viewModelCImpl), SingletonCImpl.libraryAnalytics(singletonCImpl),
                                ViewModelCImpl.libraryIssuesInteractor(viewModelCImpl), (LibraryItemsRepository) ViewModelCImpl.libraryItemsRepositoryProvider(viewModelCImpl).get(),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 4:
                        // The only non-view-model among the first cases. Cases 3 and 28 request it
                        // through libraryItemsRepositoryProvider. This case builds a fresh one on
                        // each call, so whether those two view models share one is decided by that
                        // provider.
                        return (T) new LibraryItemsRepository(ViewModelCImpl.libraryIssuesInteractor(viewModelCImpl), ViewModelCImpl.libraryBookmarksInteractor(viewModelCImpl),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 5:
                        // Case 33 takes many of the same purchase dependencies in a different
                        // order: newsstand, validation and purchase interactors, PaymentsManager,
                        // IssueMapper, and the home and purchases navigators. Copy arguments
                        // between the two by parameter, not by position.
                        return (T) new AycrStartReadingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), ViewModelCImpl.savedStateHandle(viewModelCImpl),
                                ViewModelCImpl.aycrStartReadingInteractor(viewModelCImpl), (ResourcesRepository) SingletonCImpl.resourcesRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.newsstandInteractor(viewModelCImpl),
                                ViewModelCImpl.validationInteractor(viewModelCImpl), ViewModelCImpl.productPriceInteractor(viewModelCImpl), ViewModelCImpl.productPurchaseViewMapper(viewModelCImpl),
                                ViewModelCImpl.purchasesNavigator(viewModelCImpl), ViewModelCImpl.purchaseAnalytics(viewModelCImpl), ViewModelCImpl.aycrStartReadingAnalytics(viewModelCImpl),
                                (IssueMapper) SingletonCImpl.issueMapperProvider(singletonCImpl).get(),
                                (PaymentsManager) SingletonCImpl.paymentsManagerProvider(singletonCImpl).get(), ViewModelCImpl.purchaseInteractor(viewModelCImpl), ViewModelCImpl.homeNavigator(viewModelCImpl),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 6:
                        // The view model type is nested in ConsentActivity. ConsentAnalytics comes
                        // from the same singleton provider that case 39 reads.
                        return (T) new ConsentActivity.ConsentViewModel(ViewModelCImpl.consentFlowInteractor(viewModelCImpl), ViewModelCImpl.mainNavigator(viewModelCImpl),
                                ViewModelCImpl.consentCheckInteractor(viewModelCImpl), ViewModelCImpl.onboardingNavigator(viewModelCImpl), (ConsentAnalytics) SingletonCImpl.consentAnalyticsProvider(singletonCImpl).get());
                    case 7:
                        // Cases 7, 8, 14 and 47 all read ConsentInteractor from the singleton
                        // level rather than from this component.
                        return (T) new ConsentMainViewModel((ConsentInteractor) SingletonCImpl.consentInteractorProvider(singletonCImpl).get(),
                                ViewModelCImpl.externalLinksNavigator(viewModelCImpl));
                    case 8:
                        return (T) new ConsentSettingsViewModel((ConsentInteractor) SingletonCImpl.consentInteractorProvider(singletonCImpl).get(),
                                ViewModelCImpl.consentNavigator(viewModelCImpl), ViewModelCImpl.externalLinksNavigator(viewModelCImpl));
                    case 9:
                        return (T) new DeepLinkViewModel(ViewModelCImpl.mainNavigator(viewModelCImpl),
                                (AuthNavigator) ActivityRetainedCImpl.authNavigatorProvider(activityRetainedCImpl).get(), ViewModelCImpl.accessSubscriptionValidationInteractor(viewModelCImpl),
                                ViewModelCImpl.profileNavigator(viewModelCImpl), ViewModelCImpl.deeplinkNavigator(viewModelCImpl), ViewModelCImpl.issueListNavigator(viewModelCImpl),
                                ViewModelCImpl.deepLinkInteractor(viewModelCImpl));
                    case 10:
                        return (T) new DevicesViewModel(SingletonCImpl.deviceLimitInteractor(singletonCImpl), SingletonCImpl.authAnalytics(singletonCImpl),
                                (UserManager) SingletonCImpl.userManagerProvider(singletonCImpl).get());
                    case 11:
                        return (T) new DisplayPreferencesViewModel(SingletonCImpl.displayPreferencesInteractor(singletonCImpl), ViewModelCImpl.preferencesAnalytics(viewModelCImpl));
                    case 12:
                        return (T) new DownloadPreferencesViewModel((SettingsRepository) SingletonCImpl.settingsRepositoryProvider(singletonCImpl).get(),
                                ViewModelCImpl.preferencesAnalytics(viewModelCImpl));
                    case 13:
                        return (T) new EmailNotificationsViewModel(ViewModelCImpl.emailNotificationsInteractor(viewModelCImpl), ViewModelCImpl.preferencesAnalytics(viewModelCImpl));
                    case 14:
                        return (T) new ExploreViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), ViewModelCImpl.savedStateHandle(viewModelCImpl),
                                (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(), (UserManager) SingletonCImpl.userManagerProvider(singletonCImpl).get(),
                                (NewsstandsRepository) SingletonCImpl.newsstandsRepositoryProvider(singletonCImpl).get(), SingletonCImpl.calnovoSdkInteractor(singletonCImpl),
                                (SavedArticlesInteractor) SingletonCImpl.savedArticlesInteractorProvider(singletonCImpl).get(),
                                (ExploreInteractor) SingletonCImpl.exploreInteractorProvider(singletonCImpl).get(), SingletonCImpl.exploreAnalytics(singletonCImpl),
                                (ConsentInteractor) SingletonCImpl.consentInteractorProvider(singletonCImpl).get());
                    case 15:
                        return (T) new FeedViewModel(ViewModelCImpl.feedInteractor(viewModelCImpl), ViewModelCImpl.webViewNavigator(viewModelCImpl),
                                ViewModelCImpl.feedAnalytics(viewModelCImpl));
                    case 16:
                        return (T) new FollowedItemsListViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), ViewModelCImpl.followItemInteractor(viewModelCImpl), ViewModelCImpl.followedItemsListInteractor(viewModelCImpl),
                                (UserManager) SingletonCImpl.userManagerProvider(singletonCImpl).get(), ViewModelCImpl.accessSubscriptionValidationInteractor(viewModelCImpl), ViewModelCImpl.mainNavigator(viewModelCImpl),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 17:
                        return (T) new HowToNavigateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), ViewModelCImpl.howToNavigateInteractor(viewModelCImpl));
                    case 18:
                        // issueListInteractorProvider is passed without calling get(), unlike the
                        // other ...Provider accessors in this switch. The view model receives that
                        // object itself, not an interactor built here.
                        return (T) new IssueListViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                ViewModelCImpl.issueListInteractorProvider(viewModelCImpl));
                    case 19:
                        // Cases 19 to 24 build issue-list interactors. No constructor call in this
                        // switch takes any of them as an argument, so each reaches a consumer only
                        // through a provider created with its id. All six take
                        // languageFilterableInteractor and accessSubscriptionValidationInteractor.
                        return (T) new CategoryIssueListInteractor((IssueRepository) SingletonCImpl.issueRepositoryProvider(singletonCImpl).get(),
                                (NewsstandsRepository) SingletonCImpl.newsstandsRepositoryProvider(singletonCImpl).get(), (ResourcesRepository) SingletonCImpl.resourcesRepositoryProvider(singletonCImpl).get(),
                                ViewModelCImpl.categoryFilterableInteractor(viewModelCImpl), ViewModelCImpl.languageFilterableInteractor(viewModelCImpl), ViewModelCImpl.accessSubscriptionValidationInteractor(viewModelCImpl));
                    case 20:
                        return (T) new CampaignIssueListInteractor((IssueRepository) SingletonCImpl.issueRepositoryProvider(singletonCImpl).get(),
                                (NewsstandsRepository) SingletonCImpl.newsstandsRepositoryProvider(singletonCImpl).get(), (ResourcesRepository) SingletonCImpl.resourcesRepositoryProvider(singletonCImpl).get(),
                                ViewModelCImpl.categoryFilterableInteractor(viewModelCImpl), ViewModelCImpl.campaignInteractor(viewModelCImpl), ViewModelCImpl.languageFilterableInteractor(viewModelCImpl),
                                ViewModelCImpl.accessSubscriptionValidationInteractor(viewModelCImpl));
                    case 21:
                        // Topic and publication lists (cases 21 and 22) take NewsstandsConverter.
                        // The category and campaign lists take ResourcesRepository and
                        // categoryFilterableInteractor instead.
                        return (T) new TopicIssueListInteractor((IssueRepository) SingletonCImpl.issueRepositoryProvider(singletonCImpl).get(),
                                (NewsstandsRepository) SingletonCImpl.newsstandsRepositoryProvider(singletonCImpl).get(), (UserManager) SingletonCImpl.userManagerProvider(singletonCImpl).get(),
                                ViewModelCImpl.languageFilterableInteractor(viewModelCImpl), (NewsstandsConverter) SingletonCImpl.newsstandsConverterProvider(singletonCImpl).get(),
                                ViewModelCImpl.accessSubscriptionValidationInteractor(viewModelCImpl));
                    case 22:
                        return (T) new PublicationIssueListInteractor((IssueRepository) SingletonCImpl.issueRepositoryProvider(singletonCImpl).get(),
                                (NewsstandsRepository) SingletonCImpl.newsstandsRepositoryProvider(singletonCImpl).get(),
                                (NewsstandsConverter) SingletonCImpl.newsstandsConverterProvider(singletonCImpl).get(), ViewModelCImpl.languageFilterableInteractor(viewModelCImpl),
                                ViewModelCImpl.accessSubscriptionValidationInteractor(viewModelCImpl));
                    case 23:
                        // Cases 23 and 24 take the same dependency types in a different order.
                        // ConfigurationRepository is third here but fourth in case 24.
                        return (T) new SimilaritiesRecommendationsIssueListInteractor((UserManager) SingletonCImpl.userManagerProvider(singletonCImpl)
                                .get(), ViewModelCImpl.recommendationService(viewModelCImpl), (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(),
                                ViewModelCImpl.languageFilterableInteractor(viewModelCImpl), ViewModelCImpl.accessSubscriptionValidationInteractor(viewModelCImpl));
                    case 24:
                        return (T) new UserRecommendationsIssueListInteractor((UserManager) SingletonCImpl.userManagerProvider(singletonCImpl).get(),
                                ViewModelCImpl.recommendationService(viewModelCImpl), ViewModelCImpl.languageFilterableInteractor(viewModelCImpl), (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(),
                                ViewModelCImpl.accessSubscriptionValidationInteractor(viewModelCImpl));
                    case 25:
                        return (T) new IssueMoreInfoViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), ViewModelCImpl.issueMoreInfoAnalytics(viewModelCImpl),
                                ViewModelCImpl.issueListNavigator(viewModelCImpl));
                    case 26:
                        return (T) new LibraryArticlesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (LibrarySavedArticlesInteractor) SingletonCImpl.librarySavedArticlesInteractorProvider(singletonCImpl).get(), SingletonCImpl.calnovoSdkInteractor(singletonCImpl),
                                (SavedArticlesInteractor) SingletonCImpl.savedArticlesInteractorProvider(singletonCImpl).get(),
                                (ConnectivityRepository) SingletonCImpl.connectivityRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.mainNavigator(viewModelCImpl),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 27:
                        return (T) new LibraryIssueOptionsViewModel(ViewModelCImpl.libraryIssuesInteractor(viewModelCImpl),
                                (EventManager) SingletonCImpl.eventManagerProvider(singletonCImpl).get(),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 28:
                        // ArchiveInteractor is read from the singleton level here, while case 3
                        // takes archiveInteractor from this component, so the two view models need
                        // not hold the same object. As in case 3, libraryIssuesInteractor arrives
                        // both directly and inside LibraryItemsRepository.
                        return (T) new LibraryMagazinesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), ViewModelCImpl.savedStateHandle(viewModelCImpl),
                                (UserManager) SingletonCImpl.userManagerProvider(singletonCImpl).get(), ViewModelCImpl.syncLibraryInteractor(viewModelCImpl),
                                (LibraryItemsRepository) ViewModelCImpl.libraryItemsRepositoryProvider(viewModelCImpl).get(), ViewModelCImpl.libraryIssuesInteractor(viewModelCImpl),
                                SingletonCImpl.calnovoSdkInteractor(singletonCImpl), (ArchiveInteractor) SingletonCImpl.archiveInteractorProvider(singletonCImpl).get(),
                                ViewModelCImpl.libraryBookmarksInteractor(viewModelCImpl), ViewModelCImpl.libraryNavigator(viewModelCImpl), (PushNotificationManager) SingletonCImpl.pushNotificationManagerProvider(singletonCImpl).get(),
                                SingletonCImpl.libraryAnalytics(singletonCImpl), ViewModelCImpl.libraryRenewSubscriptionInteractor(viewModelCImpl), ViewModelCImpl.mainNavigator(viewModelCImpl),
                                ViewModelCImpl.magazineProfileAnalytics(viewModelCImpl), ViewModelCImpl.accessSubscriptionValidationInteractor(viewModelCImpl), ViewModelCImpl.issueListNavigator(viewModelCImpl),
                                (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(),
                                (TutorialRepository) SingletonCImpl.tutorialRepositoryProvider(singletonCImpl).get(),
                                ViewModelCImpl.tutorialAnalytics(viewModelCImpl),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 29:
                        return (T) new LibraryPreferencesViewModel((ResourcesRepository) SingletonCImpl.resourcesRepositoryProvider(singletonCImpl).get(),
                                (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(), (UserManager) SingletonCImpl.userManagerProvider(singletonCImpl).get(),
                                (StorageRepository) SingletonCImpl.storageRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.preferencesAnalytics(viewModelCImpl), ViewModelCImpl.profileNavigator(viewModelCImpl));
                    case 30:
                        return (T) new LibraryRootViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(), (UserManager) SingletonCImpl.userManagerProvider(singletonCImpl).get(),
                                SingletonCImpl.libraryAnalytics(singletonCImpl));
                    case 31:
                        return (T) new MorePreferencesViewModel(ViewModelCImpl.preferencesAnalytics(viewModelCImpl));
                    case 32:
                        return (T) new MoreViewModel(ViewModelCImpl.moreNavigator(viewModelCImpl), ViewModelCImpl.moreAnalytics(viewModelCImpl),
                                ViewModelCImpl.authenticationNavigator(viewModelCImpl));
                    case 33:
                        return (T) new MultisubscriptionDialogViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl),
                                (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(), (UserManager) SingletonCImpl.userManagerProvider(singletonCImpl).get(),
                                ViewModelCImpl.newsstandInteractor(viewModelCImpl), ViewModelCImpl.validationInteractor(viewModelCImpl), ViewModelCImpl.purchaseInteractor(viewModelCImpl),
                                (PaymentsManager) SingletonCImpl.paymentsManagerProvider(singletonCImpl).get(),
                                (IssueMapper) SingletonCImpl.issueMapperProvider(singletonCImpl).get(),
                                ViewModelCImpl.homeNavigator(viewModelCImpl), ViewModelCImpl.purchasesNavigator(viewModelCImpl), ViewModelCImpl.webViewNavigator(viewModelCImpl),
                                ViewModelCImpl.aycrSubscriptionPageNavigator(viewModelCImpl), ViewModelCImpl.purchaseAnalytics(viewModelCImpl),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 34:
                        return (T) new NewsstandSelectorViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                ViewModelCImpl.newsstandsSelectorInteractor(viewModelCImpl), ViewModelCImpl.newsstandSelectorAnalytics(viewModelCImpl), ViewModelCImpl.mainNavigator(viewModelCImpl),
                                ViewModelCImpl.categoriesInteractor(viewModelCImpl),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 35:
                        return (T) new NotificationsPreferencesViewModel(ViewModelCImpl.notificationPreferencesInteractor(viewModelCImpl), ViewModelCImpl.profileNavigator(viewModelCImpl));
                    case 36:
                        return (T) new OnboardingViewModel(ViewModelCImpl.onboardingInteractor(viewModelCImpl), ViewModelCImpl.mainNavigator(viewModelCImpl),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 37:
                        return (T) new PartialFhViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), ViewModelCImpl.savedStateHandle(viewModelCImpl),
                                SingletonCImpl.authAnalytics(singletonCImpl), ViewModelCImpl.zenithAnalytics(viewModelCImpl), ActivityRetainedCImpl.zenithNavigator(activityRetainedCImpl),
                                (UserManager) SingletonCImpl.userManagerProvider(singletonCImpl).get(), ViewModelCImpl.partialFhLoginInteractor(viewModelCImpl),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 38:
                        // The navigator here, sdkNavigator, comes from the singleton level, not
                        // from this component like most other navigators. CalnovoProPreferences
                        // comes from the same provider as in case 51.
                        return (T) new PdfReaderViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), ViewModelCImpl.savedStateHandle(viewModelCImpl),
                                ViewModelCImpl.pdfReaderInteractor(viewModelCImpl), (UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get(),
                                (PdfPasswordRepository) SingletonCImpl.pdfPasswordRepositoryProvider(singletonCImpl).get(), SingletonCImpl.sdkNavigator(singletonCImpl),
                                SingletonCImpl.readerAnalytics(singletonCImpl), (EventManager) SingletonCImpl.eventManagerProvider(singletonCImpl).get(),
                                (CalnovoProPreferences) SingletonCImpl.calnovoProPreferencesProvider(singletonCImpl).get(),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 39:
                        return (T) new PreferencesViewModel((ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(),
                                ViewModelCImpl.consentNavigator(viewModelCImpl), ViewModelCImpl.preferencesAnalytics(viewModelCImpl), ViewModelCImpl.profileNavigator(viewModelCImpl),
                                ViewModelCImpl.consentCheckInteractor(viewModelCImpl), (ConsentAnalytics) SingletonCImpl.consentAnalyticsProvider(singletonCImpl).get(), ViewModelCImpl.notificationPreferencesInteractor(viewModelCImpl),
                                ViewModelCImpl.preferencesInteractor(viewModelCImpl));
                    case 40:
                        return (T) new ProfileViewModel((ResourcesRepository) SingletonCImpl.resourcesRepositoryProvider(singletonCImpl).get(),
                                (UserManager) SingletonCImpl.userManagerProvider(singletonCImpl).get(), (NewsstandsRepository) SingletonCImpl.newsstandsRepositoryProvider(singletonCImpl).get(),
                                (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.profileInteractor(viewModelCImpl), ViewModelCImpl.profileNavigator(viewModelCImpl),
                                ViewModelCImpl.issueListNavigator(viewModelCImpl), ViewModelCImpl.authenticationNavigator(viewModelCImpl), (AppConfiguration) SingletonCImpl.appConfigurationProvider(singletonCImpl).get());
                    case 41:
                        return (T) new PushNotificationsViewModel(ViewModelCImpl.profileNavigator(viewModelCImpl), ViewModelCImpl.notificationPreferencesInteractor(viewModelCImpl),
                                (ResourcesRepository) SingletonCImpl.resourcesRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.preferencesAnalytics(viewModelCImpl));
                    case 42:
                        return (T) new ReaderPreferencesViewModel((ResourcesRepository) SingletonCImpl.resourcesRepositoryProvider(singletonCImpl).get(),
                                (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.settingsRepositoryProvider(singletonCImpl).get(),
                                ViewModelCImpl.preferencesAnalytics(viewModelCImpl));
                    case 43:
                        return (T) new SearchCategoryListViewModel(ViewModelCImpl.categoriesInteractor(viewModelCImpl), ViewModelCImpl.issueListNavigator(viewModelCImpl),
                                ViewModelCImpl.searchAnalytics(viewModelCImpl));
                    case 44:
                        return (T) new SearchMainViewModel(ViewModelCImpl.searchInteractor(viewModelCImpl), ViewModelCImpl.searchAnalytics(viewModelCImpl));
                    case 45:
                        return (T) new SearchResultsViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (SearchResultsInteractor) SingletonCImpl.searchResultsInteractorProvider(singletonCImpl).get(), SingletonCImpl.calnovoSdkInteractor(singletonCImpl),
                                (SavedArticlesInteractor) SingletonCImpl.savedArticlesInteractorProvider(singletonCImpl).get(), ViewModelCImpl.accessSubscriptionValidationInteractor(viewModelCImpl),
                                ViewModelCImpl.searchAnalytics(viewModelCImpl));
                    case 46:
                        return (T) new SearchTopBarViewModel((RecentSearchRepository) SingletonCImpl.recentSearchRepositoryProvider(singletonCImpl).get());
                    case 47:
                        return (T) new StorefrontViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (UserManager) SingletonCImpl.userManagerProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(),
                                ViewModelCImpl.storefrontInteractor(viewModelCImpl), (SavedArticlesInteractor) SingletonCImpl.savedArticlesInteractorProvider(singletonCImpl).get(),
                                SingletonCImpl.calnovoSdkInteractor(singletonCImpl), ViewModelCImpl.browseNavigator(viewModelCImpl),
                                (ConsentInteractor) SingletonCImpl.consentInteractorProvider(singletonCImpl).get(), ViewModelCImpl.issueListNavigator(viewModelCImpl),
                                ViewModelCImpl.accessSubscriptionValidationInteractor(viewModelCImpl), ViewModelCImpl.deeplinkNavigator(viewModelCImpl), ViewModelCImpl.mainNavigator(viewModelCImpl),
                                ViewModelCImpl.issueNavigator(viewModelCImpl), ViewModelCImpl.externalLinksNavigator(viewModelCImpl), ViewModelCImpl.articleNavigator(viewModelCImpl),
                                ViewModelCImpl.aycrSubscriptionPageNavigator(viewModelCImpl), ViewModelCImpl.storefrontAnalytics(viewModelCImpl));
                    case 48:
                        // The mapper is created inline and not obtained from any provider, so each
                        // SupportViewModel gets its own and no other case shares it.
                        return (T) new SupportViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(), (ResourcesRepository) SingletonCImpl.resourcesRepositoryProvider(singletonCImpl).get(),
                                ViewModelCImpl.authenticationNavigator(viewModelCImpl), ViewModelCImpl.profileInteractor(viewModelCImpl), ViewModelCImpl.profileNavigator(viewModelCImpl),
                                ViewModelCImpl.webViewNavigator(viewModelCImpl), ViewModelCImpl.externalLinksNavigator(viewModelCImpl), ViewModelCImpl.zendeskNavigator(viewModelCImpl),
                                new SupportItemsMapper(),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 49:
                        // CoroutineDispatchers is the sixth argument here, not the last as in most
                        // other cases.
                        return (T) new ThankYouViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                ViewModelCImpl.thankYouInteractor(viewModelCImpl), ViewModelCImpl.mainNavigator(viewModelCImpl), SingletonCImpl.calnovoSdkInteractor(singletonCImpl),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get(),
                                ViewModelCImpl.thankYouAnalytics(viewModelCImpl), ViewModelCImpl.accessSubscriptionValidationInteractor(viewModelCImpl), ViewModelCImpl.syncLibraryInteractor(viewModelCImpl));
                    case 50:
                        return (T) new TocListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), ViewModelCImpl.savedStateHandle(viewModelCImpl),
                                ViewModelCImpl.tocListInteractor(viewModelCImpl), SingletonCImpl.calnovoSdkInteractor(singletonCImpl),
                                (SavedArticlesInteractor) SingletonCImpl.savedArticlesInteractorProvider(singletonCImpl).get(), ViewModelCImpl.tocAnalytics(viewModelCImpl));
                    case 51:
                        return (T) new UnlockArticleCardViewModel((CalnovoProPreferences) SingletonCImpl.calnovoProPreferencesProvider(singletonCImpl).get());
                    case 52:
                        return (T) new UserIdViewModel(ViewModelCImpl.profileInteractor(viewModelCImpl), SingletonCImpl.authAnalytics(singletonCImpl));
                    case 53:
                        return (T) new VideoListViewModel(ViewModelCImpl.youtubeRepository(viewModelCImpl));
                    case 54:
                        return (T) new WelcomeAccountViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), ViewModelCImpl.savedStateHandle(viewModelCImpl),
                                SingletonCImpl.authAnalytics(singletonCImpl), (UserManager) SingletonCImpl.userManagerProvider(singletonCImpl).get(),
                                (AuthManager) SingletonCImpl.authManagerProvider(singletonCImpl).get());
                    case 55:
                        return (T) new ZenithChangePasswordViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                ViewModelCImpl.zenithChangePasswordInteractor(viewModelCImpl), ViewModelCImpl.zenithAnalytics(viewModelCImpl),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 56:
                        return (T) new ZenithForgotPasswordViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                ViewModelCImpl.zenithForgotPasswordInteractor(viewModelCImpl), ViewModelCImpl.zenithAnalytics(viewModelCImpl),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 57:
                        // Cases 37, 57, 58 and 60 read zenithNavigator from the activity-retained
                        // level. The change-password, forgot-password and verification view models
                        // take no navigator.
                        return (T) new ZenithLoginViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), ViewModelCImpl.savedStateHandle(viewModelCImpl),
                                ViewModelCImpl.zenithAnalytics(viewModelCImpl), ActivityRetainedCImpl.zenithNavigator(activityRetainedCImpl),
                                (UserManager) SingletonCImpl.userManagerProvider(singletonCImpl).get(), ViewModelCImpl.zenithLoginInteractor(viewModelCImpl),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 58:
                        return (T) new ZenithRegisterViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), ViewModelCImpl.savedStateHandle(viewModelCImpl),
                                ViewModelCImpl.zenithRegisterInteractor(viewModelCImpl), ViewModelCImpl.zenithAnalytics(viewModelCImpl), ActivityRetainedCImpl.zenithNavigator(activityRetainedCImpl),
                                (AuthManager) SingletonCImpl.authManagerProvider(singletonCImpl).get(),
                                (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(), (ResourcesRepository) SingletonCImpl.resourcesRepositoryProvider(singletonCImpl).get(),
                                ViewModelCImpl.webViewNavigator(viewModelCImpl), (UserManager) SingletonCImpl.userManagerProvider(singletonCImpl).get(),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 59:
                        return (T) new ZenithVerificationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                                ViewModelCImpl.savedStateHandle(viewModelCImpl), ViewModelCImpl.zenithVerifyEmailInteractor(viewModelCImpl), (UserManager) SingletonCImpl.userManagerProvider(singletonCImpl).get(),
                                ViewModelCImpl.zenithAnalytics(viewModelCImpl), (AuthManager) SingletonCImpl.authManagerProvider(singletonCImpl).get(),
                                (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
                    case 60:
                        return (T) new ZenithWelcomeViewModel(ViewModelCImpl.zenithAnalytics(viewModelCImpl), ActivityRetainedCImpl.zenithNavigator(activityRetainedCImpl));
                    // Reached only when a provider was created with an id outside 0 to 60.
                    // AssertionError is an Error, so a catch of Exception does not stop it.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
