package com.calnovo.app;

import aboutanalytics.AboutAnalytics;
import analytics.Analytics;
import analytics.LibrarySyncAnalytics;
import analytics.PaymentAnalytics;
import analytics.SearchAnalytics;
import analytics.TocAnalytics;
import analyticsdata.CalnovoAnalyticsRepositoryImpl;
import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.analytics.clicks.ClickTracker;
import app.analytics.purchase.PurchaseTracker;
import app.data.dao.CollectionDao;
import app.data.dao.NewsstandsRepository;
import app.data.dao.PurchaseDao;
import app.data.dao.StateDao;
import app.explore.analytics.ArticleAnalyticsTracker;
import app.feeds.ArticleListLoader;
import app.feeds.FeedAnalyticsTracker;
import app.flags.ResourceStringProvider;
import app.main.NotificationPermissionChecker;
import app.reader.sdk.ReaderPreferences;
import app.reader.sdk.ReaderSdk;
import app.reader.sdk.ReaderService;
import app.shortcut.LastReadIssueShortcuts;
import appinformation.AppInformationRepository;
import application.ApplicationModule;
import appmodule.ApplicationModule_ProvideArchiveNetworkRepository$app_releaseFactory;
import appmodule.ApplicationModule_ProvideFirebaseRemoteConfigFactory;
import appmodule.ApplicationModule_ProvideLauncherShortcutsRepositoryFactory;
import appmodule.ApplicationModule_ProvideReaderConfigurationRepositoryFactory;
import appmodule.ApplicationModule_ProvideRetrofitAdapterFactory;
import appmodule.ApplicationModule_ProvideSyncLibraryServiceRepository$app_releaseFactory;
import appmodule.ApplicationModule_ProvideCalnovoSdkRepositoryFactory;
import appmodule.ApplicationModule_ProvidesLibraryConfigurationRepository$app_releaseFactory;
import appmodule.ApplicationModule_ProvidesReflectionManager$app_releaseFactory;
import articles.FeaturedArticlesRepository;
import articles.LatestNewsRepository;
import authentication.AuthModule;
import aycranalytics.AycrStartReadingAnalytics;
import aycrinteractor.AycrStartReadingInteractor;
import aycrnavigation.AycrSubscriptionPageNavigator;
import com.calnovo.app.archive.presentation.view.ArchiveFragment;
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel;
import com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager;
import com.calnovo.app.article.domain.SavedArticlesInteractor;
import com.calnovo.app.article.domain.SavedArticlesManager;
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity;
import com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel;
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager;
import com.calnovo.app.base.navigator.BrowseNavigator;
import com.calnovo.app.base.navigator.ExternalLinksNavigator;
import com.calnovo.app.base.navigator.WebViewNavigator;
import com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector;
import com.calnovo.app.base.presentation.activity.WebViewActivity;
import com.calnovo.app.base.presentation.mapper.NewsstandsConverter;
import com.calnovo.app.base.presentation.tutorial.TutorialAnalytics;
import com.calnovo.app.base.presentation.tutorial.TutorialRepository;
import com.calnovo.app.consent.data.ConsentRepository;
import com.calnovo.app.consent.domain.interactor.AppConsentInteractor;
import com.calnovo.app.consent.domain.interactor.ConsentInteractor;
import com.calnovo.app.consent.presentation.activity.ConsentActivity;
import com.calnovo.app.consent.presentation.viewmodel.ConsentMainViewModel;
import com.calnovo.app.consent.presentation.viewmodel.ConsentSettingsViewModel;
import com.calnovo.app.deeplink.presentation.DeepLinkActivity;
import com.calnovo.app.deeplink.presentation.DeepLinkViewModel;
import com.calnovo.app.explore.domain.ExploreInteractor;
import com.calnovo.app.explore.presentation.view.ExploreFragment;
import com.calnovo.app.explore.presentation.view.ExploreViewAllActivity;
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel;
import com.calnovo.app.home.di.HomeViewModule;
import com.calnovo.app.home.presentation.presenter.HomePresenter;
import com.calnovo.app.home.presentation.view.activity.HomeActivity;
import com.calnovo.app.home.presentation.view.activity.HomePresenterContract;
import com.calnovo.app.home.presentation.view.activity.HomeView;
import com.calnovo.app.home.service.HomeRefreshService;
import com.calnovo.app.initialization.domain.interactor.CalnovoApplicationInteractor;
import com.calnovo.app.issue.entitlements.NewsstandInteractor;
import com.calnovo.app.issue.entitlements.mapper.IssueMapper;
import com.calnovo.app.issue.entitlements.mapper.IssueMapperImpl;
import com.calnovo.app.issue.entitlements.validation.ValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.issue.AccessIssueValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.issue.ClassicIssueValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.DefaultSubscriptionValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionBannerValidationInteractor;
import com.calnovo.app.issue.entitlements.validation.subscription.TimeSubscriptionValidationInteractor;
import com.calnovo.app.issue.latestissues.di.ReadLatestIssueDialogModule;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogContract;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogFragment;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogFragmentMembersInjector;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogPresenter;
import com.calnovo.app.issue.magazineprofile.domain.interactor.MagazineProfileInteractor;
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity;
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileHybridView;
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfilePresenter;
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfilePresenterContract;
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileView;
import com.calnovo.app.issue.main.di.ApplicationPriceMapperModule_ProvidesPriceMapperFactory;
import com.calnovo.app.issue.main.di.IssueMagazineProfileModule;
import com.calnovo.app.issue.main.di.IssueSharingModule;
import com.calnovo.app.issue.main.navigator.IssueListNavigator;
import com.calnovo.app.issue.main.navigator.IssueNavigator;
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialog;
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialogMembersInjector;
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivity;
import com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoActivity;
import com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoViewModel;
import com.calnovo.app.issue.subscription.presentation.MultisubscriptionDialogFragment;
import com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel;
import com.calnovo.app.issue.toc.domain.interactor.TocListInteractor;
import com.calnovo.app.issue.toc.presentation.view.TocListActivity;
import com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel;
import com.calnovo.app.issuelist.domain.interactor.CampaignIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.CategoryIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.PublicationIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.TopicIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.UserRecommendationsIssueListInteractor;
import com.calnovo.app.issuelist.domain.interactor.filter.CategoryFilterableInteractor;
import com.calnovo.app.issuelist.domain.interactor.filter.LanguageFilterableInteractor;
import com.calnovo.app.issuelist.presentation.IssueListActivity;
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel;
import com.calnovo.app.library.data.LibraryItemsRepository;
import com.calnovo.app.library.data.LibrarySavedArticlesInitializer;
import com.calnovo.app.library.domain.ArchiveInteractor;
import com.calnovo.app.library.domain.LibraryBookmarksInteractor;
import com.calnovo.app.library.domain.LibraryConfigurationRepository;
import com.calnovo.app.library.domain.LibraryIssuesInteractor;
import com.calnovo.app.library.domain.LibraryIssuesLoaderInteractor;
import com.calnovo.app.library.domain.LibraryIssuesSyncInteractor;
import com.calnovo.app.library.domain.LibraryRenewSubscriptionInteractor;
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor;
import com.calnovo.app.library.domain.SyncLibraryInteractor;
import com.calnovo.app.library.navigator.LibraryNavigator;
import com.calnovo.app.library.presentation.view.activity.PublicationLibraryItemsActivity;
import com.calnovo.app.library.presentation.view.fragment.LibraryFragment;
import com.calnovo.app.library.presentation.view.fragment.LibraryFragmentMembersInjector;
import com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryIssueOptionsViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel;
import com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModel;
import com.calnovo.app.more.presentation.view.MoreFragment;
import com.calnovo.app.more.presentation.viewmodel.MorePreferencesViewModel;
import com.calnovo.app.more.presentation.viewmodel.MoreViewModel;
import com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivity;
import com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModel;
import com.calnovo.app.profile.about.main.presentation.AboutFragment;
import com.calnovo.app.profile.about.main.presentation.AboutViewModel;
import com.calnovo.app.profile.account.base.data.TokenCallbackImpl;
import com.calnovo.app.profile.account.base.navigator.AuthenticationNavigator;
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity;
import com.calnovo.app.profile.account.devices.data.DeviceLimitRepositoryImpl;
import com.calnovo.app.profile.account.devices.presentation.DevicesFragment;
import com.calnovo.app.profile.account.devices.presentation.DevicesViewModel;
import com.calnovo.app.profile.account.forcelogout.ForceLogOutInteractor;
import com.calnovo.app.profile.account.main.domain.AccountInteractor;
import com.calnovo.app.profile.account.main.presentation.AccountDetailsFragment;
import com.calnovo.app.profile.account.main.presentation.AccountDetailsViewModel;
import com.calnovo.app.profile.account.main.presentation.AccountFragment;
import com.calnovo.app.profile.account.main.presentation.AccountViewModel;
import com.calnovo.app.profile.account.main.presentation.DeleteAccountWebView;
import com.calnovo.app.profile.account.userId.UserIdFragment;
import com.calnovo.app.profile.account.userId.UserIdViewModel;
import com.calnovo.app.profile.account.welcome.WelcomeAccountFragment;
import com.calnovo.app.profile.account.welcome.WelcomeAccountViewModel;
import com.calnovo.app.profile.followeditem.domain.interactor.FollowItemInteractor;
import com.calnovo.app.profile.followeditem.domain.interactor.FollowedItemsListInteractor;
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsListActivity;
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsListViewModel;
import com.calnovo.app.profile.main.navigator.ProfileNavigator;
import com.calnovo.app.profile.main.presentation.view.ProfileActivity;
import com.calnovo.app.profile.main.presentation.view.ProfileFragment;
import com.calnovo.app.profile.main.presentation.view.ProfileViewModel;
import com.calnovo.app.profile.newsstandselector.domain.NewsstandsSelectorInteractor;
import com.calnovo.app.profile.newsstandselector.presentation.NewsstandSelectorActivity;
import com.calnovo.app.profile.newsstandselector.presentation.NewsstandSelectorViewModel;
import com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesFragment;
import com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesViewModel;
import com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesFragment;
import com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesViewModel;
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesFragment;
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesViewModel;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.di.SyncLibraryModule;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.di.SyncLibraryViewModule;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncService;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncServicePresenter;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.ProgressButton;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.ProgressButtonMembersInjector;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.ProgressButtonPresenter;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivity;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryPresenter;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryView;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryViewActions;
import com.calnovo.app.profile.preferences.main.domain.interactor.PreferencesInteractor;
import com.calnovo.app.profile.preferences.main.presentation.PreferencesFragment;
import com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel;
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesFragment;
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesViewModel;
import com.calnovo.app.profile.preferences.notification.domain.NotificationPreferencesInteractor;
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationsInteractor;
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsActivity;
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel;
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsActivity;
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel;
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesFragment;
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModel;
import com.calnovo.app.profile.support.presentation.DeviceMetadataMapper;
import com.calnovo.app.profile.support.presentation.SupportFragment;
import com.calnovo.app.profile.support.presentation.SupportViewModel;
import com.calnovo.app.profile.zendesk.navigator.ZendeskNavigator;
import com.calnovo.app.purchases.main.domain.ProductPriceInteractor;
import com.calnovo.app.purchases.main.presentation.activity.GiapMigrationInfoActivity;
import com.calnovo.app.purchases.restore.di.RestorePurchasesViewModule;
import com.calnovo.app.purchases.restore.domain.RestorePurchasesInteractor;
import com.calnovo.app.purchases.restore.presentation.RestorePurchaseActivity;
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesPresenter;
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesPresenterContract;
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesView;
import com.calnovo.app.purchases.thankyou.domain.ThankYouInteractor;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivity;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel;
import com.calnovo.app.reader.data.CalnovoReaderInitializationRepositoryImpl;
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor;
import com.calnovo.app.search.main.domain.CategoriesInteractor;
import com.calnovo.app.search.main.domain.SearchCategoryVisibility;
import com.calnovo.app.search.main.domain.SearchResultsInteractor;
import com.calnovo.app.search.main.presentation.view.SearchFragment;
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchMainViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel;
import com.calnovo.app.splash.di.SplashRemoteIdInteractorFactory;
import com.calnovo.app.splash.di.SplashViewFactory;
import com.calnovo.app.splash.domain.RemoteIdInteractor;
import com.calnovo.app.splash.domain.SplashAnalyticsTracker;
import com.calnovo.app.splash.domain.SplashInteractor;
import com.calnovo.app.splash.presentation.activity.SplashActivity;
import com.calnovo.app.splash.presentation.activity.SplashView;
import com.calnovo.app.splash.presentation.presenter.SplashPresenter;
import com.calnovo.app.splash.presentation.presenter.SplashPresenterImpl;
import com.calnovo.app.storefront.domain.interactor.StorefrontInteractor;
import com.calnovo.app.storefront.presentation.view.StorefrontFragment;
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel;
import com.calnovo.auth.domain.AuthAnalytics;
import com.calnovo.auth.domain.AuthManager;
import com.calnovo.auth.domain.AuthNavigator;
import com.calnovo.auth.domain.AuthRepository;
import com.calnovo.auth.domain.CommonLoginInteractor;
import com.calnovo.auth.domain.MulticatalogNewsstandInteractor;
import com.calnovo.auth.zenith.data.ZenithNavigator;
import com.calnovo.auth.zenith.data.ZenithRepository;
import com.calnovo.auth.zenith.data.api.ZenithAuthService;
import com.calnovo.auth.zenith.domain.PartialFhLoginInteractor;
import com.calnovo.auth.zenith.domain.ZenithAnalytics;
import com.calnovo.auth.zenith.domain.ZenithChangePasswordInteractor;
import com.calnovo.auth.zenith.domain.ZenithForgotPasswordInteractor;
import com.calnovo.auth.zenith.domain.ZenithLoginInteractor;
import com.calnovo.auth.zenith.domain.ZenithRegisterInteractor;
import com.calnovo.auth.zenith.domain.ZenithSaveLoginInteractor;
import com.calnovo.auth.zenith.domain.ZenithVerifyEmailInteractor;
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity;
import com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModel;
import com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel;
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel;
import com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel;
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel;
import com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel;
import com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeRenderer;
import com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeViewModel;
import com.calnovo.configuration.data.user.UserManagerRepositoryImpl;
import com.calnovo.core.navigation.NavigationDispatcher;
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.data.db.AppDatabase;
import com.calnovo.data.db.legacy.LegacyDatabaseHelper;
import com.calnovo.data.db.legacy.LegacyDatabaseInitializer;
import com.calnovo.data.db.legacy.LegacyMigrations;
import com.calnovo.data.repository.CategoryRepositoryImpl;
import com.calnovo.data.repository.LanguageRepositoryImpl;
import com.calnovo.data.repository.LibraryIssueRepositoryImpl;
import com.calnovo.data.repository.NewsstandsRepositoryImpl;
import com.calnovo.data.repository.SavedArticlesRepositoryImpl;
import com.calnovo.data.repository.UserRepositoryImpl;
import com.calnovo.multicontent.data.datasource.YoutubeDataSource;
import com.calnovo.multicontent.data.repository.YoutubeRepository;
import com.calnovo.multicontent.feed.data.PopSciRssParser;
import com.calnovo.multicontent.feed.presentation.view.FeedFragment;
import com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel;
import com.calnovo.multicontent.presentation.view.VideoFragment;
import com.calnovo.multicontent.presentation.viewmodel.VideoListViewModel;
import com.calnovo.payments.domain.GiapManager;
import com.calnovo.payments.domain.interactors.CountryCurrencyInteractor;
import com.calnovo.payments.domain.interactors.GoogleInAppPurchaseInteractor;
import com.calnovo.payments.domain.interactors.PurchaseInteractor;
import com.calnovo.payments.domain.mapper.PriceMapper;
import com.calnovo.payments.domain.mapper.SubscriptionMapper;
import com.calnovo.payments.domain.navigation.PaymentNavigator;
import com.calnovo.payments.repository.GiapPaymentsRepository;
import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.CalnovoProAuth;
import com.calnovo.sdk.CalnovoProContent;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.CalnovoProReader;
import com.calnovo.sdk.article.analytics.ArticleAnalytics;
import com.calnovo.sdk.article.di.ArticleReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.article.domain.ArticleReaderInteractor;
import com.calnovo.sdk.article.domain.ArticleService;
import com.calnovo.sdk.article.navigator.ArticleNavigator;
import com.calnovo.sdk.article.presentation.ArticleReaderContract;
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity;
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivityMembersInjector;
import com.calnovo.sdk.article.presentation.viewmodel.ArticleReaderPresenter;
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel;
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
import com.calnovo.sdk.base.di.DatabaseModule_Companion_ProvideDatabaseFactory;
import com.calnovo.sdk.base.di.ReaderModule;
import com.calnovo.sdk.base.di.ReaderModule_ArticleRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_BookmarkRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_IssueRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideApiConfigurationFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideArticleInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoAuthFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoEngineFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoLoggerFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoPreferencesFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideConfigurationFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideConnectivityRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideCoroutineDispatchersFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloadIssueRequestFactoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloadServiceInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloaderInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloaderLauncherFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideDownloaderListenerInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideFeaturedArticleInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideFileSystemRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideHtmlCleanerInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideHtmlRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideIssueReaderInteractorFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideLanguageIdentifierManagerFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideNotificationRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvidePdfPasswordRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvidePreferencesFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideRetrofitAdapterFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProvideUserRepositoryFactory;
import com.calnovo.sdk.base.di.ReaderModule_ProviderConfigurationRepositoryFactory;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.base.domain.connectivity.NetworkChangeReceiver;
import com.calnovo.sdk.base.domain.model.IssueInformation;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor;
import com.calnovo.sdk.bookmarks.domain.BookmarkService;
import com.calnovo.sdk.bookmarks.presentation.BookmarkPdfPageDialogFragment;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.content.ContentManager;
import com.calnovo.sdk.content.SdkContentProviderImpl;
import com.calnovo.sdk.coverimage.di.CoverImageModule_Companion_ProvideReadAdViewFactory;
import com.calnovo.sdk.coverimage.domain.CoverImageInteractor;
import com.calnovo.sdk.coverimage.presentation.CoverImageContract;
import com.calnovo.sdk.coverimage.presentation.CoverImageFragment;
import com.calnovo.sdk.coverimage.presentation.CoverImageFragmentMembersInjector;
import com.calnovo.sdk.coverimage.presentation.CoverImagePresenter;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.DownloaderEngine;
import com.calnovo.sdk.downloader.di.DownloaderServiceModule_Companion_ProvideActionsFactory;
import com.calnovo.sdk.downloader.domain.DownloadEventsInteractor;
import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory;
import com.calnovo.sdk.downloader.domain.DownloaderInteractor;
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor;
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor;
import com.calnovo.sdk.downloader.domain.IssueService;
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher;
import com.calnovo.sdk.downloader.presentation.DownloaderService;
import com.calnovo.sdk.downloader.presentation.DownloaderServiceContract;
import com.calnovo.sdk.downloader.presentation.DownloaderServiceMembersInjector;
import com.calnovo.sdk.downloader.presentation.DownloaderServicePresenter;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.gallery.presentation.GalleryActivity;
import com.calnovo.sdk.gallery.presentation.GalleryActivityMembersInjector;
import com.calnovo.sdk.howtonavigate.domain.HowToNavigateInteractor;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel;
import com.calnovo.sdk.meteredpaywall.domain.analytics.MeteredPaywallAnalytics;
import com.calnovo.sdk.notification.NotificationRepository;
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;
import com.calnovo.sdk.reader.di.BaseReaderModule;
import com.calnovo.sdk.reader.di.BaseReaderModule_ProvideIssueInformationFactory;
import com.calnovo.sdk.reader.di.HtmlReaderModule;
import com.calnovo.sdk.reader.di.HtmlReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.reader.di.WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory;
import com.calnovo.sdk.reader.di.WebViewReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.HtmlReaderInteractor;
import com.calnovo.sdk.reader.domain.HtmlRepository;
import com.calnovo.sdk.reader.domain.PdfReaderInteractor;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;
import com.calnovo.sdk.reader.domain.ReaderCustomizationInteractor;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;
import com.calnovo.sdk.reader.domain.ReaderSearchRepositoryImpl;
import com.calnovo.sdk.reader.domain.ReaderWebViewResourceManager;
import com.calnovo.sdk.reader.domain.SdkContentProvider;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;
import com.calnovo.sdk.reader.presentation.BaseHtmlReaderActivityMembersInjector;
import com.calnovo.sdk.reader.presentation.BaseReaderActivityMembersInjector;
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity;
import com.calnovo.sdk.reader.presentation.HtmlReaderActivityMembersInjector;
import com.calnovo.sdk.reader.presentation.HtmlReaderContract;
import com.calnovo.sdk.reader.presentation.HtmlReaderPresenter;
import com.calnovo.sdk.reader.presentation.PdfReaderActivity;
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel;
import com.calnovo.sdk.reader.presentation.ReaderWebViewContract;
import com.calnovo.sdk.reader.presentation.WebViewReaderPresenter;
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView;
import com.calnovo.sdk.reader.presentation.custom.ReaderWebViewMembersInjector;
import com.calnovo.sdk.story.di.StoryAdModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.story.di.StoryModule;
import com.calnovo.sdk.story.di.StoryModule_ProvideViewFactory;
import com.calnovo.sdk.story.domain.StoryAdViewInteractor;
import com.calnovo.sdk.story.domain.StoryPlainContentsInteractor;
import com.calnovo.sdk.story.domain.StoryViewInteractor;
import com.calnovo.sdk.story.domain.analytics.StoryViewAnalytics;
import com.calnovo.sdk.story.presentation.StoryAdViewContract;
import com.calnovo.sdk.story.presentation.StoryAdViewFragment;
import com.calnovo.sdk.story.presentation.StoryAdViewFragmentMembersInjector;
import com.calnovo.sdk.story.presentation.StoryAdViewPresenter;
import com.calnovo.sdk.story.presentation.StoryViewContract;
import com.calnovo.sdk.story.presentation.StoryViewFragment;
import com.calnovo.sdk.story.presentation.StoryViewFragmentMembersInjector;
import com.calnovo.sdk.story.presentation.StoryViewItemCreator;
import com.calnovo.sdk.story.presentation.StoryViewPresenter;
import com.calnovo.sdk.texttools.di.TextToolsDialogModule_Companion_BindViewFactory;
import com.calnovo.sdk.texttools.presentation.TextToolsContract;
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment;
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragmentMembersInjector;
import com.calnovo.sdk.texttools.presentation.TextToolsPresenter;
import com.calnovo.sdk.thankyouforreading.di.ThankYouForReadingModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.thankyouforreading.domain.ThankYouForReadingInteractor;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingContract;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragmentMembersInjector;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingPresenter;
import com.calnovo.sdk.toc.di.TocModule_Companion_ProvideView$readersdk_releaseFactory;
import com.calnovo.sdk.toc.domain.TocInteractor;
import com.calnovo.sdk.toc.presentation.TocContract;
import com.calnovo.sdk.toc.presentation.TocLayout;
import com.calnovo.sdk.toc.presentation.TocLayoutMembersInjector;
import com.calnovo.sdk.toc.presentation.TocPresenter;
import com.calnovo.sdk.tts.di.TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory;
import com.calnovo.sdk.tts.di.TtsModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.tts.domain.interactor.TTSInteractor;
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerPresenter;
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerResourceManager;
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivityMembersInjector;
import com.calnovo.sdk.wiki.domain.WikiInteractor;
import com.calnovo.sdk.wiki.domain.WikiResourceManager;
import com.calnovo.services.devicelimit.service.DeviceLimitService;
import com.calnovo.services.savedarticles.services.SavedArticlesService;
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
import com.calnovo.token.domain.TokenInteractor;
import com.calnovo.token.domain.TokenRepository;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import configmodule.AndroidResourcesModule_ProvideResourcesFactory;
import configmodule.AndroidResourcesModule_ProvideUserPreferencesFactory;
import configmodule.ConfigurationModule_ProvideFirebaseConfig_ProvideConfigurationFactory;
import configuration.ConfigurationRepository;
import configuration.CountriesRepository;
import connectivity.ConnectivityServiceConnection;
import consentanalytics.ConsentAnalytics;
import consentnavigation.ConsentNavigator;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import datamodule.RepositoryModule;
import dbmodule.AppDatabase_Builder_Companion_ProvideDatabaseFactory;
import deeplink.DeepLinkInteractor;
import deeplink.DeeplinkNavigator;
import device.DeviceRepository;
import devicelimit.DeviceLimitInteractor;
import di.ActivityModule;
import dialog.DialogNavigator;
import dialogmodule.ActivityModuleCompanion;
import display.DisplayPreferencesInteractor;
import environment.EnvironmentRepository;
import explore.ExploreNavigator;
import files.FileUtils;
import followitem.FollowItemAnalytics;
import home.HomeAnalytics;
import home.HomeInteractor;
import home.HomeNavigator;
import iap.GoogleIapRepository;
import initializer.Initializer;
import interactors.InteractorProvider;
import issuelist.IssueListAnalytics;
import issuemoreinfo.IssueMoreInfoAnalytics;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import javax.inject.Provider;
import launcher.LauncherShortcutsInteractor;
import library.LibraryAnalytics;
import librarysync.SyncLibraryServiceRepository;
import logging.AppLogger;
import magazineprofile.MagazineProfileAnalytics;
import modules.AndroidResourcesModule;
import modules.ConfigurationModule;
import multicontent.MultiContentDataModule;
import network.AppRetrofitAdapter;
import newsstandselector.NewsstandSelectorAnalytics;
import okhttp3.OkHttpClient;
import onboarding.OnboardingInteractor;
import onboarding.OnboardingNavigator;
import paymentmodule.ApplicationPaymentModule_ProvideGiapManagerFactory;
import paymentmodule.ApplicationPurchaseModule_ProvidePaymentsManagerFactory;
import payments.PaymentsManager;
import platform.BuildVersionProvider;
import profile.ProfileInteractor;
import profileanalytics.ProfileAnalytics;
import purchaseanalytics.PurchaseAnalytics;
import purchasemapper.ProductPurchaseViewMapper;
import purchasesnavigation.PurchasesNavigator;
import push.PushNotificationManager;
import recentsearch.RecentSearchRepository;
import recommendation.RecommendationService;
import reflection.ReflectionManager;
import regions.RegionsRepositoryImpl;
import remoteid.Auth0RemoteIdFormatter;
import remoteid.FhRemoteIdFormatter;
import remoteid.GigyaRemoteIdFormatter;
import remoteid.UnknownRemoteIdFormatter;
import repository.CategoryRepository;
import repository.ContentRepository;
import repository.EntitlementRepository;
import repository.LanguageRepository;
import repository.LibraryContentRepository;
import repository.LibraryIssueRepository;
import resources.ResourcesRepository;
import retrofit2.Retrofit;
import review.PlayStoreReviewInteractor;
import review.ReviewFlowManager;
import servicerepository.AuthenticationRepository;
import servicerepository.CommerceRepository;
import servicerepository.FulfillmentRepository;
import servicerepository.VersionService;
import sharing.BranchIoRepository;
import sharing.SharingRepository;
import initializer.Initializers;
import storefrontanalytics.StorefrontAnalytics;
import tracking.PreferencesAnalytics;
import user.UserManagerRepository;
import versionapi.VersionAPIModule;
import zenith.ZenithModule;

// Dagger component: the public builder and the singleton component's provider fields.
/**
 * The type Dagger app component.
 *
 * Holds nothing itself; all state and wiring live in the nested SingletonComponentImpl.
 *
 * The unchecked and rawtypes suppressions cover the raw (Provider) casts in initialize, where a
 * provider kept in one field is wrapped and stored in a field with a different type argument.
 *
 * Holds the component implementations as nested classes. The view-model level below reaches the
 * singleton and activity-retained levels through explicit references rather than through enclosing
 * instances.
 *
 * Wires the component hierarchy: singleton, activity-retained, activity, fragment,
 * view-with-fragment, service and view model.
 *
 * Holds the builders for the nested component scopes. Each builder carries every enclosing
 * component, so the child it builds can reach bindings from all outer scopes.
 */
@SuppressWarnings({ "unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava" })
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
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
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

  private static final class ActivityRetainedCBuilder implements AppActivityRetainedComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AppActivityRetainedComponent build() {
      // The holder is the only seed instance besides the singleton parent; Hilt's retained
      // component manager always sets it before build().
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityComponentBuilderImpl implements ActivityComponentBase.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each activity component gets fresh ActivityModule and BaseReaderModule instances; module
      // instances are not reused across activities.
      return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, new ActivityModule(), new BaseReaderModule(), activity);
    }
  }

  private static final class FragmentComponentBuilderImpl implements AppFragmentComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private Fragment fragment;

    private FragmentComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppFragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // A new StoryModule is made on every build, so two fragment components never share a module
      // instance.
      return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new StoryModule(), fragment);
    }
  }

  private static final class FragmentViewComponentBuilderImpl implements FragmentViewComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    private View view;

    private FragmentViewComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public FragmentViewComponentBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FragmentViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The fragment component comes from this builder's creator, so the view component shares
      // that fragment's scope rather than getting its own.
      return new ViewWithFragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Keeps the singleton, retained and activity parents so that a view component resolves through
   * the same activity as its caller.
   */
  private static final class ViewComponentBuilderImpl implements AppViewComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private View view;

    private ViewComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
      // The view goes through Preconditions.checkNotNull before it is stored. build() checks
      // the field again because a caller may skip view() altogether.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppViewComponent build() {
      // view() has to be called before build(). The field starts null and build() has no default
      // to fall back on.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Both savedStateHandle and viewModelLifecycle must be set before build, in either order. A
   * missing one throws IllegalStateException.
   */
  private static final class ViewModelCBuilder implements AppViewModelComponent.Builder {
    private SavedStateHandle savedStateHandle;
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(final SingletonComponentImpl singletonCImpl, final ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The handle and lifecycle are passed straight to the new component, together with the
     * singleton and activity-retained parents.
     */
    @Override
    public AppViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    /**
     * A null handle throws NullPointerException here, not later in build.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(final SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(final ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }
  }

  /**
   * build requires service to be set first.
   */
  private static final class ServiceCBuilder implements AppServiceComponent.Builder {
    private Service service;
    private final SingletonComponentImpl singletonCImpl;

    private ServiceCBuilder(final SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * If service was never set, checkBuilderRequirement throws IllegalStateException.
     */
    @Override
    public AppServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonCImpl, service);
    }

    /**
     * A null service throws NullPointerException here. Calling this twice keeps the last
     * value.
     */
    @Override
    public ServiceCBuilder service(final Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  // Holds one Provider field per binding. Fields wrapped in DoubleCheck share the first value they
  // produce; the few left unwrapped are not cached by anything in this class.
  // The static access methods expose this component's fields and factory methods to the provider classes.
  /**
   * The application-wide component. One instance holds one provider per binding, so anything a
   * provider caches belongs to this component instance.
   *
   * Application-wide component. Its module instances are fixed once at construction, and each
   * accessor below reads from a provider field.
   *
   * Holds the bindings of the singleton component. Each binding is reached through a provider
   * field on this class.
   */
  private static final class SingletonComponentImpl extends CalnovoComponentBase {
    /**
     * Always refers to this same object. It gives code inside the component a named field through
     * which to reach it.
     *
     * Alias for this, passed to child builders so they share this component's bindings.
     *
     * Handed to every SwitchingProvider so that, when asked, it can build its binding from this
     * component's fields.
     *
     * Points at this instance, so code nested in the component reaches every binding through one
     * field name.
     *
     * This self-reference is what the nested switching providers receive, so they can reach the
     * static accessors of this component.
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
     *
     * Two LegacyMigrations types share a simple name. This one is com.calnovo.data.db.legacy; the
     * next field holds the sdk package's class under its fully qualified name.
     */
    private Provider<LegacyMigrations> legacyMigrationsProvider;

    /**
     * Same simple name as legacyMigrationsProvider but a different class, from the sdk package.
     * That is why the type is fully qualified and the field takes the suffix.
     */
    private Provider<com.calnovo.sdk.base.data.db.legacy.LegacyMigrations> legacyMigrationsProvider2;

    /**
     * The provider fields are not final and start unset. The accessors call get() on them, so they
     * must be assigned during construction, before any accessor is used.
     */
    private Provider<LegacyDatabase> legacyDatabaseProvider;

    private Provider<LegacyDatabaseHelper> legacyDatabaseHelperProvider;

    /**
     * Each Provider field refers to a binding, not to the object it yields. The fields are not
     * final, so each stays null until assigned, and an accessor read before that hands back null.
     * Nothing is resolved when the field is read; the object comes only from the holder's own
     * get() call.
     */
    private Provider<AdRepository> adRepositoryProvider;

    /**
     * The name says repository, but the type is ArticleService. issueRepositoryProvider and
     * bookmarkRepositoryProvider below follow the same pattern with IssueService and
     * BookmarkService.
     */
    private Provider<ArticleService> articleRepositoryProvider;

    private Provider<PdfPageRepository> pdfPageRepositoryProvider;

    private Provider<PublicationRepository> publicationRepositoryProvider;

    /**
     * This field carries IssueService. The IssueRepository binding is issueRepositoryProvider2.
     * The numeric suffixes only separate fields whose generated names would clash, so keep each
     * suffix paired with its type.
     *
     * Holds IssueService, while issueRepositoryProvider2 below holds IssueRepository. The two
     * names differ only by the suffix, but the types do not match, so swapping them breaks the
     * caller's cast.
     */
    private Provider<IssueService> issueRepositoryProvider;

    /**
     * This field carries BookmarkService, whatever its name suggests.
     *
     * Typed as BookmarkService, not a repository type, despite the field name. Go by the type when
     * wiring a new consumer.
     */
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

    private Provider<CalnovoAnalyticsRepositoryImpl> calnovoAnalyticsRepositoryImplProvider;

    private Provider<Analytics> bindCalnovoAnalyticsRepositoryProvider;

    /**
     * Accessor names spell the $impl_release and $app_release parts as ImplRelease and AppRelease.
     * Search by the field name, not by the accessor name.
     */
    private Provider<ConfigurationRepository> provideConfigurationRepository$impl_releaseProvider;

    private Provider<EnvironmentRepository> provideEnvironmentRepository$app_releaseProvider;

    private Provider<AppLogger> provideCalnovoLoggerProvider;

    private Provider<OkHttpClient> provideDefaultHttpClient$readersdk_releaseProvider;

    /**
     * AppRetrofitAdapter and RetrofitAdapter below are separate types with separate providers. One
     * does not stand in for the other.
     */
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

    private Provider<ReaderSdk> bindCalnovoReaderInitializationRepositoryProvider;

    private Provider<IssueMapper> provideIssueMapperProvider;

    private Provider<SdkContentProviderImpl> sdkContentProviderImplProvider;

    private Provider<SdkContentProvider> bindSdkContentProvider;

    private Provider<ConnectivityRepository> provideConnectivityRepositoryProvider;

    private Provider<DownloaderEngine> downloaderEngineProvider;

    private Provider<ContentManager> contentManagerProvider;

    /**
     * One of two SharedPreferences providers; the other is provideUserPreferencesProvider. They
     * have the same type, so only the field used decides which preferences a dependency gets.
     *
     * Both this field and provideUserPreferencesProvider hold SharedPreferences. Only the field,
     * not the type, tells them apart, so picking the wrong accessor still compiles but reads the
     * other preferences store.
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
     *
     * Holds SdkDatabase, which is distinct from the AppDatabase held by provideDatabaseProvider.
     */
    private Provider<SdkDatabase> provideDatabaseProvider2;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<UserManagerRepository> provideUserManager$impl_releaseProvider;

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

    /**
     * get() yields a boxed Integer. Assigning it to an int unboxes it on the spot.
     */
    private Provider<Integer> provideProjectId$app_releaseProvider;

    private Provider<Integer> provideDirectoryId$app_releaseProvider;

    private Provider<SyncLibraryServiceRepository> provideSyncLibraryServiceRepository$app_releaseProvider;

    private Provider<FulfillmentRepository> provideArchiveNetworkRepository$app_releaseProvider;

    private Provider<LibrarySavedArticlesInitializer> librarySavedArticlesInitializerProvider;

    private Provider<SavedArticlesInteractor> savedArticlesInteractorProvider;

    private Provider<ArticleReaderInteractor> provideFeaturedArticleInteractorProvider;

    private Provider<VersionApi> provideVersionAPIProvider;

    private Provider<ArticlesSwipeLoadMoreManager> articlesSwipeLoadMoreManagerProvider;

    private Provider<ExploreInteractor> exploreInteractorProvider;

    private Provider<LastReadIssueShortcuts> provideLauncherShortcutsRepositoryProvider;

    private Provider<TutorialRepository> tutorialRepositoryProvider;

    /**
     * A bare Retrofit instance, not wrapped in either adapter type above.
     */
    private Provider<Retrofit> provideYoutubeRetrofitInstance$video_releaseProvider;

    /**
     * Modules taken from build(). They are never null: build() supplies a default for every one
     * except applicationContextModule, and it refuses to build without that one.
     */
    private final ApplicationContextModule applicationContextModule;

    private final ApplicationModule applicationModule;

    private final AndroidResourcesModule androidResourcesModule;

    /**
     * The modules are final and set once, so every accessor call returns the same module instance.
     */
    private final ConfigurationModule configurationModule;

    private final MultiContentDataModule multiContentDataModule;

    private final VersionAPIModule versionAPIModule;

    private final ReaderModule readerModule;

    private SingletonComponentImpl(
        AndroidResourcesModule androidResourcesModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam, ConfigurationModule configurationModuleParam,
        MultiContentDataModule multiContentDataModuleParam, ReaderModule readerModuleParam,
        VersionAPIModule versionApiModuleParam) {
      this.configurationModule = configurationModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.applicationModule = applicationModuleParam;
      this.androidResourcesModule = androidResourcesModuleParam;
      this.readerModule = readerModuleParam;
      this.versionAPIModule = versionApiModuleParam;
      this.multiContentDataModule = multiContentDataModuleParam;
      // Modules are stored in fields first, so both initialization passes see them already set.
      // initialize runs before initialize2; keep that order when moving bindings between them.
      initialize(androidResourcesModuleParam, applicationContextModuleParam, applicationModuleParam, configurationModuleParam, multiContentDataModuleParam, readerModuleParam, versionApiModuleParam);
      initialize2(androidResourcesModuleParam, applicationContextModuleParam, applicationModuleParam, configurationModuleParam, multiContentDataModuleParam, readerModuleParam, versionApiModuleParam);
    }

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

    // Static accessors the other components call. Each returns the field or helper it names.
    static Provider<AdRepository> getAdRepositoryProvider(SingletonComponentImpl component) {
      return component.adRepositoryProvider;
    }

    static Provider<Analytics> getAnalyticsProvider(SingletonComponentImpl component) {
      return component.bindCalnovoAnalyticsRepositoryProvider;
    }

    static Provider<AnalyticsTrackerManager> getAnalyticsTrackerManagerProvider(SingletonComponentImpl component) {
      return component.analyticsTrackerManagerProvider;
    }

    static Provider<AppInformationRepository> getAppInformationRepositoryProvider(SingletonComponentImpl component) {
      return component.provideAppInformationRepositoryProvider;
    }

    static ApplicationContextModule getApplicationContextModule(SingletonComponentImpl component) {
      return component.applicationContextModule;
    }

    static Provider<Integer> getApplicationIdProvider(SingletonComponentImpl component) {
      return component.provideApplicationId$app_releaseProvider;
    }

    static Provider<ArchiveInteractor> getArchiveInteractorProvider(SingletonComponentImpl component) {
      return component.archiveInteractorProvider;
    }

    static Provider<ArticleInteractor> getArticleInteractorProvider(SingletonComponentImpl component) {
      return component.provideArticleInteractorProvider;
    }

    static AuthAnalytics getAuthAnalytics(SingletonComponentImpl component) {
      return component.authAnalytics();
    }

    static Provider<AuthenticationRepository> getAuthenticationRepositoryProvider(SingletonComponentImpl component) {
      return component.bindAuthenticationRepositoryProvider;
    }

    static Provider<Analytics> getBindAnalyticsRepositoryProvider(SingletonComponentImpl component) {
      return component.bindCalnovoAnalyticsRepositoryProvider;
    }

    static Provider<AuthenticationRepository> getBindAuthenticationRepositoryProvider(SingletonComponentImpl component) {
      return component.bindAuthenticationRepositoryProvider;
    }

    static Provider<Analytics> getBindCalnovoAnalyticsRepositoryProvider(SingletonComponentImpl component) {
      return component.bindCalnovoAnalyticsRepositoryProvider;
    }

    static Provider<CommerceRepository> getBindCommerceRepositoryProvider(SingletonComponentImpl component) {
      return component.bindCommerceRepositoryProvider;
    }

    static Provider<EntitlementRepository> getBindEntitlementRepositoryProvider(SingletonComponentImpl component) {
      return component.bindEntitlementRepositoryProvider;
    }

    static Provider<FulfillmentRepository> getBindFulfillmentRepositoryProvider(SingletonComponentImpl component) {
      return component.bindFulfillmentRepositoryProvider;
    }

    static Provider<GoogleIapRepository> getBindGoogleIapRepositoryProvider(SingletonComponentImpl component) {
      return component.bindGoogleIapRepositoryProvider;
    }

    static Provider<LibraryContentRepository> getBindNewsstandsRepositoryProvider(SingletonComponentImpl component) {
      return component.bindNewsstandsRepositoryProvider;
    }

    static Provider<VersionService> getBindVersionServiceProvider(SingletonComponentImpl component) {
      return component.bindVersionServiceProvider;
    }

    static BookmarkInteractor getBookmarkInteractor(SingletonComponentImpl component) {
      return component.bookmarkInteractor();
    }

    static Provider<CalnovoProEngine> getCalnovoEngineProvider(SingletonComponentImpl component) {
      return component.provideCalnovoEngineProvider;
    }

    static Provider<AppLogger> getCalnovoLoggerProvider(SingletonComponentImpl component) {
      return component.provideCalnovoLoggerProvider;
    }

    static Provider<CalnovoProPreferences> getCalnovoPreferencesProvider(SingletonComponentImpl component) {
      return component.provideCalnovoPreferencesProvider;
    }

    static CalnovoSdkInteractor getCalnovoSdkInteractor(SingletonComponentImpl component) {
      return component.calnovoSdkInteractor();
    }

    static Provider<ReaderService> getCalnovoSdkRepositoryProvider(SingletonComponentImpl component) {
      return component.provideCalnovoSdkRepository$app_releaseProvider;
    }

    static Provider<CommerceRepository> getCommerceRepositoryProvider(SingletonComponentImpl component) {
      return component.bindCommerceRepositoryProvider;
    }

    static Provider<ConfigurationRepository> getConfigurationRepositoryProvider(SingletonComponentImpl component) {
      return component.provideConfigurationRepository$impl_releaseProvider;
    }

    static Provider<ConnectivityRepository> getConnectivityRepositoryProvider(SingletonComponentImpl component) {
      return component.provideConnectivityRepositoryProvider;
    }

    static Provider<ConnectivityServiceConnection> getConnectivityServiceConnectionProvider(SingletonComponentImpl component) {
      return component.connectivityServiceConnectionProvider;
    }

    static Provider<ConsentAnalytics> getConsentAnalyticsProvider(SingletonComponentImpl component) {
      return component.consentAnalyticsProvider;
    }

    static Provider<ConsentInteractor> getConsentInteractorProvider(SingletonComponentImpl component) {
      return component.consentInteractorProvider;
    }

    static Provider<ConsentRepository> getConsentRepositoryProvider(SingletonComponentImpl component) {
      return component.consentRepositoryProvider;
    }

    static ApplicationContextModule getContextModule(SingletonComponentImpl component) {
      return component.applicationContextModule;
    }

    static Provider<CoroutineDispatchers> getCoroutineDispatchersProvider(SingletonComponentImpl component) {
      return component.provideCoroutineDispatchersProvider;
    }

    static CountryCurrencyInteractor getCountryCurrencyInteractor(SingletonComponentImpl component) {
      return component.countryCurrencyInteractor();
    }

    static Provider<AppDatabase> getDatabaseProvider(SingletonComponentImpl component) {
      return component.provideDatabaseProvider;
    }

    static Provider<DeviceRepository> getDeviceRepositoryProvider(SingletonComponentImpl component) {
      return component.deviceRepositoryProvider;
    }

    static Provider<DownloadMetadataRepository> getDownloadMetadataRepositoryProvider(SingletonComponentImpl component) {
      return component.downloadMetadataRepositoryProvider;
    }

    static Provider<EntitlementRepository> getEntitlementRepositoryProvider(SingletonComponentImpl component) {
      return component.bindEntitlementRepositoryProvider;
    }

    static Provider<EventManager> getEventManagerProvider(SingletonComponentImpl component) {
      return component.eventManagerProvider;
    }

    static Provider<FulfillmentRepository> getFulfillmentRepositoryProvider(SingletonComponentImpl component) {
      return component.bindFulfillmentRepositoryProvider;
    }

    static Provider<GoogleIapRepository> getGoogleIapRepositoryProvider(SingletonComponentImpl component) {
      return component.bindGoogleIapRepositoryProvider;
    }

    static Provider<IssueMapper> getIssueMapperProvider(SingletonComponentImpl component) {
      return component.provideIssueMapperProvider;
    }

    static Provider<IssueRepository> getIssueRepositoryProvider2(SingletonComponentImpl component) {
      return component.issueRepositoryProvider2;
    }

    static Provider<LanguageIdentifierManager> getLanguageIdentifierManagerProvider(SingletonComponentImpl component) {
      return component.provideLanguageIdentifierManagerProvider;
    }

    static Provider<LanguageRepositoryImpl> getLanguageRepositoryImplProvider(SingletonComponentImpl component) {
      return component.languageRepositoryImplProvider;
    }

    static LibraryAnalytics getLibraryAnalytics(SingletonComponentImpl component) {
      return component.libraryAnalytics();
    }

    static Provider<LibraryConfigurationRepository> getLibraryConfigurationRepositoryProvider(SingletonComponentImpl component) {
      return component.provideLibraryConfigurationRepository$app_releaseProvider;
    }

    static Provider<LibraryContentRepository> getLibraryContentRepositoryProvider(SingletonComponentImpl component) {
      return component.bindNewsstandsRepositoryProvider;
    }

    static Provider<LibraryIssueRepositoryImpl> getLibraryIssueRepositoryImplProvider(SingletonComponentImpl component) {
      return component.libraryIssueRepositoryImplProvider;
    }

    static Provider<AppLogger> getLoggerProvider(SingletonComponentImpl component) {
      return component.provideCalnovoLoggerProvider;
    }

    static MulticatalogNewsstandInteractor getMulticatalogNewsstandInteractor(SingletonComponentImpl component) {
      return component.multicatalogNewsstandInteractor();
    }

    static Provider<NetworkCache> getNetworkCacheProvider(SingletonComponentImpl component) {
      return component.networkCacheProvider;
    }

    static Provider<NewsstandsConverter> getNewsstandsConverterProvider(SingletonComponentImpl component) {
      return component.newsstandsConverterProvider;
    }

    static Provider<NewsstandsRepositoryImpl> getNewsstandsRepositoryImplProvider(SingletonComponentImpl component) {
      return component.newsstandsRepositoryImplProvider;
    }

    static Provider<NewsstandsRepositoryImpl> getNewsstandsRepositoryProvider(SingletonComponentImpl component) {
      return component.newsstandsRepositoryImplProvider;
    }

    static PaymentAnalytics getPaymentAnalytics(SingletonComponentImpl component) {
      return component.paymentAnalytics();
    }

    static Provider<PaymentsManager> getPaymentsManagerProvider(SingletonComponentImpl component) {
      return component.providePaymentsManagerProvider;
    }

    static Provider<PdfPageRepository> getPdfPageRepositoryProvider(SingletonComponentImpl component) {
      return component.pdfPageRepositoryProvider;
    }

    static Provider<SharedPreferences> getPreferencesProvider(SingletonComponentImpl component) {
      return component.providePreferencesProvider;
    }

    static Provider<PriceMapper> getPriceMapperProvider(SingletonComponentImpl component) {
      return component.providesPriceMapperProvider;
    }

    static Provider<Integer> getProjectIdProvider(SingletonComponentImpl component) {
      return component.provideProjectId$app_releaseProvider;
    }

    static Provider<ConfigurationRepository> getProvideConfigurationRepositoryProvider(SingletonComponentImpl component) {
      return component.provideConfigurationRepository$impl_releaseProvider;
    }

    static Provider<ConnectivityRepository> getProvideConnectivityRepositoryProvider(SingletonComponentImpl component) {
      return component.provideConnectivityRepositoryProvider;
    }

    static Provider<CoroutineDispatchers> getProvideCoroutineDispatchersProvider(SingletonComponentImpl component) {
      return component.provideCoroutineDispatchersProvider;
    }

    static Provider<EnvironmentRepository> getProvideEnvironmentRepositoryProvider(SingletonComponentImpl component) {
      return component.provideEnvironmentRepository$app_releaseProvider;
    }

    static Provider<ArticleReaderInteractor> getProvideFeaturedArticleInteractorProvider(SingletonComponentImpl component) {
      return component.provideFeaturedArticleInteractorProvider;
    }

    static Provider<FileSystemRepository> getProvideFileSystemRepositoryProvider(SingletonComponentImpl component) {
      return component.provideFileSystemRepositoryProvider;
    }

    static ReaderAnalytics getReaderAnalytics(SingletonComponentImpl component) {
      return component.readerAnalytics();
    }

    static Provider<ReaderConfigurationRepository> getReaderConfigurationRepositoryProvider(SingletonComponentImpl component) {
      return component.providerConfigurationRepositoryProvider;
    }

    static Provider<RecentSearchRepository> getRecentSearchRepositoryProvider(SingletonComponentImpl component) {
      return component.recentSearchRepositoryProvider;
    }

    static Provider<RemoteIdInteractor> getRemoteIdInteractorProvider(SingletonComponentImpl component) {
      return component.provideRemoteIdInteractorProvider;
    }

    static Provider<ResourcesRepository> getResourcesRepositoryProvider(SingletonComponentImpl component) {
      return component.provideResourcesRepository$impl_releaseProvider;
    }

    static Provider<AppRetrofitAdapter> getRetrofitAdapterProvider(SingletonComponentImpl component) {
      return component.provideRetrofitAdapter$app_releaseProvider;
    }

    static Provider<SavedArticlesInteractor> getSavedArticlesInteractorProvider(SingletonComponentImpl component) {
      return component.savedArticlesInteractorProvider;
    }

    static CalnovoSdkInteractor getSdkInteractor(SingletonComponentImpl component) {
      return component.calnovoSdkInteractor();
    }

    static SdkNavigator getSdkNavigator(SingletonComponentImpl component) {
      return component.sdkNavigator();
    }

    static Provider<ReaderService> getSdkRepositoryProvider(SingletonComponentImpl component) {
      return component.provideCalnovoSdkRepository$app_releaseProvider;
    }

    static BranchIoRepository getSharingRepositoryInteractor(SingletonComponentImpl component) {
      return component.sharingRepositoryInteractor();
    }

    static Provider<StoryPdfRepository> getStoryPdfRepositoryProvider(SingletonComponentImpl component) {
      return component.storyPdfRepositoryProvider;
    }

    static Provider<StoryRepository> getStoryRepositoryProvider(SingletonComponentImpl component) {
      return component.storyRepositoryProvider;
    }

    static Provider<SyncLibraryServiceRepository> getSyncLibraryServiceRepositoryProvider(SingletonComponentImpl component) {
      return component.provideSyncLibraryServiceRepository$app_releaseProvider;
    }

    static Provider<UserManagerRepository> getUserManagerProvider(SingletonComponentImpl component) {
      return component.provideUserManager$impl_releaseProvider;
    }

    static Provider<UserManagerRepository> getUserManagerRepositoryProvider(SingletonComponentImpl component) {
      return component.provideUserManager$impl_releaseProvider;
    }

    static Provider<SharedPreferences> getUserPreferencesProvider(SingletonComponentImpl component) {
      return component.provideUserPreferencesProvider;
    }

    static Provider<UserRepositoryImpl> getUserRepositoryImplProvider(SingletonComponentImpl component) {
      return component.userRepositoryImplProvider;
    }

    static Provider<UserRepository> getUserRepositoryProvider(SingletonComponentImpl component) {
      return component.provideUserRepositoryProvider;
    }

    static Provider<Retrofit> getYoutubeRetrofitInstanceProvider(SingletonComponentImpl component) {
      return component.provideYoutubeRetrofitInstance$video_releaseProvider;
    }

    static Provider<ZenithAuthService> getZenithAuthServiceProvider(SingletonComponentImpl component) {
      return component.zenithAuthServiceProvider;
    }

    static Provider<AdRepository> adRepositoryProviderOf(SingletonComponentImpl component) {
      return component.adRepositoryProvider;
    }

    static Provider<Analytics> analyticsTrackerProviderOf(SingletonComponentImpl component) {
      return component.bindCalnovoAnalyticsRepositoryProvider;
    }

    static Provider<AppDatabase> appDatabaseProviderOf(SingletonComponentImpl component) {
      return component.provideDatabaseProvider;
    }

    static ApplicationModule appModuleOf(SingletonComponentImpl component) {
      return component.applicationModule;
    }

    static ApplicationContextModule applicationContextModuleOf(SingletonComponentImpl component) {
      return component.applicationContextModule;
    }

    static Provider<ArchiveInteractor> archiveInteractorProviderOf(SingletonComponentImpl component) {
      return component.archiveInteractorProvider;
    }

    static Provider<ArticleService> articleServiceProviderOf(SingletonComponentImpl component) {
      return component.articleRepositoryProvider;
    }

    static Provider<CalnovoProPreferences> calnovoProPreferencesProviderOf(SingletonComponentImpl component) {
      return component.provideCalnovoPreferencesProvider;
    }

    static Provider<ConnectivityRepository> connectivityRepositoryProviderOf(SingletonComponentImpl component) {
      return component.provideConnectivityRepositoryProvider;
    }

    static Provider<CoroutineDispatchers> coroutineDispatchersProviderOf(SingletonComponentImpl component) {
      return component.provideCoroutineDispatchersProvider;
    }

    static Provider<Integer> directoryIdProviderOf(SingletonComponentImpl component) {
      return component.provideDirectoryId$app_releaseProvider;
    }

    static Provider<DownloadMetadataRepository> downloadMetadataRepositoryProviderOf(SingletonComponentImpl component) {
      return component.downloadMetadataRepositoryProvider;
    }

    static Provider<DownloadPriorityRepository> downloadPriorityRepositoryProviderOf(SingletonComponentImpl component) {
      return component.downloadPriorityRepositoryProvider;
    }

    static Provider<DownloadServiceInteractor> downloadServiceInteractorProviderOf(SingletonComponentImpl component) {
      return component.provideDownloadServiceInteractorProvider;
    }

    static Provider<DownloaderEngine> downloaderEngineProviderOf(SingletonComponentImpl component) {
      return component.downloaderEngineProvider;
    }

    static Provider<DownloaderInteractor> downloaderInteractorProviderOf(SingletonComponentImpl component) {
      return component.provideDownloaderInteractorProvider;
    }

    static Provider<DownloaderListenerInteractor> downloaderListenerInteractorProviderOf(SingletonComponentImpl component) {
      return component.provideDownloaderListenerInteractorProvider;
    }

    static Provider<EventManager> eventManagerProviderOf(SingletonComponentImpl component) {
      return component.eventManagerProvider;
    }

    static Provider<FileSystemRepository> fileSystemRepositoryProviderOf(SingletonComponentImpl component) {
      return component.provideFileSystemRepositoryProvider;
    }

    static Provider<IssueRepository> issueRepositoryProviderOf(SingletonComponentImpl component) {
      return component.issueRepositoryProvider2;
    }

    static Provider<IssueService> issueServiceProviderOf(SingletonComponentImpl component) {
      return component.issueRepositoryProvider;
    }

    static Provider<LibraryContentRepository> libraryContentRepositoryProviderOf(SingletonComponentImpl component) {
      return component.bindNewsstandsRepositoryProvider;
    }

    static Provider<LibraryIssueRepositoryImpl> libraryIssueRepositoryProviderOf(SingletonComponentImpl component) {
      return component.libraryIssueRepositoryImplProvider;
    }

    static Provider<LibrarySavedArticlesInteractor> librarySavedArticlesInteractorProviderOf(SingletonComponentImpl component) {
      return component.librarySavedArticlesInteractorProvider;
    }

    static Provider<NotificationManagerCompat> notificationManagerCompatProviderOf(SingletonComponentImpl component) {
      return component.provideNotificationManagerCompat$app_releaseProvider;
    }

    static Provider<NotificationRepository> notificationRepositoryProviderOf(SingletonComponentImpl component) {
      return component.provideNotificationRepositoryProvider;
    }

    static Provider<OkHttpClient> okHttpClientProviderOf(SingletonComponentImpl component) {
      return component.provideDefaultHttpClient$readersdk_releaseProvider;
    }

    static Provider<PdfPageRepository> pdfPageRepositoryProviderOf(SingletonComponentImpl component) {
      return component.pdfPageRepositoryProvider;
    }

    static Provider<Integer> projectIdProviderOf(SingletonComponentImpl component) {
      return component.provideProjectId$app_releaseProvider;
    }

    static Provider<PublicationRepository> publicationRepositoryProviderOf(SingletonComponentImpl component) {
      return component.publicationRepositoryProvider;
    }

    static ReaderModule readerModuleOf(SingletonComponentImpl component) {
      return component.readerModule;
    }

    static Provider<ReaderSearchRepositoryImpl> readerSearchRepositoryProviderOf(SingletonComponentImpl component) {
      return component.readerSearchRepositoryImplProvider;
    }

    static Provider<Resources> resourcesProviderOf(SingletonComponentImpl component) {
      return component.provideResourcesProvider;
    }

    static Provider<RetrofitAdapter> retrofitAdapterProviderOf(SingletonComponentImpl component) {
      return component.provideRetrofitAdapterProvider;
    }

    static Provider<SavedArticlesInteractor> savedArticlesInteractorProviderOf(SingletonComponentImpl component) {
      return component.savedArticlesInteractorProvider;
    }

    static Provider<SdkDatabase> sdkDatabaseProviderOf(SingletonComponentImpl component) {
      return component.provideDatabaseProvider2;
    }

    static Provider<StoryImageRepository> storyImageRepositoryProviderOf(SingletonComponentImpl component) {
      return component.storyImageRepositoryProvider;
    }

    static Provider<StoryPdfRepository> storyPdfRepositoryProviderOf(SingletonComponentImpl component) {
      return component.storyPdfRepositoryProvider;
    }

    static Provider<StoryRepository> storyRepositoryProviderOf(SingletonComponentImpl component) {
      return component.storyRepositoryProvider;
    }

    static Provider<UserManagerRepository> userManagerRepositoryProviderOf(SingletonComponentImpl component) {
      return component.provideUserManager$impl_releaseProvider;
    }

    static Provider<UserRepository> userRepositoryProviderOf(SingletonComponentImpl component) {
      return component.provideUserRepositoryProvider;
    }

    static LauncherShortcutsInteractor getLauncherShortcutsInteractor(SingletonComponentImpl component) {
      return component.launcherShortcutsInteractor();
    }

    static Provider<ZenithRepository> getZenithRepositoryProvider(SingletonComponentImpl component) {
      return component.zenithRepositoryProvider;
    }

    static Provider<TokenRepository> getTokenRepositoryProvider(SingletonComponentImpl component) {
      return component.bindTokenRepository$token_releaseProvider;
    }

    static Provider<PopSciRssParser> getPopSciRssParserProvider(SingletonComponentImpl component) {
      return component.popSciRssParserProvider;
    }

    static Provider<VersionApi> versionApiProviderOf(SingletonComponentImpl component) {
      return component.provideVersionAPIProvider;
    }

    static Provider<NewsstandsRepositoryImpl> newsstandsRepositoryProviderOf(SingletonComponentImpl component) {
      return component.newsstandsRepositoryImplProvider;
    }

    static Provider<ReaderService> calnovoSdkRepositoryProviderOf(SingletonComponentImpl component) {
      return component.provideCalnovoSdkRepository$app_releaseProvider;
    }

    static Provider<SyncLibraryServiceRepository> syncLibraryServiceRepositoryProviderOf(SingletonComponentImpl component) {
      return component.provideSyncLibraryServiceRepository$app_releaseProvider;
    }

    static Provider<PriceMapper> priceMapperProviderOf(SingletonComponentImpl component) {
      return component.providesPriceMapperProvider;
    }

    static Provider<ResourcesRepository> resourcesRepositoryProviderOf(SingletonComponentImpl component) {
      return component.provideResourcesRepository$impl_releaseProvider;
    }

    static Provider<AppRetrofitAdapter> retrofitAdapterReleaseProviderOf(SingletonComponentImpl component) {
      return component.provideRetrofitAdapter$app_releaseProvider;
    }

    static VersionAPIModule versionAPIModuleOf(SingletonComponentImpl component) {
      return component.versionAPIModule;
    }

    static Provider<ConfigurationRepository> configurationRepositoryProviderOf(SingletonComponentImpl component) {
      return component.provideConfigurationRepository$impl_releaseProvider;
    }

    static Provider<Auth0RemoteIdFormatter> auth0RemoteIdFormatterProviderOf(SingletonComponentImpl component) {
      return component.auth0RemoteIdFormatterProvider;
    }

    static Provider<FhRemoteIdFormatter> fhRemoteIdFormatterProviderOf(SingletonComponentImpl component) {
      return component.fhRemoteIdFormatterProvider;
    }

    static Provider<GigyaRemoteIdFormatter> gigyaRemoteIdFormatterProviderOf(SingletonComponentImpl component) {
      return component.gigyaRemoteIdFormatterProvider;
    }

    static Provider<UnknownRemoteIdFormatter> unknownRemoteIdFormatterProviderOf(SingletonComponentImpl component) {
      return component.unknownRemoteIdFormatterProvider;
    }

    static Provider<EnvironmentRepository> environmentRepositoryProviderOf(SingletonComponentImpl component) {
      return component.provideEnvironmentRepository$app_releaseProvider;
    }

    static Provider<SharedPreferences> userPreferencesProviderOf(SingletonComponentImpl component) {
      return component.provideUserPreferencesProvider;
    }

    static MultiContentDataModule multiContentDataModuleOf(SingletonComponentImpl component) {
      return component.multiContentDataModule;
    }

    static Provider<Integer> applicationIdProviderOf(SingletonComponentImpl component) {
      return component.provideApplicationId$app_releaseProvider;
    }

    @Override
    public void injectCalnovoApplication(CalnovoApplication application) {
      injectCalnovoApplication2(application);
    }

    @Override
    public com.calnovo.sdk.base.data.db.legacy.LegacyDatabaseInitializer legacyDatabaseInitializer() {
      // Each call builds a new initializer. The database is handed over as its provider and not
      // resolved here, while preferences are resolved at once via get().
      return new com.calnovo.sdk.base.data.db.legacy.LegacyDatabaseInitializer(legacyDatabaseProvider, providePreferencesProvider.get());
    }

    @Override
    public CalnovoProPreferences preferencesManager() {
      return provideCalnovoPreferencesProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder on every call; each one refers to this same component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public UserRepository userRepository() {
      return provideUserRepositoryProvider.get();
    }

    @Override
    public CalnovoProReader calnovoProReader() {
      return provideCalnovoReader$readersdk_releaseProvider.get();
    }

    /**
     * This method wires every provider field but calls get() on none of them. No object is built
     * here, and the order of the assignments does not set construction order. What has to hold is
     * that every field is assigned before the first get() on any of them. The number given to each
     * SwitchingProvider is its key, not a position. Ids 0 through 90 each appear exactly once
     * here, in no numeric order: for example 4, 3 and 2 are wired in that sequence. A new binding
     * needs an id not yet used, and keeping an id paired with its field matters more than keeping
     * the list sorted.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AndroidResourcesModule androidResourcesModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam,
        final ConfigurationModule configurationModuleParam,
        final MultiContentDataModule multiContentDataModuleParam,
        final ReaderModule readerModuleParam, final VersionAPIModule versionAPIModuleParam) {

      // DoubleCheck stores the first value under double-checked locking, so concurrent callers
      // receive the same instance. If a get() re-enters itself and returns a different object,
      // DoubleCheck throws IllegalStateException rather than keep two.
      this.provideFirebaseRemoteConfig$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));

      this.provideConfigurationRepository$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));

      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));

      this.legacyMigrationsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));

      this.legacyDatabaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));

      this.provideUserPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));

      // Not wrapped in DoubleCheck, so nothing here caches the configuration, and each get() goes
      // back to the SwitchingProvider.
      this.provideApiConfigurationProvider = new SwitchingProvider<>(singletonCImpl, 11);

      this.provideCalnovoLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));

      this.provideDefaultHttpClient$readersdk_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));

      this.authRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));

      this.providePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));

      this.deviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));

      // Provider type arguments are invariant. Without the raw cast, the provider stored in
      // tokenRepositoryImplProvider could not be wrapped into this TokenRepository-typed field.
      // Only this field is cached; reading tokenRepositoryImplProvider directly bypasses the
      // DoubleCheck.
      this.bindTokenRepository$token_releaseProvider = DoubleCheck.provider((Provider) (tokenRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl,
          13)));

      this.authInterceptorsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));

      this.provideRetrofitAdapter$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));

      this.provideProjectId$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));

      this.savedArticlesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));

      this.userRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));

      this.provideUserManager$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));

      this.eventManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));

      // Left outside DoubleCheck, as are the other interactor fields with ids 34, 31, 39, 36 and
      // 55. Nothing in this method caches what they return.
      this.librarySavedArticlesInteractorProvider = new SwitchingProvider<>(singletonCImpl, 7);

      // Same pattern as the token binding. librarySavedArticlesInitializerProvider keeps the
      // unwrapped provider, and only provideInitializerProvider shares a single instance, so a
      // caller that needs the one Initializer must go through the latter.
      this.provideInitializerProvider = DoubleCheck.provider((Provider) (librarySavedArticlesInitializerProvider = new SwitchingProvider<>(singletonCImpl, 6)));

      this.provideCalnovoSdkRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));

      this.provideReaderConfigurationRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));

      this.provideResourcesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));

      this.provideResourcesRepository$impl_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));

      this.providesReflectionManager$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));

      // Raw cast for the same reason as above. calnovoAnalyticsRepositoryImplProvider stays
      // unwrapped, and only the Analytics-typed field is shared.
      this.bindCalnovoAnalyticsRepositoryProvider = DoubleCheck.provider((Provider) (calnovoAnalyticsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl,
          29)));

      // newsstandsServiceImplProvider backs the LibraryContentRepository binding here.
      // newsstandsRepositoryImplProvider, on the next assignment, is a separate binding with its
      // own id, 33.
      this.bindNewsstandsRepositoryProvider = DoubleCheck.provider((Provider) (newsstandsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 32)));

      this.newsstandsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));

      this.provideCoroutineDispatchersProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));

      this.savedArticlesInteractorProvider = new SwitchingProvider<>(singletonCImpl, 34);

      this.searchResultsInteractorProvider = new SwitchingProvider<>(singletonCImpl, 31);

      this.bindFeaturedArticlesRepositoryProvider = DoubleCheck.provider((Provider) (featuredArticlesServiceImplProvider = new SwitchingProvider<>(singletonCImpl,
          37)));

      this.bindLatestNewsRepositoryProvider = DoubleCheck.provider((Provider) (latestNewsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 38)));

      this.consentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));

      this.analyticsTrackerManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));

      this.consentInteractorProvider = new SwitchingProvider<>(singletonCImpl, 39);

      this.exploreInteractorProvider = new SwitchingProvider<>(singletonCImpl, 36);

      this.articlesSwipeLoadMoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));

      this.recentSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));

      // entitlementServiceImplProvider keeps the unwrapped provider, and the
      // EntitlementRepository-typed field is the cached one.
      this.bindEntitlementRepositoryProvider = DoubleCheck.provider((Provider) (entitlementServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 44)));

      this.provideConnectivityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));

      this.provideLauncherShortcutsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));

      this.libraryIssueRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));

      this.provideLibraryConfigurationRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));

      this.deviceLimitServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));

      this.deviceLimitRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));

      this.zenithWelcomeRendererProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));

      this.zenithRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));

      this.authManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));

      this.provideSyncLibraryServiceRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));

      this.tokenCallbackImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));

      // calnovoReaderInitializationRepositoryImplProvider keeps the unwrapped provider, and only the
      // ReaderSdk-typed field is shared.
      this.bindCalnovoReaderInitializationRepositoryProvider = DoubleCheck.provider((Provider) (calnovoReaderInitializationRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl,
          23)));

      this.provideArchiveNetworkRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));

      this.archiveInteractorProvider = new SwitchingProvider<>(singletonCImpl, 55);

      this.calnovoApplicationInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));

      this.networkCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));

      this.provideRetrofitAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));

      this.issueRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));

      this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));

      this.providerConfigurationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));

      this.provideDownloadIssueRequestFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));

      this.provideDownloaderLauncherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));

      this.provideDownloadServiceInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));

      this.provideEncryptedPreferences$readersdk_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));

      this.providePdfPasswordRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));

      this.provideIssueReaderInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));

      this.provideDatabaseProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));

      this.provideFileSystemRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));

      this.publicationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));

      this.issueRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));

      this.bookmarkStoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));

      this.bookmarkPdfRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));

      this.downloadMetadataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));

      this.downloadPriorityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));

      // sdkContentProviderImplProvider keeps the unwrapped provider, and bindSdkContentProvider
      // holds the shared SdkContentProvider.
      this.bindSdkContentProvider = DoubleCheck.provider((Provider) (sdkContentProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 69)));

      this.provideCalnovoEngineProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));

      this.provideCalnovoPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));

      this.bookmarkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 81));

      this.pdfPageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));

      this.contentManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));

      this.provideHtmlRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));

      this.provideHtmlCleanerInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 84));

      this.storyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));

      this.storySearchContentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));

      this.readerSearchRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));

      this.provideCalnovoReader$readersdk_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));

      this.provideCalnovoAuthProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));

      this.legacyMigrationsProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));

      this.legacyDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));

    }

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
      CalnovoApplicationMembersInjector.injectConfigurationRepository(instance, provideConfigurationRepository$impl_releaseProvider.get());
      CalnovoApplicationMembersInjector.injectInitializer(instance, calnovoApplicationInitializer());
      CalnovoApplicationMembersInjector.injectDisplayPreferencesInteractor(instance, displayPreferencesInteractor());
      return instance;
    }

    /**
     * Not memoized: every call builds a new Initializers around a freshly built
     * initializer set.
     */
    private Initializers calnovoApplicationInitializer() {
      return new Initializers(setOfAppInitializer(), calnovoApplicationInteractorProvider.get(), networkCacheProvider.get());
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

    private BranchIoRepository sharingRepositoryInteractor() {
      return new BranchIoRepository();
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

    static ArticleAnalyticsTracker accessExploreAnalytics(SingletonComponentImpl component) {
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

    static BranchIoRepository accessSharingRepositoryInteractor(SingletonComponentImpl component) {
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
      return new ArticleNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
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
    public BookmarkInteractor bookmarkInteractor() {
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
    private ArticleAnalyticsTracker exploreAnalytics() {
      return new ArticleAnalyticsTracker(bindCalnovoAnalyticsRepositoryProvider.get());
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
      return new FileUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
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

    /**
     * One provider class serves every binding of the component. The id chosen at construction
     * decides which object get0 builds.
     *
     * The type Switching provider.
     *
     * @param <T> the type parameter
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      /**
       * Selects the case in get0. Only 0 to 99 have a case; any other value ends in the
       * AssertionError below.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Every case casts its result to T without a check. If a provider's id and the T it was
       * created with disagree, nothing fails here. The ClassCastException shows up where the
       * caller uses the value.
       */
      @SuppressWarnings("unchecked")
      private T get0() {
        // One case per binding, and case numbers are the ids providers are created with.
        // Renumbering a case changes what existing providers return without any compile error.
        // Each case gets its dependencies from the component's other provider fields, so asking
        // for one binding can build a chain. For example, case 9 needs the logger (10), and the
        // logger needs the API configuration (11).
        switch (id) {
          case 0: // configmodule.ConfigurationModule_ProvideFirebaseConfig_ProvideConfigurationFactory
          // Reads the remote config from case 1, so building the configuration builds the remote
          // config first.
          return (T) ConfigurationModule_ProvideFirebaseConfig_ProvideConfigurationFactory.provideConfiguration(singletonCImpl.configurationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFirebaseRemoteConfig$app_releaseProvider.get());

          case 1: // appmodule.ApplicationModule_ProvideFirebaseRemoteConfigFactory
          return (T) ApplicationModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig$app_release(singletonCImpl.applicationModule);

          case 2: // com.calnovo.data.db.legacy.LegacyDatabaseHelper
          // The helper gets the migrations provider itself, not get(). LegacyMigrations is built
          // only when the helper calls get() on it.
          return (T) new LegacyDatabaseHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.legacyMigrationsProvider);

          case 3: // com.calnovo.data.db.legacy.LegacyMigrations
          return (T) new LegacyMigrations(DoubleCheck.lazy(singletonCImpl.provideDatabaseProvider));

          case 4: // dbmodule.AppDatabase_Builder_Companion_ProvideDatabaseFactory
          // App database, held in provideDatabaseProvider. It is separate from the reader SDK
          // database built in case 70. App repositories in cases 8, 20, 33 and 47 read from this
          // one.
          return (T) AppDatabase_Builder_Companion_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // configmodule.AndroidResourcesModule_ProvideUserPreferencesFactory
          return (T) AndroidResourcesModule_ProvideUserPreferencesFactory.provideUserPreferences(singletonCImpl.androidResourcesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.calnovo.app.library.data.LibrarySavedArticlesInitializer
          return (T) new LibrarySavedArticlesInitializer(singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), DoubleCheck.lazy(singletonCImpl.librarySavedArticlesInteractorProvider));

          case 7: // com.calnovo.app.library.domain.LibrarySavedArticlesInteractor
          return (T) new LibrarySavedArticlesInteractor(singletonCImpl.savedArticlesRepositoryImplProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.eventManagerProvider.get());

          case 8: // com.calnovo.data.repository.SavedArticlesRepositoryImpl
          return (T) new SavedArticlesRepositoryImpl(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.savedArticlesService(), singletonCImpl.provideUserPreferencesProvider.get());

          case 9: // appmodule.ApplicationModule_ProvideRetrofitAdapterFactory
          // The app's Retrofit adapter, held in retrofitAdapterReleaseProvider. The
          // com.calnovo.services classes in cases 32, 38, 44, 50, 92 and 93 use this one, not the
          // SDK adapter of case 61.
          return (T) ApplicationModule_ProvideRetrofitAdapterFactory.provideRetrofitAdapter$app_release(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCalnovoLoggerProvider.get(), singletonCImpl.authInterceptorsProvider.get(), singletonCImpl.provideDefaultHttpClient$readersdk_releaseProvider.get());

          case 10: // com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoLoggerFactory
          return (T) ReaderModule_ProvideCalnovoLoggerFactory.provideCalnovoLogger(singletonCImpl.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApiConfigurationProvider.get());

          case 11: // com.calnovo.sdk.base.di.ReaderModule_ProvideApiConfigurationFactory
          return (T) ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(singletonCImpl.readerModule);

          case 12: // com.calnovo.token.data.remote.AuthInterceptors
          // tokenInteractor() is called every time this case runs, not read from a stored
          // provider.
          return (T) new AuthInterceptors(singletonCImpl.tokenInteractor());

          case 13: // com.calnovo.token.data.TokenRepositoryImpl
          return (T) new TokenRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.authRetrofitProvider.get(), singletonCImpl.deviceRepositoryProvider.get());

          case 14: // com.calnovo.token.data.remote.AuthRetrofit
          // Built from the default client and the logger only. Unlike the adapters of cases 9 and
          // 61, it takes no AuthInterceptors.
          return (T) new AuthRetrofit(singletonCImpl.provideDefaultHttpClient$readersdk_releaseProvider.get(), singletonCImpl.provideCalnovoLoggerProvider.get());

          case 15: // com.calnovo.sdk.base.di.ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory
          // This one client is shared by AuthRetrofit (14) and both Retrofit adapters (9 and 61).
          return (T) ReaderModule_ProvideDefaultHttpClient$readersdk_releaseFactory.provideDefaultHttpClient$readersdk_release(singletonCImpl.readerModule);

          case 16: // device.DeviceRepository
          return (T) new DeviceRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesProvider.get());

          case 17: // com.calnovo.sdk.base.di.ReaderModule_ProvidePreferencesFactory
          return (T) ReaderModule_ProvidePreferencesFactory.providePreferences(singletonCImpl.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // project id, read from the application module
          // The module returns an int, which is boxed because a Provider hands out objects;
          // callers receive an Integer. Cases 32, 44, 50 and 93 read it.
          return (T) Integer.valueOf(singletonCImpl.applicationModule.provideProjectId$app_release(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 19: // com.calnovo.configuration.data.user.UserManagerRepositoryImpl
          return (T) new UserManagerRepositoryImpl(singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.userRepositoryImplProvider.get());

          case 20: // com.calnovo.data.repository.UserRepositoryImpl
          return (T) new UserRepositoryImpl(singletonCImpl.provideDatabaseProvider.get());

          case 21: // com.calnovo.sdk.base.presentation.events.EventManager
          return (T) new EventManager();

          case 22: // com.calnovo.app.initialization.domain.interactor.CalnovoApplicationInteractor
          return (T) new CalnovoApplicationInteractor(singletonCImpl.bindCalnovoReaderInitializationRepositoryProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), DoubleCheck.lazy(singletonCImpl.archiveInteractorProvider), singletonCImpl.provideSyncLibraryServiceRepository$app_releaseProvider.get(), singletonCImpl.analyticsTrackerManagerProvider.get(), singletonCImpl.sharingRepositoryInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get(), singletonCImpl.consentInteractorProvider.get());

          case 23: // com.calnovo.app.reader.data.CalnovoReaderInitializationRepositoryImpl
          return (T) new CalnovoReaderInitializationRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.provideReaderConfigurationRepository$app_releaseProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), singletonCImpl.sharingRepositoryInteractor(), singletonCImpl.articlesSwipeLoadMoreManagerProvider.get(), singletonCImpl.savedArticlesManager(), singletonCImpl.displayPreferencesInteractor(), DoubleCheck.lazy(singletonCImpl.consentInteractorProvider), DoubleCheck.lazy((Provider) singletonCImpl.tokenCallbackImplProvider));

          case 24: // appmodule.ApplicationModule_ProvideReaderConfigurationRepositoryFactory
          return (T) ApplicationModule_ProvideReaderConfigurationRepositoryFactory.provideReaderConfigurationRepository$app_release(singletonCImpl.applicationModule, singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.provideCalnovoSdkRepository$app_releaseProvider.get());

          case 25: // appmodule.ApplicationModule_ProvideCalnovoSdkRepositoryFactory
          return (T) ApplicationModule_ProvideCalnovoSdkRepositoryFactory.provideCalnovoSdkRepository$app_release(singletonCImpl.applicationModule);

          case 26: // app.flags.ResourceStringProvider
          return (T) new ResourceStringProvider(singletonCImpl.provideResourcesProvider.get());

          case 27: // configmodule.AndroidResourcesModule_ProvideResourcesFactory
          return (T) AndroidResourcesModule_ProvideResourcesFactory.provideResources(singletonCImpl.androidResourcesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 28: // appmodule.ApplicationModule_ProvidesReflectionManager$app_releaseFactory
          return (T) ApplicationModule_ProvidesReflectionManager$app_releaseFactory.providesReflectionManager$app_release(singletonCImpl.applicationModule);

          case 29: // analyticsdata.CalnovoAnalyticsRepositoryImpl
          return (T) new CalnovoAnalyticsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 30: // com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager
          return (T) new ArticlesSwipeLoadMoreManager(singletonCImpl.searchResultsInteractorProvider, singletonCImpl.exploreInteractorProvider);

          case 31: // com.calnovo.app.search.main.domain.SearchResultsInteractor
          return (T) new SearchResultsInteractor(singletonCImpl.bindNewsstandsRepositoryProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.savedArticlesInteractorProvider.get());

          case 32: // com.calnovo.services.service.NewsstandsServiceImpl
          return (T) new NewsstandsServiceImpl(singletonCImpl.provideRetrofitAdapter$app_releaseProvider.get(), singletonCImpl.provideProjectId$app_releaseProvider.get());

          case 33: // com.calnovo.data.repository.NewsstandsRepositoryImpl
          return (T) new NewsstandsRepositoryImpl(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.bindNewsstandsRepositoryProvider.get());

          case 34: // com.calnovo.app.article.domain.SavedArticlesInteractor
          return (T) new SavedArticlesInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.savedArticlesRepositoryImplProvider.get(), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.exploreAnalytics(), singletonCImpl.eventManagerProvider.get(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          case 35: // com.calnovo.sdk.base.di.ReaderModule_ProvideCoroutineDispatchersFactory
          return (T) ReaderModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(singletonCImpl.readerModule);

          case 36: // com.calnovo.app.explore.domain.ExploreInteractor
          return (T) new ExploreInteractor(DoubleCheck.lazy(singletonCImpl.bindFeaturedArticlesRepositoryProvider), DoubleCheck.lazy(singletonCImpl.bindLatestNewsRepositoryProvider), singletonCImpl.provideUserManager$impl_releaseProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.exploreAnalytics(), singletonCImpl.consentInteractorProvider.get());

          case 37: // com.calnovo.services.service.FeaturedArticlesServiceImpl
          return (T) new FeaturedArticlesServiceImpl(singletonCImpl.provideRetrofitAdapter$app_releaseProvider.get());

          case 38: // com.calnovo.services.service.LatestNewsServiceImpl
          return (T) new LatestNewsServiceImpl(singletonCImpl.provideRetrofitAdapter$app_releaseProvider.get());

          case 39: // com.calnovo.app.consent.domain.interactor.ConsentInteractor
          return (T) new ConsentInteractor(singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.consentRepositoryProvider.get(), singletonCImpl.analyticsTrackerManagerProvider.get());

          case 40: // com.calnovo.app.consent.data.ConsentRepository
          return (T) new ConsentRepository(singletonCImpl.providePreferencesProvider.get());

          case 41: // com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
          return (T) new AnalyticsTrackerManager();

          case 42: // com.calnovo.app.profile.account.base.data.TokenCallbackImpl
          return (T) new TokenCallbackImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.accountInteractor(), singletonCImpl.authAnalytics());

          case 43: // recentsearch.RecentSearchRepository
          return (T) new RecentSearchRepository(singletonCImpl.provideUserPreferencesProvider.get());

          case 44: // com.calnovo.services.service.EntitlementServiceImpl
          return (T) new EntitlementServiceImpl(singletonCImpl.provideRetrofitAdapter$app_releaseProvider.get(), singletonCImpl.provideProjectId$app_releaseProvider.get());

          case 45: // com.calnovo.sdk.base.di.ReaderModule_ProvideConnectivityRepositoryFactory
          return (T) ReaderModule_ProvideConnectivityRepositoryFactory.provideConnectivityRepository(singletonCImpl.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 46: // appmodule.ApplicationModule_ProvideLauncherShortcutsRepositoryFactory
          return (T) ApplicationModule_ProvideLauncherShortcutsRepositoryFactory.provideLauncherShortcutsRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 47: // com.calnovo.data.repository.LibraryIssueRepositoryImpl
          return (T) new LibraryIssueRepositoryImpl(singletonCImpl.provideDatabaseProvider.get());

          case 48: // appmodule.ApplicationModule_ProvidesLibraryConfigurationRepository$app_releaseFactory
          return (T) ApplicationModule_ProvidesLibraryConfigurationRepository$app_releaseFactory.provideLibraryConfigurationRepository$app_release(singletonCImpl.applicationModule, singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get());

          case 49: // com.calnovo.app.profile.account.devices.data.DeviceLimitRepositoryImpl
          return (T) new DeviceLimitRepositoryImpl(singletonCImpl.deviceLimitServiceProvider.get(), singletonCImpl.deviceRepositoryProvider.get());

          case 50: // com.calnovo.services.devicelimit.service.DeviceLimitService
          return (T) new DeviceLimitService(singletonCImpl.provideRetrofitAdapter$app_releaseProvider.get(), singletonCImpl.provideProjectId$app_releaseProvider.get());

          case 51: // com.calnovo.auth.domain.AuthManager
          // The second argument is always Optional.empty() in this binding, so AuthManager gets no
          // value for it from here. setOfAuthRepository() is called every time this case runs.
          return (T) new AuthManager(singletonCImpl.setOfAuthRepository(), Optional.empty());

          case 52: // com.calnovo.auth.zenith.data.ZenithRepository
          return (T) new ZenithRepository(singletonCImpl.zenithWelcomeRendererProvider.get());

          case 53: // com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeRenderer
          return (T) new ZenithWelcomeRenderer();

          case 54: // appmodule.ApplicationModule_ProvideSyncLibraryServiceRepository$app_releaseFactory
          return (T) ApplicationModule_ProvideSyncLibraryServiceRepository$app_releaseFactory.provideSyncLibraryServiceRepository$app_release(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserPreferencesProvider.get());

          case 55: // com.calnovo.app.library.domain.ArchiveInteractor
          return (T) new ArchiveInteractor(singletonCImpl.provideArchiveNetworkRepository$app_releaseProvider.get(), singletonCImpl.libraryIssueRepositoryImplProvider.get(), singletonCImpl.libraryAnalytics(), singletonCImpl.provideUserManager$impl_releaseProvider.get());

          case 56: // appmodule.ApplicationModule_ProvideArchiveNetworkRepository$app_releaseFactory
          return (T) ApplicationModule_ProvideArchiveNetworkRepository$app_releaseFactory.provideArchiveNetworkRepository$app_release(singletonCImpl.applicationModule, singletonCImpl.bindFulfillmentRepositoryProvider.get());

          case 57: // com.calnovo.sdk.base.data.api.NetworkCache
          return (T) new NetworkCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 58: // com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory
          // The reader is assembled from the issue interactor (59), the SDK content provider (69)
          // and the search repository (83). It also gets two navigators from sdkNavigator() and
          // articleNavigator(), which are called on every run of this case.
          return (T) ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory.provideCalnovoReader$readersdk_release(singletonCImpl.readerModule, singletonCImpl.provideIssueReaderInteractorProvider.get(), singletonCImpl.bindSdkContentProvider.get(), singletonCImpl.contentManagerProvider.get(), singletonCImpl.readerSearchRepositoryImplProvider.get(), singletonCImpl.sdkNavigator(), singletonCImpl.articleNavigator());

          case 59: // com.calnovo.sdk.base.di.ReaderModule_ProvideIssueReaderInteractorFactory
          return (T) ReaderModule_ProvideIssueReaderInteractorFactory.provideIssueReaderInteractor(singletonCImpl.readerModule, singletonCImpl.issueRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideDownloadIssueRequestFactoryProvider.get(), singletonCImpl.provideDownloadServiceInteractorProvider.get(), singletonCImpl.providePdfPasswordRepositoryProvider.get());

          case 60: // com.calnovo.sdk.base.di.ReaderModule_IssueRepositoryFactory
          return (T) ReaderModule_IssueRepositoryFactory.issueRepository(singletonCImpl.readerModule, singletonCImpl.provideRetrofitAdapterProvider.get(), singletonCImpl.provideApiConfigurationProvider.get());

          case 61: // com.calnovo.sdk.base.di.ReaderModule_ProvideRetrofitAdapterFactory
          // The reader SDK's Retrofit adapter, held in retrofitAdapterProvider and used by cases
          // 60, 67 and 81. Unlike the app adapter of case 9, it also takes the network cache from
          // case 57. Both adapters share the same auth interceptors and default HTTP client.
          return (T) ReaderModule_ProvideRetrofitAdapterFactory.provideRetrofitAdapter(singletonCImpl.readerModule, singletonCImpl.provideCalnovoLoggerProvider.get(), singletonCImpl.provideApiConfigurationProvider.get(), singletonCImpl.networkCacheProvider.get(), singletonCImpl.authInterceptorsProvider.get(), singletonCImpl.provideDefaultHttpClient$readersdk_releaseProvider.get());

          case 62: // com.calnovo.sdk.base.di.ReaderModule_ProvideUserRepositoryFactory
          // The configuration factory is called directly on every run of this case, not through a
          // stored provider. Case 79 does the same.
          return (T) ReaderModule_ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.readerModule, singletonCImpl.providePreferencesProvider.get(), ReaderModule_ProvideConfigurationFactory.provideConfiguration(singletonCImpl.readerModule));

          case 63: // com.calnovo.sdk.base.di.ReaderModule_ProvideDownloadIssueRequestFactoryFactory
          return (T) ReaderModule_ProvideDownloadIssueRequestFactoryFactory.provideDownloadIssueRequestFactory(singletonCImpl.readerModule, singletonCImpl.providerConfigurationRepositoryProvider.get());

          case 64: // com.calnovo.sdk.base.di.ReaderModule_ProviderConfigurationRepositoryFactory
          return (T) ReaderModule_ProviderConfigurationRepositoryFactory.providerConfigurationRepository(singletonCImpl.readerModule);

          case 65: // com.calnovo.sdk.base.di.ReaderModule_ProvideDownloadServiceInteractorFactory
          return (T) ReaderModule_ProvideDownloadServiceInteractorFactory.provideDownloadServiceInteractor(singletonCImpl.readerModule, singletonCImpl.provideConnectivityRepositoryProvider.get(), singletonCImpl.provideDownloaderLauncherProvider.get(), singletonCImpl.providerConfigurationRepositoryProvider.get());

          case 66: // com.calnovo.sdk.base.di.ReaderModule_ProvideDownloaderLauncherFactory
          return (T) ReaderModule_ProvideDownloaderLauncherFactory.provideDownloaderLauncher(singletonCImpl.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 67: // com.calnovo.sdk.base.di.ReaderModule_ProvidePdfPasswordRepositoryFactory
          return (T) ReaderModule_ProvidePdfPasswordRepositoryFactory.providePdfPasswordRepository(singletonCImpl.readerModule, singletonCImpl.provideRetrofitAdapterProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideEncryptedPreferences$readersdk_releaseProvider.get());

          case 68: // com.calnovo.sdk.base.di.ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory
          return (T) ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory.provideEncryptedPreferences$readersdk_release(singletonCImpl.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 69: // com.calnovo.sdk.content.SdkContentProviderImpl
          return (T) new SdkContentProviderImpl(singletonCImpl.provideDatabaseProvider2.get(), singletonCImpl.provideFileSystemRepositoryProvider.get(), singletonCImpl.publicationRepositoryProvider.get(), singletonCImpl.issueRepositoryProvider2.get(), singletonCImpl.bookmarkStoryRepositoryProvider.get(), singletonCImpl.bookmarkPdfRepositoryProvider.get(), singletonCImpl.downloadMetadataRepositoryProvider.get(), singletonCImpl.downloadPriorityRepositoryProvider.get());

          // Reader SDK database, held in provideDatabaseProvider2. The SDK repositories in cases
          // 69 to 87 read from it, not from the app database of case 4. Mixing up the two provider
          // fields would point a repository at the other store.
          case 70: // com.calnovo.sdk.base.di.DatabaseModule_Companion_ProvideDatabaseFactory
          return (T) DatabaseModule_Companion_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 71: // com.calnovo.sdk.base.di.ReaderModule_ProvideFileSystemRepositoryFactory
          return (T) ReaderModule_ProvideFileSystemRepositoryFactory.provideFileSystemRepository(singletonCImpl.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 72: // com.calnovo.sdk.base.data.db.features.publication.PublicationRepository
          return (T) new PublicationRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 73: // com.calnovo.sdk.base.data.db.features.issue.IssueRepository
          return (T) new IssueRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 74: // com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository
          return (T) new BookmarkStoryRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 75: // com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository
          return (T) new BookmarkPdfRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 76: // com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository
          return (T) new DownloadMetadataRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 77: // com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository
          return (T) new DownloadPriorityRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 78: // com.calnovo.sdk.content.ContentManager
          // Shares the download service interactor, issue interactor and SDK content provider with
          // cases 58 and 59 through the same provider fields.
          return (T) new ContentManager(singletonCImpl.provideDownloadServiceInteractorProvider.get(), singletonCImpl.provideIssueReaderInteractorProvider.get(), singletonCImpl.issueRepositoryProvider2.get(), singletonCImpl.provideCalnovoPreferencesProvider.get(), singletonCImpl.bindSdkContentProvider.get(), singletonCImpl.provideFileSystemRepositoryProvider.get(), singletonCImpl.bookmarkInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get(), singletonCImpl.eventManagerProvider.get());

          case 79: // com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoPreferencesFactory
          return (T) ReaderModule_ProvideCalnovoPreferencesFactory.provideCalnovoPreferences(singletonCImpl.readerModule, singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideConnectivityRepositoryProvider.get(), singletonCImpl.provideCalnovoEngineProvider.get(), singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get(), ReaderModule_ProvideConfigurationFactory.provideConfiguration(singletonCImpl.readerModule));

          case 80: // com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoEngineFactory
          return (T) ReaderModule_ProvideCalnovoEngineFactory.provideCalnovoEngine(singletonCImpl.readerModule, singletonCImpl.provideDownloadServiceInteractorProvider.get());

          case 81: // com.calnovo.sdk.base.di.ReaderModule_BookmarkRepositoryFactory
          return (T) ReaderModule_BookmarkRepositoryFactory.bookmarkRepository(singletonCImpl.readerModule, singletonCImpl.provideRetrofitAdapterProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          case 82: // com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository
          return (T) new PdfPageRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 83: // com.calnovo.sdk.reader.domain.ReaderSearchRepositoryImpl
          return (T) new ReaderSearchRepositoryImpl(singletonCImpl.provideHtmlCleanerInteractorProvider.get(), singletonCImpl.provideFileSystemRepositoryProvider.get(), singletonCImpl.storyRepositoryProvider.get(), singletonCImpl.storySearchContentRepositoryProvider.get());

          case 84: // com.calnovo.sdk.base.di.ReaderModule_ProvideHtmlCleanerInteractorFactory
          return (T) ReaderModule_ProvideHtmlCleanerInteractorFactory.provideHtmlCleanerInteractor(singletonCImpl.readerModule, singletonCImpl.provideHtmlRepositoryProvider.get());

          case 85: // com.calnovo.sdk.base.di.ReaderModule_ProvideHtmlRepositoryFactory
          return (T) ReaderModule_ProvideHtmlRepositoryFactory.provideHtmlRepository(singletonCImpl.readerModule);

          case 86: // com.calnovo.sdk.base.data.db.features.story.StoryRepository
          return (T) new StoryRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 87: // com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContentRepository
          return (T) new StorySearchContentRepository(singletonCImpl.provideDatabaseProvider2.get());

          case 88: // com.calnovo.sdk.base.di.ReaderModule_ProvideCalnovoAuthFactory
          return (T) ReaderModule_ProvideCalnovoAuthFactory.provideCalnovoAuth(singletonCImpl.readerModule, singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideDownloadServiceInteractorProvider.get(), singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get(), singletonCImpl.bookmarkInteractor(), singletonCImpl.provideCoroutineDispatchersProvider.get());

          case 89: // com.calnovo.sdk.base.data.db.legacy.LegacyDatabase
          // The migrations and the analytics repository reach LegacyDatabase as providers, not
          // instances. Neither is built at this point; any get() happens inside LegacyDatabase.
          return (T) new LegacyDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.legacyMigrationsProvider2, com.google.common.base.Optional.of(singletonCImpl.tokenCallbackImplProvider), singletonCImpl.bindCalnovoAnalyticsRepositoryProvider);

          case 90: // com.calnovo.sdk.base.data.db.legacy.LegacyMigrations
          // The reader SDK has its own LegacyMigrations class. It is written with its full package
          // name because the imported simple name already refers to the app class built in case 3.
          // It reads the SDK database (case 70) and the API configuration (case 11).
          return (T) new com.calnovo.sdk.base.data.db.legacy.LegacyMigrations(DoubleCheck.lazy(singletonCImpl.provideDatabaseProvider2), DoubleCheck.lazy(singletonCImpl.provideApiConfigurationProvider));

          case 91: // connectivity.ConnectivityServiceConnection
          return (T) new ConnectivityServiceConnection();

          case 92: // com.calnovo.services.service.FulfillmentServiceImpl
          return (T) new FulfillmentServiceImpl(singletonCImpl.provideRetrofitAdapter$app_releaseProvider.get());

          case 93: // com.calnovo.services.service.CommerceServiceImpl
          return (T) new CommerceServiceImpl(singletonCImpl.provideRetrofitAdapter$app_releaseProvider.get(), singletonCImpl.provideProjectId$app_releaseProvider.get(), singletonCImpl.provideApplicationId$app_releaseProvider.get());

          case 94: // application id, read from the application module
          // Same boxing as case 18. Project id and application id are both Integer, so the types
          // do not stop them from being swapped. Case 93 passes the project id before the
          // application id.
          return (T) Integer.valueOf(singletonCImpl.applicationModule.provideApplicationId$app_release(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 95: // com.calnovo.payments.repository.GiapPaymentsRepository
          return (T) new GiapPaymentsRepository(singletonCImpl.provideRetrofitAdapter$app_releaseProvider.get());

          case 96: // paymentmodule.ApplicationPaymentModule_ProvideGiapManagerFactory
          // The payments manager is handed over as a bare provider. Calling get() here would build
          // it while the Giap manager is still being built, and case 97 in turn needs the payments
          // repository.
          return (T) ApplicationPaymentModule_ProvideGiapManagerFactory.provideGiapManager(singletonCImpl.providePaymentsManagerProvider);

          case 97: // paymentmodule.ApplicationPurchaseModule_ProvidePaymentsManagerFactory
          return (T) ApplicationPurchaseModule_ProvidePaymentsManagerFactory.providePaymentsManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DoubleCheck.lazy(singletonCImpl.bindGoogleIapRepositoryProvider), singletonCImpl.paymentAnalytics());

          case 98: // com.calnovo.app.issue.entitlements.mapper.IssueMapperImpl
          return (T) new IssueMapperImpl(singletonCImpl.providesPriceMapperProvider.get(), singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.provideSubscriptionMapperProvider.get(), singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.countryCurrencyInteractor());

          case 99: // com.calnovo.app.issue.main.di.ApplicationPriceMapperModule_ProvidesPriceMapperFactory
          // The price mapper gets the payments repository as a provider, so building the mapper
          // for case 98 does not build the repository.
          return (T) ApplicationPriceMapperModule_ProvidesPriceMapperFactory.providesPriceMapper(singletonCImpl.bindGoogleIapRepositoryProvider);

          // An id with no case means the provider was created with a number this switch does not
          // know. Failing with the id in the message stops a wrong object from reaching the
          // unchecked cast.
          default: throw new AssertionError(id);
        }
      }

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
          return (T) com.calnovo.app.issue.main.di.IssueMainModule.provideSubscriptionMapper((PriceMapper) SingletonComponentImpl.priceMapperProviderOf(singletonCImpl)
              .get(), (ResourcesRepository) SingletonComponentImpl.resourcesRepositoryProviderOf(singletonCImpl).get());
          case 101:
          return (T) appmodule.ApplicationModule_ProvideAppInformationRepositoryFactory.provideAppInformationRepository(SingletonComponentImpl.appModuleOf(singletonCImpl),
              ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonCImpl)));
          case 102:
          // projectIdProviderOf and directoryIdProviderOf hand back Integer providers, and the
          // values are cast to Integer. Unboxing a null here would throw when the constructor
          // takes int.
          return (T) new AuthenticationServiceImpl((AppRetrofitAdapter) SingletonComponentImpl.retrofitAdapterReleaseProviderOf(singletonCImpl).get(),
              (Integer) SingletonComponentImpl.projectIdProviderOf(singletonCImpl).get(), (Integer) SingletonComponentImpl.directoryIdProviderOf(singletonCImpl).get());
          case 103:
          // The module method returns a primitive, which is boxed so it can be returned as T.
          return (T) Integer.valueOf(SingletonComponentImpl.appModuleOf(singletonCImpl)
              .provideDirectoryId$app_release(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonCImpl))));
          case 104:
          return (T) new VersionServiceImpl((VersionApi) SingletonComponentImpl.versionApiProviderOf(singletonCImpl).get());
          case 105:
          return (T) versionapi.VersionAPIModule_ProvideVersionAPIFactory.provideVersionAPI(SingletonComponentImpl.versionAPIModuleOf(singletonCImpl),
              (AppRetrofitAdapter) SingletonComponentImpl.retrofitAdapterReleaseProviderOf(singletonCImpl).get());
          case 106:
          return (T) SplashRemoteIdInteractorFactory.provideRemoteIdInteractor((ConfigurationRepository) SingletonComponentImpl.configurationRepositoryProviderOf(singletonCImpl)
              .get(), (Auth0RemoteIdFormatter) SingletonComponentImpl.auth0RemoteIdFormatterProviderOf(singletonCImpl).get(), (FhRemoteIdFormatter) SingletonComponentImpl.fhRemoteIdFormatterProviderOf(singletonCImpl).get(),
              (GigyaRemoteIdFormatter) SingletonComponentImpl.gigyaRemoteIdFormatterProviderOf(singletonCImpl).get(), (UnknownRemoteIdFormatter) SingletonComponentImpl.unknownRemoteIdFormatterProviderOf(singletonCImpl).get());
          case 107:
          return (T) new Auth0RemoteIdFormatter();
          case 108:
          return (T) new FhRemoteIdFormatter();
          case 109:
          return (T) new GigyaRemoteIdFormatter();
          case 110:
          return (T) new UnknownRemoteIdFormatter();
          case 111:
          return (T) appmodule.ApplicationModule_ProvideEnvironmentRepositoryFactory.provideEnvironmentRepository$app_release(SingletonComponentImpl.appModuleOf(singletonCImpl),
              ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonCImpl)));
          case 112:
          return (T) new ConsentAnalytics((Analytics) SingletonComponentImpl.analyticsTrackerProviderOf(singletonCImpl).get());
          case 113:
          return (T) ReaderModule_ProvideFeaturedArticleInteractorFactory.provideFeaturedArticleInteractor(SingletonComponentImpl.readerModuleOf(singletonCImpl),
              (UserRepository) SingletonComponentImpl.userRepositoryProviderOf(singletonCImpl).get(),
              (FileSystemRepository) SingletonComponentImpl.fileSystemRepositoryProviderOf(singletonCImpl).get(),
              SingletonComponentImpl.storyRepositoryProviderOf(singletonCImpl).get(), singletonCImpl.bindSdkContentProvider.get());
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
              SingletonComponentImpl.accessFileUtils(singletonCImpl), (EnvironmentRepository) SingletonComponentImpl.environmentRepositoryProviderOf(singletonCImpl).get());
          case 122:
          return (T) new LanguageRepositoryImpl((AppDatabase) SingletonComponentImpl.appDatabaseProviderOf(singletonCImpl).get(),
              SingletonComponentImpl.retrofitAdapterReleaseProviderOf(singletonCImpl).get().create(remote.ApiService.class));
          case 123:
          return (T) new CategoryRepositoryImpl((AppDatabase) SingletonComponentImpl.appDatabaseProviderOf(singletonCImpl).get(),
              SingletonComponentImpl.retrofitAdapterReleaseProviderOf(singletonCImpl).get().create(remote.ApiService.class));
          case 124:
          return (T) appmodule.ApplicationModule_ProvidePushNotificationManagerFactory.providePushNotificationManager$app_release(SingletonComponentImpl.appModuleOf(singletonCImpl),
              ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonCImpl)), (Resources) SingletonComponentImpl.resourcesProviderOf(singletonCImpl).get(),
              (NotificationManagerCompat) SingletonComponentImpl.notificationManagerCompatProviderOf(singletonCImpl).get());
          case 125:
          return (T) appmodule.ApplicationModule_ProvideNotificationManagerCompatFactory.provideNotificationManagerCompat$app_release(SingletonComponentImpl.appModuleOf(singletonCImpl),
              ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonCImpl)));
          case 126:
          return (T) new com.calnovo.app.base.presentation.tutorial.TutorialRepository((SharedPreferences) SingletonComponentImpl.userPreferencesProviderOf(singletonCImpl)
              .get());
          case 127:
          return (T) new RegionsRepositoryImpl();
          case 128:
          return (T) multicontent.MultiContentDataModule_ProvideYoutubeRetrofitInstance$video_releaseFactory.provideYoutubeRetrofitInstance$video_release(SingletonComponentImpl.multiContentDataModuleOf(singletonCImpl),
              (EnvironmentRepository) SingletonComponentImpl.environmentRepositoryProviderOf(singletonCImpl).get());
          case 129:
          return (T) new ZenithAuthService((AppRetrofitAdapter) SingletonComponentImpl.retrofitAdapterReleaseProviderOf(singletonCImpl).get(),
              (Integer) SingletonComponentImpl.projectIdProviderOf(singletonCImpl).get(), (Integer) SingletonComponentImpl.applicationIdProviderOf(singletonCImpl).get(),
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
   * The type Activity retained component impl.
   *
   * Holds bindings for the activity-retained scope, such as the navigation dispatcher. Singleton
   * bindings are reached through singletonCImpl.
   */
  private static final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {
    private Provider<com.calnovo.auth.domain.AuthNavigator> bindNavigatorProvider;

    private Provider<NavigationDispatcher> navigationDispatcherProvider;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private Provider<ZenithNavigator> zenithNavigatorProvider;

    /**
     * Self-reference kept in a field so the component can pass itself to its switching providers.
     */
    private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    /**
     * Holds the activity's SavedStateHandle across configuration changes. No activity-level binding
     * reads it yet.
     */
    private final SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolder) {
      // Set before initialize for the same reason as in the service component: the switching
      // providers copy singletonCImpl when constructed.
      this.singletonCImpl = singletonCImpl;
      this.savedStateHandleHolder = savedStateHandleHolder;
      initialize();
    }

    static Provider navigatorProviderOf(ActivityRetainedComponentImpl activityRetainedComponent) {
      return activityRetainedComponent.bindNavigatorProvider;
    }

    static Provider<NavigationDispatcher> getNavigationDispatcherProvider(ActivityRetainedComponentImpl activityRetainedComponent) {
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
          (UserManagerRepository) SingletonComponentImpl.userManagerRepositoryProviderOf(singletonCImpl).get());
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

    /**
     * The type Activity retained switching provider.
     *
     * @param <T> the type parameter
     *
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

      ActivityRetainedSwitchingProvider(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Cases 1 and 2 build a new object on every call, and the switch keeps no cached value.
        // Any sharing of a single instance has to come from how this provider is held, not from
        // get().
        switch (id) {
          case 0:
          // Case 0 takes no dependency from either component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.calnovo.core.navigation.NavigationDispatcher
          return (T) new NavigationDispatcher();

          case 2: // com.calnovo.auth.zenith.data.ZenithNavigator
          // The dispatcher comes from this activity-retained component and the user manager from
          // the singleton component. The navigator therefore shares whatever dispatcher this
          // component hands out.
          return (T) new ZenithNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) DaggerAppComponent.ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());

          // Fails fast with the offending id instead of returning null. A new binding needs both a
          // new id and a new case here.
          default: throw new AssertionError(id);
        }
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
      DownloaderServiceMembersInjector.injectPresenter(service, bindPresenterProvider.get());
      // Unlike the presenter, this receiver is built new on every injection. Injecting the same
      // service twice gives it a different NetworkChangeReceiver each time.
      DownloaderServiceMembersInjector.injectNetworkChangeReceiver(service, networkChangeReceiver());
      DownloaderServiceMembersInjector.injectEventManager(service, (EventManager) SingletonComponentImpl.eventManagerProviderOf(singletonCImpl).get());
      return service;
    }

    private HomeRefreshService injectHomeRefreshService2(HomeRefreshService service) {
      // HomeRefreshService gets the cached receiver, so repeated injections within one component
      // hand over the same instance.
      com.calnovo.app.home.service.HomeRefreshServiceMembersInjector.injectNetworkChangeReceiver(service, provideReceiverProvider.get());
      return service;
    }

    private LibrarySyncService injectLibrarySyncService2(LibrarySyncService service) {
      com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncServiceMembersInjector.injectPresenter(service,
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
          (ArchiveInteractor) SingletonComponentImpl.archiveInteractorProviderOf(singletonCImpl).get(), (NewsstandsRepository) SingletonComponentImpl.newsstandsRepositoryProviderOf(singletonCImpl).get(),
          (LibraryIssueRepository) SingletonComponentImpl.libraryIssueRepositoryProviderOf(singletonCImpl).get(), (ReaderService) SingletonComponentImpl.calnovoSdkRepositoryProviderOf(singletonCImpl).get(),
          (UserManagerRepository) SingletonComponentImpl.userManagerRepositoryProviderOf(singletonCImpl).get());
    }

    private LibraryIssuesSyncInteractor libraryIssuesSyncInteractor() {
      return new LibraryIssuesSyncInteractor((LibraryContentRepository) SingletonComponentImpl.libraryContentRepositoryProviderOf(singletonCImpl).get(),
          (LibraryIssueRepository) SingletonComponentImpl.libraryIssueRepositoryProviderOf(singletonCImpl).get(), (ReaderService) SingletonComponentImpl.calnovoSdkRepositoryProviderOf(singletonCImpl).get(),
          (UserManagerRepository) SingletonComponentImpl.userManagerRepositoryProviderOf(singletonCImpl).get());
    }

    private analytics.LibrarySyncAnalytics librarySyncAnalytics() {
      return new analytics.LibrarySyncAnalytics((Analytics) SingletonComponentImpl.analyticsTrackerProviderOf(singletonCImpl).get());
    }

    /**
     * No instance is kept, so each caller gets its own receiver.
     */
    private NetworkChangeReceiver networkChangeReceiver() {
      return new NetworkChangeReceiver((DownloadServiceInteractor) SingletonComponentImpl.downloadServiceInteractorProviderOf(singletonCImpl).get(),
          (ConnectivityRepository) SingletonComponentImpl.connectivityRepositoryProviderOf(singletonCImpl).get(), (com.calnovo.core.presentation.coroutine.CoroutineDispatchers) SingletonComponentImpl.coroutineDispatchersProviderOf(singletonCImpl).get());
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
              .get(), (SyncLibraryServiceRepository) SingletonComponentImpl.syncLibraryServiceRepositoryProviderOf(singletonCImpl).get(), ServiceComponentImpl.libraryIssuesLoaderInteractorOf(serviceCImpl),
              (LibrarySavedArticlesInteractor) SingletonComponentImpl.librarySavedArticlesInteractorProviderOf(singletonCImpl).get(), ServiceComponentImpl.librarySyncAnalyticsOf(serviceCImpl),
              (com.calnovo.core.presentation.coroutine.CoroutineDispatchers) SingletonComponentImpl.coroutineDispatchersProviderOf(singletonCImpl).get());
        }
        return (T) com.calnovo.app.home.di.HomeServiceModule.provideReceiver(ServiceComponentImpl.serviceOf(serviceCImpl));
      }
    }
  }

  /**
   * This is the activity-level graph. Singleton and activity-retained dependencies are read from
   * the parent components. Objects built by the private factory methods below are new on every
   * call, and only the providers wrapped in initialize() are cached per activity.
   *
   * Object graph for a single activity. Simple dependencies are built fresh on each call through
   * the private factory methods, while presenters, views and a few shared collaborators come from
   * the Provider fields. Anything application-wide is fetched from the singleton component, and
   * the NavigationDispatcher always comes from the activity-retained component.
   *
   * Per-activity component. It holds the activity it was created for and a reference back to the
   * singleton component, and hands both to its providers.
   */
  private static final class ActivityComponentImpl extends ActivityComponentBase {
    private Provider<ArticlePlayerPresenter> articlePlayerPresenterProvider;
    private Provider<ArticleReaderPresenter> articleReaderPresenterProvider;
    private Provider<MagazineProfilePresenterContract> bindMagazineProfilePresenterProvider;
    private Provider<HomePresenterContract> bindPresenterProvider;
    private Provider<SyncLibraryContract.Presenter> bindPresenterProvider2;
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
     *
     * Self-reference handed to providers so they resolve activity-scoped bindings on this
     * instance.
     */
    private final ActivityComponentImpl activityCImpl = this;
    /**
     * The parent scopes are held here. Long-lived repositories come from singletonCImpl. The
     * NavigationDispatcher comes from activityRetainedCImpl, so it is shared by every activity
     * component under the same retained component.
     *
     * Parent components are held so that singleton-scoped and activity-retained bindings are
     * resolved there rather than duplicated per activity.
     */
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private final ActivityModule activityModule;
    /**
     * The activity this graph was created for. None of the navigators shown here take it as their
     * context.
     */
    private final Activity activity;
    private final BaseReaderModule baseReaderModule;

    private ActivityComponentImpl(
        SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityModule activityModule,
        BaseReaderModule baseReaderModule,
        Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityModule = activityModule;
      this.baseReaderModule = baseReaderModule;
      this.activity = activity;
      // The finals above are set first, so every ActivityProvider created in initialize sees
      // both parents and the modules.
      initialize(activityModule, baseReaderModule, activity);
    }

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

    private AppConsentInteractor consentCheckInteractor() {
      return new AppConsentInteractor(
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
          (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(),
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
          (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(),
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
     * purchase interactors never share one, though both reach the same singleton
     * NewsstandsRepository and UserManagerRepository.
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
     * It takes the same singleton repositories as the interactor, plus a BuildVersionProvider
     * built in place.
     */
    private HomeInteractor homeInteractor() {
      return new HomeInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(
          SingletonComponentImpl.getApplicationContextModule(singletonCImpl)),
          (AnalyticsTrackerManager) SingletonComponentImpl.getAnalyticsTrackerManagerProvider(singletonCImpl).get(),
          (UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(),
          (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(),
          new NotificationPermissionChecker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(
              SingletonComponentImpl.getApplicationContextModule(singletonCImpl)),
              (AnalyticsTrackerManager) SingletonComponentImpl.getAnalyticsTrackerManagerProvider(singletonCImpl).get(),
              (UserManagerRepository) SingletonComponentImpl.getUserManagerRepositoryProvider(singletonCImpl).get(),
              (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(),
              new BuildVersionProvider()));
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
          (IssueRepository) SingletonComponentImpl.getIssueRepositoryProvider2(singletonCImpl).get(),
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
      bindPresenterProvider = DoubleCheck.provider((Provider) (homePresenterProvider = new ActivityComponentImpl.ActivityProvider<>(
          singletonCImpl, activityRetainedCImpl, activityCImpl, 1)));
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
      bindMagazineProfilePresenterProvider = DoubleCheck.provider((Provider) (magazineProfilePresenterProvider =
          new ActivityComponentImpl.ActivityProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3)));
      provideViewProvider2 = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 8));
      bindPresenterProvider2 = DoubleCheck.provider((Provider) (syncLibraryPresenterProvider = new ActivityComponentImpl.ActivityProvider<>(
          singletonCImpl, activityRetainedCImpl, activityCImpl, 7)));
      provideViewProvider3 = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 10));
      bindPresenterProvider3 = DoubleCheck.provider((Provider) (restorePurchasesPresenterProvider =
          new ActivityComponentImpl.ActivityProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9)));
      provideViewProvider4 = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 12));
      bindPresenterProvider4 = DoubleCheck.provider((Provider) (splashPresenterImplProvider = new ActivityComponentImpl.ActivityProvider<>(
          singletonCImpl, activityRetainedCImpl, activityCImpl, 11)));
      provideViewProvider5 = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 14));
      bindPresenterProvider5 = DoubleCheck.provider((Provider) (articleReaderPresenterProvider =
          new ActivityComponentImpl.ActivityProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 13)));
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
      bindPresenterProvider6 = DoubleCheck.provider((Provider) (htmlReaderPresenterProvider = new ActivityComponentImpl.ActivityProvider<>(
          singletonCImpl, activityRetainedCImpl, activityCImpl, 15)));
      provideViewProvider7 = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(singletonCImpl,
          activityRetainedCImpl, activityCImpl, 21));
      provideArticlePlayerResourceManagerProvider = DoubleCheck.provider(new ActivityComponentImpl.ActivityProvider<>(
          singletonCImpl, activityRetainedCImpl, activityCImpl, 22));
      // The article player presenter comes last, after its view and resource manager
      // providers.
      bindPresenterProvider7 = DoubleCheck.provider((Provider) (articlePlayerPresenterProvider =
          new ActivityComponentImpl.ActivityProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 20)));
    }

    /**
     * This returns the same activity it was given, after setting the presenter field. Because
     * bindPresenterProvider7 is cached, injecting the same component twice yields the same
     * presenter.
     */
    private ArticlePlayerActivity injectArticlePlayerActivity2(ArticlePlayerActivity activity) {
      ArticlePlayerActivityMembersInjector.injectPresenter(activity, bindPresenterProvider7.get());
      return activity;
    }

    /**
     * The inherited members are set first, base reader class then HTML reader base class, and
     * the activity's own presenter last. The superclass fields are therefore filled before the
     * presenter field is assigned.
     */
    private ArticleReaderActivity injectArticleReaderActivity2(ArticleReaderActivity activity) {
      BaseReaderActivityMembersInjector.injectEventManager(activity,
          (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
      BaseReaderActivityMembersInjector.injectReaderAnalytics(activity,
          SingletonComponentImpl.getReaderAnalytics(singletonCImpl));
      BaseReaderActivityMembersInjector.injectUserRepository(activity,
          (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get());
      // articleAnalytics() builds a new ArticleAnalytics per injection. Only its inner
      // Analytics is shared.
      BaseHtmlReaderActivityMembersInjector.injectArticleAnalytics(activity, articleAnalytics());
      // The main presenter comes from the cached provider, so every get() for this activity
      // component returns one ArticleReaderPresenter.
      ArticleReaderActivityMembersInjector.injectMainPresenter(activity, bindPresenterProvider5.get());
      return activity;
    }

    /**
     * Only the NavigationDispatcher is injected here. It is the activity-retained instance,
     * the same one the navigators above receive.
     */
    private AuthenticationActivity injectAuthenticationActivity2(AuthenticationActivity activity) {
      BaseActivityMembersInjector.injectNavigationDispatcher(activity,
          (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      return activity;
    }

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
      // Its Hilt base extends BaseActivity, so the BaseActivity injector sets the dispatcher.
      com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      return instance;
    }

    private FollowedItemsListActivity injectFollowedItemsListActivity2(FollowedItemsListActivity instance) {
      com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
      return instance;
    }

    private GalleryActivity injectGalleryActivity2(GalleryActivity instance) {
      // The gallery receives only SharedPreferences from the singleton's preferences provider. It
      // gets no NavigationDispatcher, unlike the app activities.
      GalleryActivityMembersInjector.injectSharedPreferences(instance, (SharedPreferences) SingletonComponentImpl.getPreferencesProvider(singletonCImpl).get());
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
      BaseReaderActivityMembersInjector.injectEventManager(instance, (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
      BaseReaderActivityMembersInjector.injectReaderAnalytics(instance, SingletonComponentImpl.getReaderAnalytics(singletonCImpl));
      BaseReaderActivityMembersInjector.injectUserRepository(instance, (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get());
      BaseHtmlReaderActivityMembersInjector.injectArticleAnalytics(instance, articleAnalytics());
      // The reader presenter is taken once per injection from bindPresenterProvider6. Calling
      // get() again elsewhere may yield a different instance unless that provider is scoped.
      HtmlReaderActivityMembersInjector.injectMainPresenter(instance, bindPresenterProvider6.get());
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
      BaseReaderActivityMembersInjector.injectEventManager(instance, (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
      BaseReaderActivityMembersInjector.injectReaderAnalytics(instance, SingletonComponentImpl.getReaderAnalytics(singletonCImpl));
      BaseReaderActivityMembersInjector.injectUserRepository(instance, (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get());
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
      // Its Hilt base extends BaseActivity, so the BaseActivity injector sets the dispatcher.
      com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector.injectNavigationDispatcher(instance, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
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
      // TocListActivity extends ComponentActivity directly, so it has no navigation dispatcher to
      // inject; its view model comes through Hilt's factory.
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
      // The navigator is given the application context from the singleton's context module, not the
      // activity field. It therefore holds no reference to the activity it serves.
      return new IssueListNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    private IssueNavigator issueNavigator() {
      return new IssueNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    // Accessors used by the other components of this class.
    static Provider getProvideViewProvider(ActivityComponentImpl component) {
      return component.provideViewProvider;
    }

    static Provider getProvideViewProvider2(ActivityComponentImpl component) {
      return component.provideViewProvider2;
    }

    static Provider getProvideViewProvider3(ActivityComponentImpl component) {
      return component.provideViewProvider3;
    }

    private LibrarySyncAnalytics librarySyncAnalytics() {
      return new LibrarySyncAnalytics((Analytics) SingletonComponentImpl.getAnalyticsProvider(singletonCImpl).get());
    }

    static Provider getProvideViewProvider4(ActivityComponentImpl component) {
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
      return new MagazineProfileInteractor((ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), similaritiesRecommendationsIssueListInteractorProvider.get(), (ReaderService) SingletonComponentImpl.getCalnovoSdkRepositoryProvider(singletonCImpl).get(), provideSharingRepositoryProvider.get(), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(), (LibraryContentRepository) SingletonComponentImpl.getLibraryContentRepositoryProvider(singletonCImpl).get(), playStoreReviewInteractor(), (SavedArticlesInteractor) SingletonComponentImpl.getSavedArticlesInteractorProvider(singletonCImpl).get(), magazineProfileAnalytics());
    }

    static Provider getProvideViewProvider5(ActivityComponentImpl component) {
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

    static Provider getProvideViewProvider6(ActivityComponentImpl component) {
      return component.provideViewProvider6;
    }

    private OnboardingInteractor onboardingInteractor() {
      // Configuration and resources repositories are passed in that order.
      return new OnboardingInteractor((ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), (ResourcesRepository) SingletonComponentImpl.getResourcesRepositoryProvider(singletonCImpl).get());
    }

    private OnboardingNavigator onboardingNavigator() {
      // The navigator is given the application context plus the retained dispatcher, like the
      // issue navigators.
      return new OnboardingNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    static Provider getProvideViewProvider7(ActivityComponentImpl component) {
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
      return new ProfileInteractor((StateDao) SingletonComponentImpl.getUserRepositoryImplProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (AppInformationRepository) SingletonComponentImpl.getAppInformationRepositoryProvider(singletonCImpl).get(), (ConnectivityRepository) SingletonComponentImpl.getConnectivityRepositoryProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), (AppLogger) SingletonComponentImpl.getCalnovoLoggerProvider(singletonCImpl).get());
    }

    private PurchaseAnalytics purchaseAnalytics() {
      // PurchaseAnalytics is the one analytics wrapper that also takes the application context,
      // passed before the Analytics instance.
      return new PurchaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (Analytics) SingletonComponentImpl.getAnalyticsProvider(singletonCImpl).get());
    }

    private PurchaseInteractor purchaseInteractor() {
      // Each call builds a new PurchaseInteractor. It also builds a new PaymentAnalytics and calls
      // countryCurrencyInteractor() again, so no state is shared between two interactors obtained
      // this way.
      return new PurchaseInteractor((CommerceRepository) SingletonComponentImpl.getCommerceRepositoryProvider(singletonCImpl).get(), (LibraryContentRepository) SingletonComponentImpl.getLibraryContentRepositoryProvider(singletonCImpl).get(), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), countryCurrencyInteractor(), paymentAnalytics(), (GoogleIapRepository) SingletonComponentImpl.getGoogleIapRepositoryProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getProjectIdProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getApplicationIdProvider(singletonCImpl).get());
    }

    private PurchasesNavigator purchasesNavigator() {
      return new PurchasesNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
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

    static MagazineProfileAnalytics getMagazineProfileAnalytics(ActivityComponentImpl component) {
      return component.magazineProfileAnalytics();
    }

    static DeeplinkNavigator getDeeplinkNavigator(ActivityComponentImpl component) {
      return component.deeplinkNavigator();
    }

    static ExternalLinksNavigator getExternalLinksNavigator(ActivityComponentImpl component) {
      return component.externalLinksNavigator();
    }

    static ConsentNavigator getConsentNavigator(ActivityComponentImpl component) {
      return component.consentNavigator();
    }

    /**
     * Restoring purchases goes through the same Google in-app purchase interactor the purchase
     * screens use.
     */
    private RestorePurchasesInteractor restorePurchasesInteractor() {
      return new RestorePurchasesInteractor(googleInAppPurchaseInteractor());
    }

    private ReviewFlowManager reviewFlowManager() {
      // The review flow is launched from this component's activity.
      return new ReviewFlowManager(activity);
    }

    private SplashAnalyticsTracker splashAnalytics() {
      return new SplashAnalyticsTracker((Analytics) SingletonComponentImpl.getAnalyticsProvider(singletonCImpl).get());
    }

    /**
     * The same dependencies as the view-model component's splashInteractor(), with the analytics,
     * log-out and consent helpers built by this component.
     */
    private SplashInteractor splashInteractor() {
      return new SplashInteractor((VersionService) SingletonComponentImpl.getBindVersionServiceProvider(singletonCImpl).get(), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), splashAnalytics(), (RemoteIdInteractor) SingletonComponentImpl.getRemoteIdInteractorProvider(singletonCImpl).get(), (AppInformationRepository) SingletonComponentImpl.getAppInformationRepositoryProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getProjectIdProvider(singletonCImpl).get(), consentCheckInteractor(), (Integer) SingletonComponentImpl.getApplicationIdProvider(singletonCImpl).get(), (DeviceRepository) SingletonComponentImpl.getDeviceRepositoryProvider(singletonCImpl).get());
    }

    private SyncLibraryInteractor syncLibraryInteractor() {
      return new SyncLibraryInteractor((UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (SyncLibraryServiceRepository) SingletonComponentImpl.getSyncLibraryServiceRepositoryProvider(singletonCImpl).get());
    }

    private TimeSubscriptionValidationInteractor timeSubscriptionValidationInteractor() {
      return new TimeSubscriptionValidationInteractor((FulfillmentRepository) SingletonComponentImpl.getBindFulfillmentRepositoryProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());
    }

    private ValidationInteractor validationInteractor() {
      return new ValidationInteractor((UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (LibraryContentRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), accessSubscriptionValidationInteractor(), classicSubscriptionValidationInteractor(), timeSubscriptionValidationInteractor(), new AccessIssueValidationInteractor(), new ClassicIssueValidationInteractor(), new DefaultSubscriptionValidationInteractor());
    }

    private ZendeskNavigator zendeskNavigator() {
      return new ZendeskNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    /**
     * Reads a story's stored text and strips its markup, for the article player.
     */
    private StoryPlainContentsInteractor storyPlainContentsInteractor() {
      return new StoryPlainContentsInteractor((StoryRepository) SingletonComponentImpl.getStoryRepositoryProvider(singletonCImpl).get(), (HtmlCleanerInteractor) SingletonComponentImpl.getProvideHtmlCleanerInteractorProvider(singletonCImpl).get(), (FileSystemRepository) SingletonComponentImpl.getProvideFileSystemRepositoryProvider(singletonCImpl).get());
    }

    private StoryViewInteractor storyViewInteractor() {
      return new StoryViewInteractor((StoryRepository) SingletonComponentImpl.getStoryRepositoryProvider(singletonCImpl).get(), (IssueRepository) SingletonComponentImpl.getIssueRepositoryProvider2(singletonCImpl).get(), (FileSystemRepository) SingletonComponentImpl.getProvideFileSystemRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get());
    }

    private StoryViewItemCreator storyViewItemCreator() {
      return new StoryViewItemCreator((ReaderConfigurationRepository) SingletonComponentImpl.getReaderConfigurationRepositoryProvider(singletonCImpl).get());
    }

    private TTSInteractor tTSInteractor() {
      // Speech needs a context for the platform text-to-speech engine; the application context
      // keeps the engine from holding the activity.
      return new TTSInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)));
    }

    /**
     * Hilt asks for this factory when the activity's view models are created. The view-model keys
     * decide which classes are built by the view-model component; any other view model goes to the
     * default factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The same 54 class names as the view-model component's getHiltViewModelMap(). A name listed
     * there but missing here is never built by Hilt.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(54)
          .put("com.calnovo.app.profile.about.main.presentation.AboutViewModel", Boolean.TRUE)
          .put("com.calnovo.app.profile.account.main.presentation.AccountDetailsViewModel", Boolean.TRUE)
          .put("com.calnovo.app.profile.account.main.presentation.AccountViewModel", Boolean.TRUE)
          .put("com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel", Boolean.TRUE)
          .put("com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel", Boolean.TRUE)
          .put("com.calnovo.app.consent.presentation.activity.ConsentActivity$ConsentViewModel", Boolean.TRUE)
          .put("com.calnovo.app.consent.presentation.viewmodel.ConsentMainViewModel", Boolean.TRUE)
          .put("com.calnovo.app.consent.presentation.viewmodel.ConsentSettingsViewModel", Boolean.TRUE)
          .put("com.calnovo.app.deeplink.presentation.DeepLinkViewModel", Boolean.TRUE)
          .put("com.calnovo.app.profile.account.devices.presentation.DevicesViewModel", Boolean.TRUE)
          .put("com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesViewModel", Boolean.TRUE)
          .put("com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesViewModel", Boolean.TRUE)
          .put("com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel", Boolean.TRUE)
          .put("com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel", Boolean.TRUE)
          .put("com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel", Boolean.TRUE)
          .put("com.calnovo.app.profile.followeditem.presentation.FollowedItemsListViewModel", Boolean.TRUE)
          .put("com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel", Boolean.TRUE)
          .put("com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel", Boolean.TRUE)
          .put("com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoViewModel", Boolean.TRUE)
          .put("com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel", Boolean.TRUE)
          .put("com.calnovo.app.library.presentation.viewmodel.LibraryIssueOptionsViewModel", Boolean.TRUE)
          .put("com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel", Boolean.TRUE)
          .put("com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesViewModel", Boolean.TRUE)
          .put("com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModel", Boolean.TRUE)
          .put("com.calnovo.app.more.presentation.viewmodel.MorePreferencesViewModel", Boolean.TRUE)
          .put("com.calnovo.app.more.presentation.viewmodel.MoreViewModel", Boolean.TRUE)
          .put("com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel", Boolean.TRUE)
          .put("com.calnovo.app.profile.newsstandselector.presentation.NewsstandSelectorViewModel", Boolean.TRUE)
          .put("com.calnovo.app.profile.preferences.notification.NotificationsPreferencesViewModel", Boolean.TRUE)
          .put("com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModel", Boolean.TRUE)
          .put("com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel", Boolean.TRUE)
          .put("com.calnovo.sdk.reader.presentation.PdfReaderViewModel", Boolean.TRUE)
          .put("com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel", Boolean.TRUE)
          .put("com.calnovo.app.profile.main.presentation.view.ProfileViewModel", Boolean.TRUE)
          .put("com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel", Boolean.TRUE)
          .put("com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModel", Boolean.TRUE)
          .put("com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel", Boolean.TRUE)
          .put("com.calnovo.app.search.main.presentation.viewmodel.SearchMainViewModel", Boolean.TRUE)
          .put("com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel", Boolean.TRUE)
          .put("com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel", Boolean.TRUE)
          .put("com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel", Boolean.TRUE)
          .put("com.calnovo.app.profile.support.presentation.SupportViewModel", Boolean.TRUE)
          .put("com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel", Boolean.TRUE)
          .put("com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel", Boolean.TRUE)
          .put("com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel", Boolean.TRUE)
          .put("com.calnovo.app.profile.account.userId.UserIdViewModel", Boolean.TRUE)
          .put("com.calnovo.multicontent.presentation.viewmodel.VideoListViewModel", Boolean.TRUE)
          .put("com.calnovo.app.profile.account.welcome.WelcomeAccountViewModel", Boolean.TRUE)
          .put("com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModel", Boolean.TRUE)
          .put("com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel", Boolean.TRUE)
          .put("com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel", Boolean.TRUE)
          .put("com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel", Boolean.TRUE)
          .put("com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel", Boolean.TRUE)
          .put("com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeViewModel", Boolean.TRUE)
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectArticlePlayerActivity(ArticlePlayerActivity articlePlayerActivity) {
      injectArticlePlayerActivity2(articlePlayerActivity);
    }

    @Override
    public void injectArticleReaderActivity(ArticleReaderActivity articleReaderActivity) {
      injectArticleReaderActivity2(articleReaderActivity);
    }

    @Override
    public void injectAuthenticationActivity(AuthenticationActivity authenticationActivity) {
      injectAuthenticationActivity2(authenticationActivity);
    }

    @Override
    public void injectAycrStartReadingActivity(AycrStartReadingActivity aycrStartReadingActivity) {
      injectAycrStartReadingActivity2(aycrStartReadingActivity);
    }

    @Override
    public void injectConsentActivity(ConsentActivity consentActivity) {
      injectConsentActivity2(consentActivity);
    }

    @Override
    public void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity) {
      injectDeepLinkActivity2(deepLinkActivity);
    }

    @Override
    public void injectDeleteAccountWebView(DeleteAccountWebView deleteAccountWebView) {
      injectDeleteAccountWebView2(deleteAccountWebView);
    }

    @Override
    public void injectEmailNotificationsActivity(EmailNotificationsActivity emailNotificationsActivity) {
      injectEmailNotificationsActivity2(emailNotificationsActivity);
    }

    @Override
    public void injectFollowedItemsListActivity(FollowedItemsListActivity followedItemsListActivity) {
      injectFollowedItemsListActivity2(followedItemsListActivity);
    }

    @Override
    public void injectGalleryActivity(GalleryActivity galleryActivity) {
      injectGalleryActivity2(galleryActivity);
    }

    @Override
    public void injectGiapMigrationInfoActivity(GiapMigrationInfoActivity giapMigrationInfoActivity) {
      injectGiapMigrationInfoActivity2(giapMigrationInfoActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectHtmlReaderActivity(HtmlReaderActivity htmlReaderActivity) {
      injectHtmlReaderActivity2(htmlReaderActivity);
    }

    @Override
    public void injectIssueCoverActivity(IssueCoverActivity issueCoverActivity) {
      injectIssueCoverActivity2(issueCoverActivity);
    }

    @Override
    public void injectIssueListActivity(IssueListActivity issueListActivity) {
      injectIssueListActivity2(issueListActivity);
    }

    @Override
    public void injectIssueMoreInfoActivity(IssueMoreInfoActivity issueMoreInfoActivity) {
      injectIssueMoreInfoActivity2(issueMoreInfoActivity);
    }

    @Override
    public void injectMagazineProfileActivity(MagazineProfileActivity magazineProfileActivity) {
      injectMagazineProfileActivity2(magazineProfileActivity);
    }

    @Override
    public void injectNewsstandSelectorActivity(NewsstandSelectorActivity newsstandSelectorActivity) {
      injectNewsstandSelectorActivity2(newsstandSelectorActivity);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity2(onboardingActivity);
    }

    @Override
    public void injectPdfReaderActivity(PdfReaderActivity pdfReaderActivity) {
      injectPdfReaderActivity2(pdfReaderActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectPublicationLibraryItemsActivity(PublicationLibraryItemsActivity publicationLibraryItemsActivity) {
      injectPublicationLibraryItemsActivity2(publicationLibraryItemsActivity);
    }

    @Override
    public void injectPushNotificationsActivity(PushNotificationsActivity pushNotificationsActivity) {
      injectPushNotificationsActivity2(pushNotificationsActivity);
    }

    @Override
    public void injectRestorePurchaseActivity(RestorePurchaseActivity restorePurchaseActivity) {
      injectRestorePurchaseActivity2(restorePurchaseActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectSyncLibraryActivity(SyncLibraryActivity syncLibraryActivity) {
      injectSyncLibraryActivity2(syncLibraryActivity);
    }

    @Override
    public void injectThankYouActivity(ThankYouActivity thankYouActivity) {
      injectThankYouActivity2(thankYouActivity);
    }

    @Override
    public void injectTocListActivity(TocListActivity tocListActivity) {
      injectTocListActivity2(tocListActivity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectWebViewActivity2(webViewActivity);
    }

    @Override
    public void injectZenithAuthActivity(ZenithAuthActivity zenithAuthActivity) {
      injectZenithAuthActivity2(zenithAuthActivity);
    }

    /**
     * ExploreViewAllActivity injects nothing itself; its base class takes the navigation
     * dispatcher, like the other navigation activities.
     */
    @Override
    public void injectExploreViewAllActivity(ExploreViewAllActivity exploreViewAllActivity) {
      com.calnovo.app.base.presentation.activity.BaseNavigationActivityMembersInjector.injectNavigationDispatcher(exploreViewAllActivity, (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    @SuppressWarnings("unchecked")

    private static final class ActivityProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final ActivityComponentImpl activityCImpl;

      private final int id;

      ActivityProvider(
          SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl,
          ActivityComponentImpl activityCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      // Builds the activity-scoped binding selected by id.
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // The id selects one binding and must match the T the provider was created for.
        // The cast is unchecked, so a mismatched pair fails only later, at the caller's
        // cast. Nothing is cached here: every get() builds a new object unless the caller
        // wraps this provider.
        switch (id) {
          case 0:
            // Needs both the activity module instance and the activity itself.
            return (T) ActivityModuleCompanion.provideDialogNavigator(ActivityComponentImpl.getActivityModule(activityCImpl), ActivityComponentImpl.getActivity(activityCImpl));

          case 1:
            // Singleton bindings such as connectivity, user manager, configuration,
            // dispatchers and resources come from the singleton component. Interactors
            // and navigators come from this activity component. The HomeView is read
            // from its provider on each construction.
            return (T) new HomePresenter(
                (HomeView) ActivityComponentImpl.getProvideViewProvider(activityCImpl).get(),
                ActivityComponentImpl.getHomeInteractor(activityCImpl),
                (ConnectivityServiceConnection) SingletonComponentImpl.getConnectivityServiceConnectionProvider(singletonCImpl).get(),
                SingletonComponentImpl.getCalnovoSdkInteractor(singletonCImpl),
                ActivityComponentImpl.getValidationInteractor(activityCImpl),
                (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(),
                (CollectionDao) SingletonComponentImpl.getLibraryIssueRepositoryImplProvider(singletonCImpl).get(),
                ActivityComponentImpl.getNewsstandInteractor(activityCImpl),
                (ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get(),
                ActivityComponentImpl.getPlayStoreReviewInteractor(activityCImpl),
                (CoroutineDispatchers) SingletonComponentImpl.getProvideCoroutineDispatchersProvider(singletonCImpl).get(),
                ActivityComponentImpl.getDeeplinkNavigator(activityCImpl),
                ActivityComponentImpl.getIssueNavigator(activityCImpl),
                ActivityComponentImpl.getHomeNavigator(activityCImpl),
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)),
                (ResourcesRepository) SingletonComponentImpl.getResourcesRepositoryProvider(singletonCImpl).get(),
                SingletonComponentImpl.getLauncherShortcutsInteractor(singletonCImpl));

          case 2:
            return (T) HomeViewModule.provideView(ActivityComponentImpl.getActivity(activityCImpl));

          case 3:
            // MagazineProfileView and DialogNavigator are read through providers, so
            // whether they are shared is decided by how those providers are built, not
            // here.
            return (T) new MagazineProfilePresenter(
                (MagazineProfileView) ActivityComponentImpl.getProvideMagazineProfileHybridViewProvider(activityCImpl).get(),
                ActivityComponentImpl.getNewsstandInteractor(activityCImpl),
                ActivityComponentImpl.getMagazineProfileInteractor(activityCImpl),
                SingletonComponentImpl.getCalnovoSdkInteractor(singletonCImpl),
                ActivityComponentImpl.getPurchaseInteractor(activityCImpl),
                (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(),
                (ConnectivityRepository) SingletonComponentImpl.getProvideConnectivityRepositoryProvider(singletonCImpl).get(),
                (IssueMapper) SingletonComponentImpl.getIssueMapperProvider(singletonCImpl).get(),
                ActivityComponentImpl.getProductPurchaseViewMapper(activityCImpl),
                ActivityComponentImpl.getMagazineProfileAnalytics(activityCImpl),
                ActivityComponentImpl.getIssueListNavigator(activityCImpl),
                ActivityComponentImpl.getIssueNavigator(activityCImpl),
                ActivityComponentImpl.getValidationInteractor(activityCImpl),
                (ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get(),
                (ResourcesRepository) SingletonComponentImpl.getResourcesRepositoryProvider(singletonCImpl).get(),
                ActivityComponentImpl.getPurchaseAnalytics(activityCImpl),
                ActivityComponentImpl.getPurchasesNavigator(activityCImpl),
                (SavedArticlesInteractor) SingletonComponentImpl.getSavedArticlesInteractorProvider(singletonCImpl).get(),
                (PaymentsManager) SingletonComponentImpl.getPaymentsManagerProvider(singletonCImpl).get(),
                (CoroutineDispatchers) SingletonComponentImpl.getProvideCoroutineDispatchersProvider(singletonCImpl).get(),
                (DialogNavigator) ActivityComponentImpl.getProvideDialogNavigatorProvider(activityCImpl).get(),
                ActivityComponentImpl.getPlayStoreReviewInteractor(activityCImpl),
                ActivityComponentImpl.getOnboardingNavigator(activityCImpl),
                ActivityComponentImpl.getPaymentNavigator(activityCImpl));

          case 4:
            return (T) IssueMagazineProfileModule.provideMagazineProfileHybridView(ActivityComponentImpl.getActivity(activityCImpl));

          case 5:
            return (T) new SimilaritiesRecommendationsIssueListInteractor(
                (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(),
                ActivityComponentImpl.getRecommendationService(activityCImpl),
                (ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get(),
                ActivityComponentImpl.getIssueListAnalytics(activityCImpl),
                ActivityComponentImpl.getIssueNavigator(activityCImpl));

          case 6:
            return (T) IssueSharingModule.provideSharingRepository(SingletonComponentImpl.getSharingRepositoryInteractor(singletonCImpl));

          case 7:
            return (T) new SyncLibraryPresenter(
                (SyncLibraryView) ActivityComponentImpl.getProvideViewProvider2(activityCImpl).get(),
                ActivityComponentImpl.getProfileInteractor(activityCImpl),
                ActivityComponentImpl.getHomeNavigator(activityCImpl),
                ActivityComponentImpl.getZendeskNavigator(activityCImpl),
                (CoroutineDispatchers) SingletonComponentImpl.getProvideCoroutineDispatchersProvider(singletonCImpl).get(),
                ActivityComponentImpl.getSyncLibraryInteractor(activityCImpl),
                (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());

          case 8:
            return (T) SyncLibraryViewModule.provideView(ActivityComponentImpl.getActivity(activityCImpl));

          case 9:
            return (T) new RestorePurchasesPresenter(
                (RestorePurchasesView) ActivityComponentImpl.getProvideViewProvider3(activityCImpl).get(),
                ActivityComponentImpl.getRestorePurchasesInteractor(activityCImpl),
                ActivityComponentImpl.getPurchasesNavigator(activityCImpl),
                (CoroutineDispatchers) SingletonComponentImpl.getProvideCoroutineDispatchersProvider(singletonCImpl).get());

          case 10:
            return (T) RestorePurchasesViewModule.provideView(ActivityComponentImpl.getActivity(activityCImpl));

          case 11:
            return (T) new SplashPresenterImpl(
                (SplashView) ActivityComponentImpl.getProvideViewProvider4(activityCImpl).get(),
                ActivityComponentImpl.getSplashInteractor(activityCImpl),
                ActivityComponentImpl.getDeeplinkNavigator(activityCImpl),
                ActivityComponentImpl.getOnboardingNavigator(activityCImpl),
                ActivityComponentImpl.getHomeNavigator(activityCImpl),
                ActivityComponentImpl.getExternalLinksNavigator(activityCImpl),
                ActivityComponentImpl.getConsentNavigator(activityCImpl),
                (CoroutineDispatchers) SingletonComponentImpl.getProvideCoroutineDispatchersProvider(singletonCImpl).get());

          case 12:
            return (T) SplashViewFactory.provideView(ActivityComponentImpl.getActivity(activityCImpl));

          case 13:
            // Most collaborators come from the singleton component. Only the view and
            // the article analytics are activity-scoped.
            return (T) new ArticleReaderPresenter(
                (ArticleReaderContract.View) ActivityComponentImpl.getProvideViewProvider5(activityCImpl).get(),
                (ArticleReaderInteractor) SingletonComponentImpl.getProvideFeaturedArticleInteractorProvider(singletonCImpl).get(),
                SingletonComponentImpl.getArticleNavigator(singletonCImpl),
                (ArticleInteractor) SingletonComponentImpl.getArticleInteractorProvider(singletonCImpl).get(),
                ActivityComponentImpl.getArticleAnalytics(activityCImpl),
                (CoroutineDispatchers) SingletonComponentImpl.getProvideCoroutineDispatchersProvider(singletonCImpl).get(),
                (NetworkCache) SingletonComponentImpl.getNetworkCacheProvider(singletonCImpl).get(),
                (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get(),
                (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get(),
                (CalnovoProPreferences) SingletonComponentImpl.getCalnovoPreferencesProvider(singletonCImpl).get());

          case 14:
            return (T) ArticleReaderModule_Companion_ProvideViewFactory.provideView(ActivityComponentImpl.getActivity(activityCImpl));

          case 15:
            // The thank-you flag and the story id arrive as boxed values from their
            // own providers, so both must be present before this presenter is built.
            return (T) new HtmlReaderPresenter(
                (IssueInformation) ActivityComponentImpl.getProvideIssueInformationProvider(activityCImpl).get(),
                (HtmlReaderContract.View) ActivityComponentImpl.getProvideViewProvider6(activityCImpl).get(),
                ActivityComponentImpl.getHtmlReaderInteractor(activityCImpl),
                SingletonComponentImpl.getBookmarkInteractor(singletonCImpl),
                SingletonComponentImpl.getSdkNavigator(singletonCImpl),
                SingletonComponentImpl.getArticleNavigator(singletonCImpl),
                (CalnovoProEngine) SingletonComponentImpl.getCalnovoEngineProvider(singletonCImpl).get(),
                (Boolean) ActivityComponentImpl.getProvideHasThankYouPageProvider(activityCImpl).get(),
                (Integer) ActivityComponentImpl.getProvideStoryIdProvider(activityCImpl).get(),
                (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get(),
                ActivityComponentImpl.getStoryViewItemCreator(activityCImpl),
                (CoroutineDispatchers) SingletonComponentImpl.getProvideCoroutineDispatchersProvider(singletonCImpl).get(),
                SingletonComponentImpl.getReaderAnalytics(singletonCImpl));

          case 16:
            // Unlike the static module calls in the other cases, this one goes through
            // a module instance held by the activity component, together with the
            // activity.
            return (T) BaseReaderModule_ProvideIssueInformationFactory.provideIssueInformation(ActivityComponentImpl.getBaseReaderModule(activityCImpl), ActivityComponentImpl.getActivity(activityCImpl));

          case 17:
            return (T) HtmlReaderModule_Companion_ProvideViewFactory.provideView(ActivityComponentImpl.getActivity(activityCImpl));

          case 18:
            // Boxed because a Provider can only hand out objects; case 15 casts the
            // result back to Boolean before passing it on.
            return (T) Boolean.valueOf(HtmlReaderModule.Companion.provideHasThankYouPage());

          case 19:
            // The story id is read from the activity and boxed for the same reason;
            // case 15 casts it back to Integer.
            return (T) Integer.valueOf(HtmlReaderModule.Companion.provideStoryId(ActivityComponentImpl.getActivity(activityCImpl)));

          case 20:
            // The resource manager is obtained through a provider and, in case 22, is
            // built from the application context.
            return (T) new ArticlePlayerPresenter(
                (ArticlePlayerContract.View) ActivityComponentImpl.getProvideViewProvider7(activityCImpl).get(),
                ActivityComponentImpl.getTTSInteractor(activityCImpl),
                (CoroutineDispatchers) SingletonComponentImpl.getProvideCoroutineDispatchersProvider(singletonCImpl).get(),
                (ArticlePlayerResourceManager) ActivityComponentImpl.getProvideArticlePlayerResourceManagerProvider(activityCImpl).get(),
                ActivityComponentImpl.getStoryPlainContentsInteractor(activityCImpl),
                (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get());

          case 21:
            return (T) TtsModule_Companion_ProvideViewFactory.provideView(ActivityComponentImpl.getActivity(activityCImpl));

          case 22:
            return (T) TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory.provideArticlePlayerResourceManager(
                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)));

          default:
            // Reached only when a provider was created with an id outside 0 to 22. The
            // offending id is carried in the error.
            throw new AssertionError(id);
        }
      }
    }
  }

  // View-model scoped component: builds the interactors, navigators and analytics used by view models.
  /**
   * Component for a single ViewModel. It carries that ViewModel's SavedStateHandle and reaches
   * shared objects through the singleton and activity-retained components it holds.
   *
   * A view-model-scoped component that keeps references to the singleton and activity-retained
   * parents. It builds interactors, navigators and repositories on demand, and it exposes one
   * provider per view model, keyed by class name. Every private factory method below uses new, so
   * each call returns a distinct object. Only the dependencies fetched through the parents'
   * providers can be shared.
   *
   * Component for one view-model scope. It keeps one provider field per view model, plus a few
   * for repositories and interactors. It builds plain helper objects on demand by pulling shared
   * pieces from the singleton and activity-retained components it holds.
   *
   * One instance per view-model component. It keeps references to both outer levels so that one
   * constructor call can mix dependencies from all three. Which objects two view models share
   * depends on which level each dependency is read from.
   */
  private static final class ViewModelCImpl extends AppViewModelComponent {
    /**
     * The only per-ViewModel state held here. It is returned as-is by getSavedStateHandle.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Parent component for app-wide objects. Every provider and factory method below reads its
     * shared dependencies through this reference.
     *
     * Parent components. Every dependency not built in this class is reached through their static
     * getters, so both must be set before any factory method runs.
     *
     * Final, so every constructor must assign it. Cases that read the singleton level fail
     * with a NullPointerException if it is null.
     */
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Parent component for the activity-retained scope. The navigators and the providers use
     * it. It must be set before initialize runs, because each SwitchingProvider
     * captures it at construction.
     *
     * Only cases 2, 9, 37, 57, 58 and 60 read this level, for AuthNavigator or
     * zenithNavigator.
     */
    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Self-reference kept in a field so the component can pass itself to helpers that need it.
     *
     * A self reference that can be handed to nested providers as their view-model-level component.
     *
     * Self-reference so the static accessors and SwitchingProvider can take this level as an
     * explicit argument, the same way as the two outer levels.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider field per ViewModel, with a few issue-list interactors and the library items
     * repository in between.
     *
     * The provider fields are not final because the constructor body does not assign them.
     * getHiltViewModelMap puts whatever they hold at the moment it is called into the map.
     */
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<ArchiveViewModel> archiveViewModelProvider;

    private Provider<AycrStartReadingViewModel> aycrStartReadingViewModelProvider;

    /**
     * The six Provider fields are not final. They must be assigned before
     * issueListInteractorProvider or storefrontInteractor is called, since both dereference them.
     */
    private Provider<CampaignIssueListInteractor> campaignIssueListInteractorProvider;

    /**
     * The six issue-list interactor providers use indices 19 to 24. In initialize they are all
     * assigned before the issue-list view model provider, which uses index 18.
     */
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

    /**
     * This is not a view model. It is the only provider that initialize passes through
     * DoubleCheck.provider, so it is set up differently from every other field.
     */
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

    private ViewModelCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandle,
        ViewModelLifecycle initParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      // The parent references are assigned before initialize runs, so anything initialize reads
      // from these fields is already set.
      initialize(savedStateHandle, initParam);
    }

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

    static ClickTracker getMoreAnalytics(ViewModelCImpl component) {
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
     * A fresh analytics wrapper on each call. It fetches the Analytics from the singleton
     * provider at construction time.
     */
    private AboutAnalytics aboutAnalytics() {
      return new AboutAnalytics((Analytics) SingletonComponentImpl.getAnalyticsProvider(singletonCImpl).get());
    }

    /**
     * Needs entitlement, library content and fulfillment data plus the user manager, as the
     * activity component's version does. Compare classicSubscriptionValidationInteractor, which
     * uses only fulfillment and the user manager.
     */
    private AccessSubscriptionValidationInteractor accessSubscriptionValidationInteractor() {
      return new AccessSubscriptionValidationInteractor((EntitlementRepository) SingletonComponentImpl.getEntitlementRepositoryProvider(singletonCImpl).get(), (LibraryContentRepository) SingletonComponentImpl.getLibraryContentRepositoryProvider(singletonCImpl).get(), (FulfillmentRepository) SingletonComponentImpl.getFulfillmentRepositoryProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());
    }

    /**
     * The type is written fully qualified at every use. ArchiveInteractor is a singleton-level
     * binding, so this returns what the singleton provider builds instead of constructing one here.
     */
    private com.calnovo.app.library.domain.ArchiveInteractor archiveInteractor() {
      return (com.calnovo.app.library.domain.ArchiveInteractor) SingletonComponentImpl.getArchiveInteractorProvider(singletonCImpl).get();
    }

    /**
     * Navigators built here take the dispatcher from the activity-retained component instead of
     * creating their own. Every navigator made by this ViewModel component goes through that one
     * dispatcher provider.
     */
    private AuthenticationNavigator authenticationNavigator() {
      return new AuthenticationNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    private AycrStartReadingAnalytics aycrStartReadingAnalytics() {
      return new AycrStartReadingAnalytics((Analytics) SingletonComponentImpl.getAnalyticsProvider(singletonCImpl).get());
    }

    /**
     * Combines the resources repository with configuration. Both come from singleton providers.
     */
    private AycrStartReadingInteractor aycrStartReadingInteractor() {
      return new AycrStartReadingInteractor((ResourcesRepository) SingletonComponentImpl.getResourcesRepositoryProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get());
    }

    private AycrSubscriptionPageNavigator aycrSubscriptionPageNavigator() {
      return new AycrSubscriptionPageNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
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
      return new CategoriesInteractor((NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get(), (CategoryRepository) SingletonComponentImpl.getCategoryRepositoryImplProvider(singletonCImpl).get());
    }

    /**
     * Calls categoriesInteractor() directly, so each CategoryFilterableInteractor gets its own new
     * CategoriesInteractor rather than a shared one.
     */
    private CategoryFilterableInteractor categoryFilterableInteractor() {
      return new CategoryFilterableInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), SingletonComponentImpl.getRetrofitAdapterProvider(singletonCImpl).get().create(remote.ApiService.class), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get());
    }

    /**
     * Narrower than the access variant: it takes no entitlement or library content repository.
     */
    private ClassicSubscriptionValidationInteractor classicSubscriptionValidationInteractor() {
      return new ClassicSubscriptionValidationInteractor((FulfillmentRepository) SingletonComponentImpl.getFulfillmentRepositoryProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());
    }

    /**
     * Every dependency is pulled from a singleton provider with get(): the Zenith repository signs
     * in, the token repository keeps the session, and the user data and device repositories store
     * the result. Argument order has to match the CommonLoginInteractor constructor.
     */
    private CommonLoginInteractor commonLoginInteractor() {
      return new CommonLoginInteractor((ZenithRepository) SingletonComponentImpl.getZenithRepositoryProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), (StateDao) SingletonComponentImpl.getUserRepositoryImplProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (TokenRepository) SingletonComponentImpl.getTokenRepositoryProvider(singletonCImpl).get(), (DeviceRepository) SingletonComponentImpl.getDeviceRepositoryProvider(singletonCImpl).get(), (AnalyticsTrackerManager) SingletonComponentImpl.getAnalyticsTrackerManagerProvider(singletonCImpl).get());
    }

    /**
     * Reads both configuration and stored consent. Both come from singleton providers.
     */
    private AppConsentInteractor consentCheckInteractor() {
      return new AppConsentInteractor((ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), (ConsentRepository) SingletonComponentImpl.getConsentRepositoryProvider(singletonCImpl).get());
    }

    private ConsentNavigator consentNavigator() {
      return new ConsentNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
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
      return new DeepLinkInteractor((UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get());
    }

    private DeeplinkNavigator deeplinkNavigator() {
      return new DeeplinkNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    static com.calnovo.app.library.domain.ArchiveInteractor getArchiveInteractor(ViewModelCImpl component) {
      return component.archiveInteractor();
    }

    static RecommendationService getRecommendationService(ViewModelCImpl component) {
      return component.recommendationService();
    }

    /**
     * Combines configuration, the authentication repository (which holds the email notification
     * settings) and user data. All three come from singleton providers.
     */
    private EmailNotificationsInteractor emailNotificationsInteractor() {
      return new EmailNotificationsInteractor((ConfigurationRepository) SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), (AuthenticationRepository) SingletonComponentImpl.getAuthenticationRepositoryProvider(singletonCImpl).get(), (StateDao) SingletonComponentImpl.getUserRepositoryImplProvider(singletonCImpl).get());
    }

    private ExploreNavigator exploreNavigator() {
      return new ExploreNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    private ExternalLinksNavigator externalLinksNavigator() {
      return new ExternalLinksNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    /**
     * The reader's navigation tutorial keeps its shown state in the reader preferences.
     */
    private HowToNavigateInteractor howToNavigateInteractor() {
      return new HowToNavigateInteractor((CalnovoProPreferences) SingletonComponentImpl.getCalnovoPreferencesProvider(singletonCImpl).get());
    }

    // Static accessors used by other component classes.
    static FollowedItemsListInteractor getFollowedItemsListInteractor(ViewModelCImpl viewModel) {
      return viewModel.followedItemsListInteractor();
    }

    static ZenithForgotPasswordInteractor getZenithForgotPasswordInteractor(ViewModelCImpl viewModel) {
      return viewModel.zenithForgotPasswordInteractor();
    }

    static HomeNavigator getHomeNavigator(ViewModelCImpl viewModel) {
      return viewModel.homeNavigator();
    }

    static ZenithLoginInteractor getZenithLoginInteractor(ViewModelCImpl viewModel) {
      return viewModel.zenithLoginInteractor();
    }

    static IssueListAnalytics getIssueListAnalytics(ViewModelCImpl viewModel) {
      return viewModel.issueListAnalytics();
    }

    static ZenithRegisterInteractor getZenithRegisterInteractor(ViewModelCImpl viewModel) {
      return viewModel.zenithRegisterInteractor();
    }

    /**
     * Returns the issue list's InteractorProvider, built by this component on each call.
     */
    static InteractorProvider getIssueListInteractorProvider(ViewModelCImpl viewModel) {
      return viewModel.issueListInteractorProvider();
    }

    static ZenithVerifyEmailInteractor getZenithVerifyEmailInteractor(ViewModelCImpl viewModel) {
      return viewModel.zenithVerifyEmailInteractor();
    }

    private WebViewNavigator webViewNavigator() {
      // The dispatcher comes from the activity-retained parent rather than the singleton one. Its
      // provider result is cast to NavigationDispatcher.
      return new WebViewNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    private ZendeskNavigator zendeskNavigator() {
      // Takes the same two arguments as webViewNavigator. A new instance is created on every call.
      return new ZendeskNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    private ZenithAnalytics zenithAnalytics() {
      // Wraps the analytics repository from the singleton parent. A new ZenithAnalytics is created
      // on every call, while the wrapped Analytics object comes from the parent's provider.
      return new ZenithAnalytics((Analytics) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    private ZenithLoginInteractor zenithLoginInteractor() {
      // Five dependencies are gathered here, four from singleton-level providers plus a freshly
      // built save-login interactor. The application id is read as an Integer cast, so the
      // provider must supply a boxed Integer.
      return new ZenithLoginInteractor((ZenithAuthService) SingletonComponentImpl.getZenithAuthServiceProvider(singletonCImpl).get(), (DeviceRepository) SingletonComponentImpl.getDeviceRepositoryProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get(), zenithSaveLoginInteractor(), (Integer) SingletonComponentImpl.getApplicationIdProvider(singletonCImpl).get());
    }

    private ZenithSaveLoginInteractor zenithSaveLoginInteractor() {
      // Depends only on commonLoginInteractor, which is called again each time, so every
      // save-login interactor gets its own common login interactor.
      return new ZenithSaveLoginInteractor(commonLoginInteractor());
    }

    private YoutubeDataSource youtubeDataSource() {
      // The Retrofit instance here comes from the YouTube-specific provider, not a general one,
      // and configuration comes from the same repository provider that login uses.
      return new YoutubeDataSource((Retrofit) SingletonComponentImpl.getYoutubeRetrofitInstanceProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get());
    }

    private YoutubeRepository youtubeRepository() {
      // A new data source is built for every repository, so two YoutubeRepository objects never
      // share one created here.
      return new YoutubeRepository(youtubeDataSource());
    }

    private ZenithChangePasswordInteractor zenithChangePasswordInteractor() {
      // The user repository provider's result is cast to StateDao, so the object it supplies must
      // implement StateDao. Otherwise this method throws ClassCastException when it is called, not
      // when the component is built.
      return new ZenithChangePasswordInteractor((ZenithAuthService) SingletonComponentImpl.getZenithAuthServiceProvider(singletonCImpl).get(), (StateDao) SingletonComponentImpl.getUserRepositoryImplProvider(singletonCImpl).get());
    }

    private ZenithForgotPasswordInteractor zenithForgotPasswordInteractor() {
      // Needs only the auth service. No device, configuration or storage dependency is involved.
      return new ZenithForgotPasswordInteractor((ZenithAuthService) SingletonComponentImpl.getZenithAuthServiceProvider(singletonCImpl).get());
    }

    private ZenithVerifyEmailInteractor zenithVerifyEmailInteractor() {
      // Verify-email gets its own ZenithSaveLoginInteractor, separate from the one inside any
      // login interactor built elsewhere in this class.
      return new ZenithVerifyEmailInteractor((ZenithAuthService) SingletonComponentImpl.getZenithAuthServiceProvider(singletonCImpl).get(), (DeviceRepository) SingletonComponentImpl.getDeviceRepositoryProvider(singletonCImpl).get(), zenithSaveLoginInteractor());
    }

    private ZenithRegisterInteractor zenithRegisterInteractor() {
      // Each call builds a new ZenithLoginInteractor for the register interactor. That in turn
      // builds its own ZenithSaveLoginInteractor, so registering and logging in never share an
      // instance created here.
      return new ZenithRegisterInteractor((ZenithAuthService) SingletonComponentImpl.getZenithAuthServiceProvider(singletonCImpl).get(), (PurchaseDao) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get(), zenithLoginInteractor());
    }

    // Keys are the fully qualified class names of the view models.
    // LazyClassKeyMap turns them into class keys without loading the classes until Hilt looks one
    // up.
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Each key must equal the view model's Class.getName() value, so a nested class uses a
      // dollar sign, as in ConsentActivity$ConsentViewModel. A key that differs from that name by
      // a single character leaves its provider unreachable, even though it is still listed here.
      // The 54 passed first matches the number of entries chained below and the number of provider
      // fields above.
      return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(54).put("com.calnovo.app.profile.about.main.presentation.AboutViewModel", (Provider) aboutViewModelProvider)
      .put("com.calnovo.app.profile.account.main.presentation.AccountDetailsViewModel", (Provider) accountDetailsViewModelProvider)
      .put("com.calnovo.app.profile.account.main.presentation.AccountViewModel", (Provider) accountViewModelProvider)
      .put("com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel", (Provider) archiveViewModelProvider)
      .put("com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel", (Provider) aycrStartReadingViewModelProvider)
      .put("com.calnovo.app.consent.presentation.activity.ConsentActivity$ConsentViewModel", (Provider) consentViewModelProvider)
      .put("com.calnovo.app.consent.presentation.viewmodel.ConsentMainViewModel", (Provider) consentMainViewModelProvider)
      .put("com.calnovo.app.consent.presentation.viewmodel.ConsentSettingsViewModel", (Provider) consentSettingsViewModelProvider)
      .put("com.calnovo.app.deeplink.presentation.DeepLinkViewModel", (Provider) deepLinkViewModelProvider)
      .put("com.calnovo.app.profile.account.devices.presentation.DevicesViewModel", (Provider) devicesViewModelProvider)
      .put("com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesViewModel", (Provider) displayPreferencesViewModelProvider)
      .put("com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesViewModel", (Provider) downloadPreferencesViewModelProvider)
      .put("com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel", (Provider) emailNotificationsViewModelProvider)
      .put("com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel", (Provider) exploreViewModelProvider)
      .put("com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel", (Provider) feedViewModelProvider)
      .put("com.calnovo.app.profile.followeditem.presentation.FollowedItemsListViewModel", (Provider) followedItemsListViewModelProvider)
      .put("com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel", (Provider) howToNavigateViewModelProvider)
      .put("com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel", (Provider) issueListViewModelProvider)
      .put("com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoViewModel", (Provider) issueMoreInfoViewModelProvider)
      .put("com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel", (Provider) libraryArticlesViewModelProvider)
      .put("com.calnovo.app.library.presentation.viewmodel.LibraryIssueOptionsViewModel", (Provider) libraryIssueOptionsViewModelProvider)
      .put("com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel", (Provider) libraryMagazinesViewModelProvider)
      .put("com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesViewModel", (Provider) libraryPreferencesViewModelProvider)
      .put("com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModel", (Provider) libraryRootViewModelProvider)
      .put("com.calnovo.app.more.presentation.viewmodel.MorePreferencesViewModel", (Provider) morePreferencesViewModelProvider)
      .put("com.calnovo.app.more.presentation.viewmodel.MoreViewModel", (Provider) moreViewModelProvider)
      .put("com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel", (Provider) multisubscriptionDialogViewModelProvider)
      .put("com.calnovo.app.profile.newsstandselector.presentation.NewsstandSelectorViewModel", (Provider) newsstandSelectorViewModelProvider)
      .put("com.calnovo.app.profile.preferences.notification.NotificationsPreferencesViewModel", (Provider) notificationsPreferencesViewModelProvider)
      .put("com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModel", (Provider) onboardingViewModelProvider)
      .put("com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel", (Provider) partialFhViewModelProvider)
      .put("com.calnovo.sdk.reader.presentation.PdfReaderViewModel", (Provider) pdfReaderViewModelProvider)
      .put("com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel", (Provider) preferencesViewModelProvider)
      .put("com.calnovo.app.profile.main.presentation.view.ProfileViewModel", (Provider) profileViewModelProvider)
      .put("com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel", (Provider) pushNotificationsViewModelProvider)
      .put("com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModel", (Provider) readerPreferencesViewModelProvider)
      .put("com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel", (Provider) searchCategoryListViewModelProvider)
      .put("com.calnovo.app.search.main.presentation.viewmodel.SearchMainViewModel", (Provider) searchMainViewModelProvider)
      .put("com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel", (Provider) searchResultsViewModelProvider)
      .put("com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel", (Provider) searchTopBarViewModelProvider)
      .put("com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel", (Provider) storefrontViewModelProvider)
      .put("com.calnovo.app.profile.support.presentation.SupportViewModel", (Provider) supportViewModelProvider)
      .put("com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel", (Provider) thankYouViewModelProvider)
      .put("com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel", (Provider) tocListViewModelProvider)
      .put("com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel", (Provider) unlockArticleCardViewModelProvider)
      .put("com.calnovo.app.profile.account.userId.UserIdViewModel", (Provider) userIdViewModelProvider)
      .put("com.calnovo.multicontent.presentation.viewmodel.VideoListViewModel", (Provider) videoListViewModelProvider)
      .put("com.calnovo.app.profile.account.welcome.WelcomeAccountViewModel", (Provider) welcomeAccountViewModelProvider)
      .put("com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModel", (Provider) zenithChangePasswordViewModelProvider)
      .put("com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel", (Provider) zenithForgotPasswordViewModelProvider)
      .put("com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel", (Provider) zenithLoginViewModelProvider)
      .put("com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel", (Provider) zenithRegisterViewModelProvider)
      .put("com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel", (Provider) zenithVerificationViewModelProvider)
      .put("com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeViewModel", (Provider) zenithWelcomeViewModelProvider).build());
    }

    /**
     * None of the view models takes assisted arguments, so the assisted map is empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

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

    static SearchCategoryVisibility getSearchCategoryVisibility(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.searchCategoryVisibility();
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
    private void initialize(final SavedStateHandle savedStateHandle, final ViewModelLifecycle viewModelLifecycle) {
      // The index passed to a SwitchingProvider selects what it builds, and field order does
      // not. Each index from 0 to 60 appears exactly once here. Reusing or shifting an index
      // would make a provider return the wrong type.
      this.aboutViewModelProvider = new SwitchingProvider<AboutViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountDetailsViewModelProvider = new SwitchingProvider<AccountDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.accountViewModelProvider = new SwitchingProvider<AccountViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      // Index 4 is assigned before index 3 on the next line. It is the only provider in this
      // method wrapped by DoubleCheck.provider. The other providers are stored as bare
      // SwitchingProviders.
      this.libraryItemsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LibraryItemsRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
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
      return new FollowItemInteractor(SingletonComponentImpl.getLibraryContentRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getNewsstandsRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), followItemAnalytics());
    }

    /**
     * Fresh instance per call, built from the follow repository, the user repository and the
     * newsstands converter, all taken from singleton providers.
     */
    private FollowedItemsListInteractor followedItemsListInteractor() {
      return new FollowedItemsListInteractor(SingletonComponentImpl.getLibraryContentRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), SingletonComponentImpl.getNewsstandsConverterProvider(singletonCImpl).get());
    }

    /**
     * The auth repository and the logout handler come from direct singleton accessors rather
     * than through Provider.get(). The database and user preferences go through providers.
     * Each call builds a new interactor around them.
     */
    private ForceLogOutInteractor forceLogOutInteractor() {
      return new ForceLogOutInteractor(SingletonComponentImpl.getAccountInteractor(singletonCImpl), SingletonComponentImpl.getConfigurationRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), SingletonComponentImpl.getAuthAnalytics(singletonCImpl));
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
      return new ArticleListLoader(SingletonComponentImpl.getPopSciRssParserProvider(singletonCImpl).get());
    }

    /**
     * This is the only factory here that needs both parent components. The context comes from
     * the singleton's context module via provideContext. The navigation dispatcher comes from the
     * activity-retained component, so the navigator follows that scope's dispatcher.
     */
    private HomeNavigator homeNavigator() {
      return new HomeNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getContextModule(singletonCImpl)), ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    /**
     * A new IssueListAnalytics is built on every call over the singleton analytics provider.
     * Nothing caches it in this component.
     */
    private IssueListAnalytics issueListAnalytics() {
      return new IssueListAnalytics(SingletonComponentImpl.getAnalyticsProvider(singletonCImpl).get());
    }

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
      return new IssueListNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    /**
     * Each analytics wrapper in this class is a new object per call around the Analytics from
     * getBindAnalyticsRepositoryProvider, fetched with its own get().
     */
    private IssueMoreInfoAnalytics issueMoreInfoAnalytics() {
      return new IssueMoreInfoAnalytics((Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    private IssueNavigator issueNavigator() {
      return new IssueNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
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
      return new LanguageFilterableInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), SingletonComponentImpl.getRetrofitAdapterProvider(singletonCImpl).get().create(remote.ApiService.class));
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
      return new LibraryIssuesInteractor(libraryIssuesLoaderInteractor(), (LibraryConfigurationRepository) SingletonComponentImpl.getLibraryConfigurationRepositoryProvider(singletonCImpl).get(), (LibraryIssueRepository) SingletonComponentImpl.getLibraryIssueRepositoryImplProvider(singletonCImpl).get(), (ConnectivityRepository) SingletonComponentImpl.getProvideConnectivityRepositoryProvider(singletonCImpl).get(), (ReaderService) SingletonComponentImpl.getSdkRepositoryProvider(singletonCImpl).get(), (SyncLibraryServiceRepository) SingletonComponentImpl.getSyncLibraryServiceRepositoryProvider(singletonCImpl).get());
    }

    private LibraryIssuesLoaderInteractor libraryIssuesLoaderInteractor() {
      return new LibraryIssuesLoaderInteractor(libraryIssuesSyncInteractor(), (ArchiveInteractor) SingletonComponentImpl.getArchiveInteractorProvider(singletonCImpl).get(), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get(), (LibraryIssueRepository) SingletonComponentImpl.getLibraryIssueRepositoryImplProvider(singletonCImpl).get(), (ReaderService) SingletonComponentImpl.getSdkRepositoryProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());
    }

    private LibraryIssuesSyncInteractor libraryIssuesSyncInteractor() {
      return new LibraryIssuesSyncInteractor((LibraryContentRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (LibraryIssueRepository) SingletonComponentImpl.getLibraryIssueRepositoryImplProvider(singletonCImpl).get(), (ReaderService) SingletonComponentImpl.getSdkRepositoryProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());
    }

    private LibraryNavigator libraryNavigator() {
      return new LibraryNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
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
      return new NewsstandInteractor((LibraryContentRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getCountryCurrencyInteractor(singletonCImpl), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get());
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
      return new OnboardingNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    static DeeplinkNavigator accessDeeplinkNavigator(ViewModelCImpl instance) {
      return instance.deeplinkNavigator();
    }

    static TutorialAnalytics accessTutorialAnalytics(ViewModelCImpl instance) {
      return instance.tutorialAnalytics();
    }

    private PartialFhLoginInteractor partialFhLoginInteractor() {
      return new PartialFhLoginInteractor((LibraryContentRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (AuthenticationRepository) SingletonComponentImpl.getBindAuthenticationRepositoryProvider(singletonCImpl).get());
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
      return new PdfReaderInteractor((FileSystemRepository) SingletonComponentImpl.getProvideFileSystemRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getBookmarkInteractor(singletonCImpl), (IssueRepository) SingletonComponentImpl.getIssueRepositoryProvider2(singletonCImpl).get(), (StoryRepository) SingletonComponentImpl.getStoryRepositoryProvider(singletonCImpl).get(), (StoryPdfRepository) SingletonComponentImpl.getStoryPdfRepositoryProvider(singletonCImpl).get(), (PdfPageRepository) SingletonComponentImpl.getPdfPageRepositoryProvider(singletonCImpl).get());
    }

    private PreferencesAnalytics preferencesAnalytics() {
      return new PreferencesAnalytics((Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * As in profileInteractor, StateDao comes from getUserRepositoryImplProvider.
     */
    private PreferencesInteractor preferencesInteractor() {
      return new PreferencesInteractor((ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get(), (AuthenticationRepository) SingletonComponentImpl.getBindAuthenticationRepositoryProvider(singletonCImpl).get(), (StateDao) SingletonComponentImpl.getUserRepositoryImplProvider(singletonCImpl).get());
    }

    /**
     * Price lookup needs the country currency interactor, both newsstand repositories, the user
     * manager and the PriceMapper, in that constructor order.
     */
    private ProductPriceInteractor productPriceInteractor() {
      return new ProductPriceInteractor(SingletonComponentImpl.getCountryCurrencyInteractor(singletonCImpl), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get(), (LibraryContentRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (PriceMapper) SingletonComponentImpl.getPriceMapperProvider(singletonCImpl).get());
    }

    private ProductPurchaseViewMapper productPurchaseViewMapper() {
      return new ProductPurchaseViewMapper((ResourcesRepository) SingletonComponentImpl.getResourcesRepositoryProvider(singletonCImpl).get());
    }

    private ProfileAnalytics profileAnalytics() {
      return new ProfileAnalytics((Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Argument order follows the ProfileInteractor constructor. StateDao comes from
     * getUserRepositoryImplProvider, not from the SDK getUserRepositoryProvider.
     */
    private ProfileInteractor profileInteractor() {
      return new ProfileInteractor((StateDao) SingletonComponentImpl.getUserRepositoryImplProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (AppInformationRepository) SingletonComponentImpl.getAppInformationRepositoryProvider(singletonCImpl).get(), (ConnectivityRepository) SingletonComponentImpl.getProvideConnectivityRepositoryProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get(), (AppLogger) SingletonComponentImpl.getLoggerProvider(singletonCImpl).get());
    }

    private ProfileNavigator profileNavigator() {
      return new ProfileNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    /**
     * PurchaseAnalytics also needs the application context, on top of the shared Analytics.
     */
    private PurchaseAnalytics purchaseAnalytics() {
      return new PurchaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Argument order follows the PurchaseInteractor constructor. The last two arguments are both
     * Integer, project id before application id; swapping them still compiles but hands each value
     * to the wrong parameter.
     */
    private PurchaseInteractor purchaseInteractor() {
      return new PurchaseInteractor((CommerceRepository) SingletonComponentImpl.getBindCommerceRepositoryProvider(singletonCImpl).get(), (LibraryContentRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getCountryCurrencyInteractor(singletonCImpl), SingletonComponentImpl.getPaymentAnalytics(singletonCImpl), (GoogleIapRepository) SingletonComponentImpl.getBindGoogleIapRepositoryProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getProjectIdProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getApplicationIdProvider(singletonCImpl).get());
    }

    private PurchasesNavigator purchasesNavigator() {
      return new PurchasesNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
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
     * and getReaderConfigurationRepositoryProvider. These are different getters from
     * getUserRepositoryImplProvider (StateDao) and
     * getProvideConfigurationRepositoryProvider (ConfigurationRepository) used elsewhere. Each
     * cast must name the type that its getter's provider yields.
     */
    private ReaderCustomizationInteractor readerCustomizationInteractor() {
      return new ReaderCustomizationInteractor((UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get(), (ReaderConfigurationRepository) SingletonComponentImpl.getReaderConfigurationRepositoryProvider(singletonCImpl).get());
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

    private SearchCategoryVisibility searchCategoryVisibility() {
      return new SearchCategoryVisibility((ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get());
    }

    private SplashAnalyticsTracker splashAnalytics() {
      return new SplashAnalyticsTracker((Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Builds its own splashAnalytics, newsstandSelectorAnalytics and consentCheckInteractor on
     * every call, so these are not the objects handed out by accessConsentCheckInteractor. The
     * project and application ids come from the same providers PurchaseInteractor uses.
     */
    private SplashInteractor splashInteractor() {
      return new SplashInteractor((VersionService) SingletonComponentImpl.getBindVersionServiceProvider(singletonCImpl).get(), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), splashAnalytics(), (RemoteIdInteractor) SingletonComponentImpl.getRemoteIdInteractorProvider(singletonCImpl).get(), (AppInformationRepository) SingletonComponentImpl.getAppInformationRepositoryProvider(singletonCImpl).get(), (Integer) SingletonComponentImpl.getProjectIdProvider(singletonCImpl).get(), consentCheckInteractor(), (Integer) SingletonComponentImpl.getApplicationIdProvider(singletonCImpl).get(), (DeviceRepository) SingletonComponentImpl.getDeviceRepositoryProvider(singletonCImpl).get());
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
      return new StorefrontInteractor((LibraryContentRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), userRecommendationsIssueListInteractorProvider.get(), (NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get(), (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (ResourcesRepository) SingletonComponentImpl.getResourcesRepositoryProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get(), (NewsstandsConverter) SingletonComponentImpl.getNewsstandsConverterProvider(singletonCImpl).get(), categoriesInteractor(), subscriptionBannerValidationInteractor(), (ConsentInteractor) SingletonComponentImpl.getConsentInteractorProvider(singletonCImpl).get(), storefrontAnalytics());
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
      return new TocListInteractor((NewsstandsRepository) SingletonComponentImpl.getNewsstandsRepositoryImplProvider(singletonCImpl).get(), (LibraryContentRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), (SavedArticlesInteractor) SingletonComponentImpl.getSavedArticlesInteractorProvider(singletonCImpl).get());
    }

    private TutorialAnalytics tutorialAnalytics() {
      return new TutorialAnalytics((Analytics) SingletonComponentImpl.getBindAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    static ArticleListLoader accessFeedInteractor(ViewModelCImpl instance) {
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
      return new ValidationInteractor((UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(), (LibraryContentRepository) SingletonComponentImpl.getBindNewsstandsRepositoryProvider(singletonCImpl).get(), accessSubscriptionValidationInteractor(), classicSubscriptionValidationInteractor(), timeSubscriptionValidationInteractor(), new AccessIssueValidationInteractor(), new ClassicIssueValidationInteractor(), new DefaultSubscriptionValidationInteractor());
    }

    /**
     * A provider that carries all three component levels plus an integer id. The id is the only
     * field that differs between instances created for the same component.
     *
     * A single provider class serves every binding of this level by switching on an int id,
     * instead of one class per binding. It is static, so it holds no hidden outer reference
     * and carries all three levels in its own fields.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * The id is fixed at construction and never changes afterwards.
       *
       * Fixed at construction. Valid values are 0 to 60. The compiler never checks that an
       * id matches the T the provider is typed with. Renumbering a case without changing the
       * code that creates providers with that id makes get() return the wrong type.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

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
            return (T) new AboutViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                (ConfigurationRepository) singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), (ResourcesRepository) singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(),
                viewModelCImpl.profileInteractor(), viewModelCImpl.profileNavigator(), viewModelCImpl.webViewNavigator(),
                viewModelCImpl.aboutAnalytics());
          case 1:
            // Singleton-level providers are read with get() and cast to the parameter
            // type. A binding wired to the wrong type fails with a ClassCastException
            // at this point, when the view model is first created.
            return (T) new AccountDetailsViewModel((ConfigurationRepository) singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(),
                viewModelCImpl.profileNavigator(), singletonCImpl.authAnalytics());
          case 2:
            // AuthNavigator comes from the activity-retained level. Case 9 reads it
            // through the same provider.
            return (T) new AccountViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                (ConfigurationRepository) singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), singletonCImpl.accountInteractor(), viewModelCImpl.profileInteractor(),
                viewModelCImpl.profileNavigator(), (AuthNavigator) activityRetainedCImpl.bindNavigatorProvider.get(),
                singletonCImpl.authAnalytics(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 3:
            // This view model gets libraryIssuesInteractor directly and also inside
            // the LibraryItemsRepository of case 4, which is built from it. Whether
            // both routes see the same interactor depends on
            // libraryIssuesInteractor(viewModelCImpl).
            return (T) new ArchiveViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.archiveInteractor(),
                singletonCImpl.calnovoSdkInteractor(), viewModelCImpl.issueListNavigator(), singletonCImpl.libraryAnalytics(),
                viewModelCImpl.libraryIssuesInteractor(), (LibraryItemsRepository) viewModelCImpl.libraryItemsRepositoryProvider.get(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 4:
            // The only non-view-model among the first cases. Cases 3 and 28 request it
            // through libraryItemsRepositoryProvider. This case builds a fresh one on
            // each call, so whether those two view models share one is decided by that
            // provider.
            return (T) new LibraryItemsRepository(viewModelCImpl.libraryIssuesInteractor(), viewModelCImpl.libraryBookmarksInteractor(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 5:
            // Case 33 takes many of the same purchase dependencies in a different
            // order: newsstand, validation and purchase interactors, PaymentsManager,
            // IssueMapper, and the home and purchases navigators. Copy arguments
            // between the two by parameter, not by position.
            return (T) new AycrStartReadingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle,
                viewModelCImpl.aycrStartReadingInteractor(), (ResourcesRepository) singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), viewModelCImpl.newsstandInteractor(),
                viewModelCImpl.validationInteractor(), viewModelCImpl.productPriceInteractor(), viewModelCImpl.productPurchaseViewMapper(),
                viewModelCImpl.purchasesNavigator(), viewModelCImpl.purchaseAnalytics(), viewModelCImpl.aycrStartReadingAnalytics(),
                (IssueMapper) singletonCImpl.provideIssueMapperProvider.get(),
                (PaymentsManager) singletonCImpl.providePaymentsManagerProvider.get(), viewModelCImpl.purchaseInteractor(), viewModelCImpl.homeNavigator(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get(), viewModelCImpl.thankYouAnalytics());
          case 6:
            // The view model type is nested in ConsentActivity. ConsentAnalytics comes
            // from the same singleton provider that case 39 reads.
            return (T) new ConsentActivity.ConsentViewModel((ConsentInteractor) singletonCImpl.consentInteractorProvider.get(), viewModelCImpl.homeNavigator(),
                viewModelCImpl.consentCheckInteractor(), viewModelCImpl.onboardingNavigator(), (ConsentAnalytics) singletonCImpl.consentAnalyticsProvider.get());
          case 7:
            // Cases 7, 8, 14 and 47 all read ConsentInteractor from the singleton
            // level rather than from this component.
            return (T) new ConsentMainViewModel((ConsentInteractor) singletonCImpl.consentInteractorProvider.get(),
                viewModelCImpl.externalLinksNavigator());
          case 8:
            return (T) new ConsentSettingsViewModel((ConsentInteractor) singletonCImpl.consentInteractorProvider.get(),
                viewModelCImpl.consentNavigator(), viewModelCImpl.externalLinksNavigator());
          case 9:
            return (T) new DeepLinkViewModel(viewModelCImpl.homeNavigator(),
                (AuthNavigator) activityRetainedCImpl.bindNavigatorProvider.get(), viewModelCImpl.accessSubscriptionValidationInteractor(),
                viewModelCImpl.profileNavigator(), viewModelCImpl.deeplinkNavigator(), viewModelCImpl.issueListNavigator(),
                viewModelCImpl.deepLinkInteractor());
          case 10:
            return (T) new DevicesViewModel(singletonCImpl.deviceLimitInteractor(), singletonCImpl.authAnalytics(),
                (UserManagerRepository) singletonCImpl.provideUserManager$impl_releaseProvider.get());
          case 11:
            return (T) new DisplayPreferencesViewModel(singletonCImpl.displayPreferencesInteractor(), viewModelCImpl.preferencesAnalytics());
          case 12:
            return (T) new DownloadPreferencesViewModel((ReaderPreferences) singletonCImpl.provideReaderConfigurationRepository$app_releaseProvider.get(),
                viewModelCImpl.preferencesAnalytics());
          case 13:
            return (T) new EmailNotificationsViewModel(viewModelCImpl.emailNotificationsInteractor(), viewModelCImpl.preferencesAnalytics());
          case 14:
            return (T) new ExploreViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle,
                (ConfigurationRepository) singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), (UserManagerRepository) singletonCImpl.provideUserManager$impl_releaseProvider.get(),
                (PurchaseDao) singletonCImpl.newsstandsRepositoryImplProvider.get(), singletonCImpl.calnovoSdkInteractor(),
                (SavedArticlesInteractor) singletonCImpl.savedArticlesInteractorProvider.get(),
                (ExploreInteractor) singletonCImpl.exploreInteractorProvider.get(), singletonCImpl.exploreAnalytics(),
                (ConsentInteractor) singletonCImpl.consentInteractorProvider.get());
          case 15:
            return (T) new FeedViewModel(viewModelCImpl.feedInteractor(), viewModelCImpl.webViewNavigator(),
                viewModelCImpl.feedAnalytics());
          case 16:
            return (T) new FollowedItemsListViewModel(viewModelCImpl.savedStateHandle,
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.followItemInteractor(), viewModelCImpl.followedItemsListInteractor(),
                (UserManagerRepository) singletonCImpl.provideUserManager$impl_releaseProvider.get(), viewModelCImpl.accessSubscriptionValidationInteractor(), viewModelCImpl.homeNavigator(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 17:
            return (T) new HowToNavigateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.howToNavigateInteractor());
          case 18:
            // issueListInteractorProvider is passed without calling get(), unlike the
            // other ...Provider accessors in this switch. The view model receives that
            // object itself, not an interactor built here.
            return (T) new IssueListViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                viewModelCImpl.issueListInteractorProvider());
          case 19:
            // Cases 19 to 24 build issue-list interactors. No constructor call in this
            // switch takes any of them as an argument, so each reaches a consumer only
            // through a provider created with its id. All six end with IssueListAnalytics
            // and IssueNavigator.
            return (T) new CategoryIssueListInteractor((LibraryContentRepository) singletonCImpl.bindNewsstandsRepositoryProvider.get(),
                (NewsstandsRepository) singletonCImpl.newsstandsRepositoryImplProvider.get(), (ResourcesRepository) singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(),
                viewModelCImpl.languageFilterableInteractor(), viewModelCImpl.issueListAnalytics(), viewModelCImpl.issueNavigator());
          case 20:
            return (T) new CampaignIssueListInteractor((ContentRepository) singletonCImpl.bindNewsstandsRepositoryProvider.get(),
                (NewsstandsRepository) singletonCImpl.newsstandsRepositoryImplProvider.get(), (ResourcesRepository) singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(),
                viewModelCImpl.languageFilterableInteractor(), viewModelCImpl.categoryFilterableInteractor(), viewModelCImpl.issueListAnalytics(),
                viewModelCImpl.issueNavigator());
          case 21:
            // Topic and publication lists (cases 21 and 22) take NewsstandsConverter.
            // The category and campaign lists take ResourcesRepository instead, and the
            // campaign list also categoryFilterableInteractor.
            return (T) new TopicIssueListInteractor((LibraryContentRepository) singletonCImpl.bindNewsstandsRepositoryProvider.get(),
                (NewsstandsRepository) singletonCImpl.newsstandsRepositoryImplProvider.get(), (UserManagerRepository) singletonCImpl.provideUserManager$impl_releaseProvider.get(),
                viewModelCImpl.languageFilterableInteractor(), (NewsstandsConverter) singletonCImpl.newsstandsConverterProvider.get(),
                viewModelCImpl.issueListAnalytics(), viewModelCImpl.issueNavigator());
          case 22:
            return (T) new PublicationIssueListInteractor((LibraryContentRepository) singletonCImpl.bindNewsstandsRepositoryProvider.get(),
                (NewsstandsRepository) singletonCImpl.newsstandsRepositoryImplProvider.get(),
                (NewsstandsConverter) singletonCImpl.newsstandsConverterProvider.get(), viewModelCImpl.issueListAnalytics(),
                viewModelCImpl.issueNavigator(),
                (ConfigurationRepository) singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get());
          case 23:
            // Cases 23 and 24 take the same dependency types in the same order.
            // ConfigurationRepository is third in both.
            return (T) new SimilaritiesRecommendationsIssueListInteractor((UserManagerRepository) singletonCImpl.provideUserManager$impl_releaseProvider
                .get(), viewModelCImpl.recommendationService(), (ConfigurationRepository) singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(),
                viewModelCImpl.issueListAnalytics(), viewModelCImpl.issueNavigator());
          case 24:
            return (T) new UserRecommendationsIssueListInteractor((UserManagerRepository) singletonCImpl.provideUserManager$impl_releaseProvider.get(),
                viewModelCImpl.recommendationService(), (ConfigurationRepository) singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(),
                viewModelCImpl.issueListAnalytics(), viewModelCImpl.issueNavigator());
          case 25:
            return (T) new IssueMoreInfoViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.issueMoreInfoAnalytics(),
                viewModelCImpl.issueListNavigator());
          case 26:
            return (T) new LibraryArticlesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                (LibrarySavedArticlesInteractor) singletonCImpl.librarySavedArticlesInteractorProvider.get(), singletonCImpl.calnovoSdkInteractor(),
                (SavedArticlesInteractor) singletonCImpl.savedArticlesInteractorProvider.get(),
                (ConnectivityRepository) singletonCImpl.provideConnectivityRepositoryProvider.get(), viewModelCImpl.homeNavigator(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 27:
            return (T) new LibraryIssueOptionsViewModel(viewModelCImpl.libraryIssuesInteractor(),
                (EventManager) singletonCImpl.eventManagerProvider.get(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 28:
            // ArchiveInteractor is read from the singleton level here, while case 3
            // takes archiveInteractor from this component, so the two view models need
            // not hold the same object. As in case 3, libraryIssuesInteractor arrives
            // both directly and inside LibraryItemsRepository.
            return (T) new LibraryMagazinesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle,
                (UserManagerRepository) singletonCImpl.provideUserManager$impl_releaseProvider.get(), viewModelCImpl.syncLibraryInteractor(),
                (LibraryItemsRepository) viewModelCImpl.libraryItemsRepositoryProvider.get(), viewModelCImpl.libraryIssuesInteractor(),
                singletonCImpl.calnovoSdkInteractor(), (ArchiveInteractor) singletonCImpl.archiveInteractorProvider.get(),
                viewModelCImpl.libraryBookmarksInteractor(), viewModelCImpl.libraryRenewSubscriptionInteractor(), (PushNotificationManager) singletonCImpl.providePushNotificationManager$app_releaseProvider.get(),
                (Analytics) singletonCImpl.bindCalnovoAnalyticsRepositoryProvider.get(), viewModelCImpl.magazineProfileAnalytics(), viewModelCImpl.homeNavigator(),
                viewModelCImpl.libraryNavigator(), viewModelCImpl.issueNavigator(), viewModelCImpl.issueListNavigator(),
                (ConfigurationRepository) singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(),
                (TutorialRepository) singletonCImpl.tutorialRepositoryProvider.get(),
                viewModelCImpl.tutorialAnalytics(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 29:
            return (T) new LibraryPreferencesViewModel((ResourcesRepository) singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(),
                (ConfigurationRepository) singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), (UserManagerRepository) singletonCImpl.provideUserManager$impl_releaseProvider.get(),
                (LibraryConfigurationRepository) singletonCImpl.provideLibraryConfigurationRepository$app_releaseProvider.get(), viewModelCImpl.preferencesAnalytics(), viewModelCImpl.profileNavigator());
          case 30:
            return (T) new LibraryRootViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                (ConfigurationRepository) singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), (UserManagerRepository) singletonCImpl.provideUserManager$impl_releaseProvider.get(),
                singletonCImpl.libraryAnalytics());
          case 31:
            return (T) new MorePreferencesViewModel(viewModelCImpl.preferencesAnalytics());
          case 32:
            return (T) new MoreViewModel(viewModelCImpl.browseNavigator(), viewModelCImpl.moreAnalytics(),
                viewModelCImpl.profileAnalytics());
          case 33:
            return (T) new MultisubscriptionDialogViewModel(viewModelCImpl.savedStateHandle,
                (ConfigurationRepository) singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), (UserManagerRepository) singletonCImpl.provideUserManager$impl_releaseProvider.get(),
                viewModelCImpl.newsstandInteractor(), viewModelCImpl.validationInteractor(), viewModelCImpl.purchaseInteractor(),
                (PaymentsManager) singletonCImpl.providePaymentsManagerProvider.get(),
                (IssueMapper) singletonCImpl.provideIssueMapperProvider.get(),
                viewModelCImpl.paymentNavigator(), viewModelCImpl.purchasesNavigator(), viewModelCImpl.webViewNavigator(),
                viewModelCImpl.authenticationNavigator(), viewModelCImpl.purchaseAnalytics(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get(), viewModelCImpl.thankYouAnalytics());
          case 34:
            return (T) new NewsstandSelectorViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                viewModelCImpl.newsstandsSelectorInteractor(), viewModelCImpl.newsstandSelectorAnalytics(), viewModelCImpl.homeNavigator(),
                viewModelCImpl.categoriesInteractor(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 35:
            return (T) new NotificationsPreferencesViewModel(viewModelCImpl.notificationPreferencesInteractor(), viewModelCImpl.profileNavigator());
          case 36:
            return (T) new OnboardingViewModel(viewModelCImpl.onboardingInteractor(), viewModelCImpl.homeNavigator(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 37:
            return (T) new PartialFhViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle,
                singletonCImpl.authAnalytics(), viewModelCImpl.zenithAnalytics(), activityRetainedCImpl.zenithNavigator(),
                (UserManagerRepository) singletonCImpl.provideUserManager$impl_releaseProvider.get(), viewModelCImpl.partialFhLoginInteractor(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 38:
            // The navigator here, sdkNavigator, comes from the singleton level, not
            // from this component like most other navigators. CalnovoProPreferences
            // comes from the same provider as in case 51.
            return (T) new PdfReaderViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle,
                viewModelCImpl.pdfReaderInteractor(), (UserRepository) singletonCImpl.provideUserRepositoryProvider.get(),
                (PdfPasswordRepository) singletonCImpl.providePdfPasswordRepositoryProvider.get(), singletonCImpl.sdkNavigator(),
                singletonCImpl.readerAnalytics(), (EventManager) singletonCImpl.eventManagerProvider.get(),
                (CalnovoProPreferences) singletonCImpl.provideCalnovoPreferencesProvider.get(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 39:
            return (T) new PreferencesViewModel((ConfigurationRepository) singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(),
                viewModelCImpl.consentCheckInteractor(), viewModelCImpl.preferencesAnalytics(), viewModelCImpl.profileNavigator(),
                viewModelCImpl.consentNavigator(), (ConsentAnalytics) singletonCImpl.consentAnalyticsProvider.get(), viewModelCImpl.notificationPreferencesInteractor(),
                viewModelCImpl.preferencesInteractor());
          case 40:
            return (T) new ProfileViewModel((ResourcesRepository) singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(),
                (UserManagerRepository) singletonCImpl.provideUserManager$impl_releaseProvider.get(), (NewsstandsRepository) singletonCImpl.newsstandsRepositoryImplProvider.get(),
                (ConfigurationRepository) singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), viewModelCImpl.profileInteractor(), viewModelCImpl.profileNavigator(),
                viewModelCImpl.issueListNavigator(), viewModelCImpl.authenticationNavigator());
          case 41:
            return (T) new PushNotificationsViewModel(viewModelCImpl.profileNavigator(), viewModelCImpl.notificationPreferencesInteractor(),
                (ResourcesRepository) singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(), viewModelCImpl.preferencesAnalytics());
          case 42:
            return (T) new ReaderPreferencesViewModel((ResourcesRepository) singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(),
                (ConfigurationRepository) singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), (ReaderPreferences) singletonCImpl.provideReaderConfigurationRepository$app_releaseProvider.get(),
                viewModelCImpl.preferencesAnalytics());
          case 43:
            return (T) new SearchCategoryListViewModel(viewModelCImpl.categoriesInteractor(), viewModelCImpl.issueListNavigator(),
                viewModelCImpl.searchAnalytics());
          case 44:
            return (T) new SearchMainViewModel(viewModelCImpl.searchCategoryVisibility(), viewModelCImpl.searchAnalytics());
          case 45:
            return (T) new SearchResultsViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                (SearchResultsInteractor) singletonCImpl.searchResultsInteractorProvider.get(), singletonCImpl.calnovoSdkInteractor(),
                (SavedArticlesInteractor) singletonCImpl.savedArticlesInteractorProvider.get(), viewModelCImpl.issueNavigator(),
                viewModelCImpl.searchAnalytics());
          case 46:
            return (T) new SearchTopBarViewModel((RecentSearchRepository) singletonCImpl.recentSearchRepositoryProvider.get());
          case 47:
            return (T) new StorefrontViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                (UserManagerRepository) singletonCImpl.provideUserManager$impl_releaseProvider.get(), (ConfigurationRepository) singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(),
                viewModelCImpl.storefrontInteractor(), (SavedArticlesInteractor) singletonCImpl.savedArticlesInteractorProvider.get(),
                singletonCImpl.calnovoSdkInteractor(), viewModelCImpl.accessSubscriptionValidationInteractor(),
                (ConsentInteractor) singletonCImpl.consentInteractorProvider.get(), viewModelCImpl.issueListNavigator(),
                viewModelCImpl.issueNavigator(), viewModelCImpl.exploreNavigator(), viewModelCImpl.homeNavigator(),
                viewModelCImpl.deeplinkNavigator(), viewModelCImpl.externalLinksNavigator(),
                viewModelCImpl.aycrSubscriptionPageNavigator(), viewModelCImpl.authenticationNavigator(), viewModelCImpl.storefrontAnalytics());
          case 48:
            // The mapper is created inline and not obtained from any provider, so each
            // SupportViewModel gets its own and no other case shares it.
            return (T) new SupportViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                (ConfigurationRepository) singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), (ResourcesRepository) singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(),
                viewModelCImpl.profileAnalytics(), viewModelCImpl.profileInteractor(), viewModelCImpl.profileNavigator(),
                viewModelCImpl.webViewNavigator(), viewModelCImpl.externalLinksNavigator(), viewModelCImpl.zendeskNavigator(),
                new DeviceMetadataMapper(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 49:
            // CoroutineDispatchers is the sixth argument here, not the last as in most
            // other cases.
            return (T) new ThankYouViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                viewModelCImpl.thankYouInteractor(), viewModelCImpl.homeNavigator(), singletonCImpl.calnovoSdkInteractor(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get(),
                viewModelCImpl.thankYouAnalytics(), viewModelCImpl.accessSubscriptionValidationInteractor(), viewModelCImpl.syncLibraryInteractor());
          case 50:
            return (T) new TocListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle,
                viewModelCImpl.tocListInteractor(), singletonCImpl.calnovoSdkInteractor(),
                (SavedArticlesInteractor) singletonCImpl.savedArticlesInteractorProvider.get(), viewModelCImpl.tocAnalytics());
          case 51:
            return (T) new UnlockArticleCardViewModel((CalnovoProPreferences) singletonCImpl.provideCalnovoPreferencesProvider.get());
          case 52:
            return (T) new UserIdViewModel(viewModelCImpl.profileInteractor(), singletonCImpl.authAnalytics());
          case 53:
            return (T) new VideoListViewModel(viewModelCImpl.youtubeRepository());
          case 54:
            return (T) new WelcomeAccountViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle,
                singletonCImpl.authAnalytics(), (UserManagerRepository) singletonCImpl.provideUserManager$impl_releaseProvider.get(),
                (AuthManager) singletonCImpl.authManagerProvider.get());
          case 55:
            return (T) new ZenithChangePasswordViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                viewModelCImpl.zenithChangePasswordInteractor(), viewModelCImpl.zenithAnalytics(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 56:
            return (T) new ZenithForgotPasswordViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                viewModelCImpl.zenithForgotPasswordInteractor(), viewModelCImpl.zenithAnalytics(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 57:
            // Cases 37, 57, 58 and 60 read zenithNavigator from the activity-retained
            // level. The change-password, forgot-password and verification view models
            // take no navigator.
            return (T) new ZenithLoginViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle,
                viewModelCImpl.zenithAnalytics(), activityRetainedCImpl.zenithNavigator(),
                (UserManagerRepository) singletonCImpl.provideUserManager$impl_releaseProvider.get(), viewModelCImpl.zenithLoginInteractor(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 58:
            return (T) new ZenithRegisterViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle,
                viewModelCImpl.zenithRegisterInteractor(), viewModelCImpl.zenithAnalytics(), activityRetainedCImpl.zenithNavigator(),
                (AuthManager) singletonCImpl.authManagerProvider.get(),
                (ConfigurationRepository) singletonCImpl.provideConfigurationRepository$impl_releaseProvider.get(), (ResourcesRepository) singletonCImpl.provideResourcesRepository$impl_releaseProvider.get(),
                viewModelCImpl.webViewNavigator(), (UserManagerRepository) singletonCImpl.provideUserManager$impl_releaseProvider.get(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 59:
            return (T) new ZenithVerificationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                viewModelCImpl.savedStateHandle, viewModelCImpl.zenithVerifyEmailInteractor(), (UserManagerRepository) singletonCImpl.provideUserManager$impl_releaseProvider.get(),
                viewModelCImpl.zenithAnalytics(), (AuthManager) singletonCImpl.authManagerProvider.get(),
                (CoroutineDispatchers) singletonCImpl.provideCoroutineDispatchersProvider.get());
          case 60:
            return (T) new ZenithWelcomeViewModel(viewModelCImpl.zenithAnalytics(), activityRetainedCImpl.zenithNavigator());
          // Reached only when a provider was created with an id outside 0 to 60.
          // AssertionError is an Error, so a catch of Exception does not stop it.
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Fragment-level component holding the fragment, a StoryModule instance, and providers for
   * fragment-scoped presenters and views.
   *
   * One instance is created per fragment. It holds that fragment and its story module, and it
   * holds the cached presenter and view bindings for the dialogs and screens injected below.
   */
  private static final class FragmentComponentImpl extends AppFragmentComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    /**
     * A field initializer runs before the constructor body, so this reference is already set
     * when initialize passes it to the providers.
     */
    private final FragmentComponentImpl fragmentCImpl = this;

    private final Fragment fragment;

    private final StoryModule storyModule;

    /**
     * Each field is set once in initialize and never reassigned afterwards.
     */
    private Provider<ReadLatestIssueDialogContract.ViewActions> bindPresenterProvider;

    private Provider<CoverImageContract.ViewActions> bindPresenterProvider2;

    private Provider<CoverImageContract.View> provideReadAdViewProvider;

    private Provider<CoverImagePresenter> coverImagePresenterProvider;

    private Provider<ReadLatestIssueDialogContract.View> provideViewProvider;

    private Provider<ReadLatestIssueDialogPresenter> readLatestIssueDialogPresenterProvider;

    private Provider<StoryAdViewContract.ViewActions> bindPresenterProvider3;

    private Provider<StoryAdViewContract.View> provideViewProvider2;

    private Provider<StoryAdViewPresenter> storyAdViewPresenterProvider;

    private Provider<TextToolsContract.ViewActions> bindPresenterProvider4;

    private Provider<TextToolsContract.View> bindViewProvider;

    private Provider<TextToolsPresenter> textToolsPresenterProvider;

    private Provider<ThankYouForReadingContract.ViewActions> bindPresenterProvider5;

    private Provider<ThankYouForReadingContract.View> provideViewProvider3;

    private Provider<ThankYouForReadingPresenter> thankYouForReadingPresenterProvider;

    /**
     * The parent components are assigned before initialize runs because every
     * SwitchingProvider copies them at construction. Reordering these lines would leave those
     * providers holding null parents.
     */
    private FragmentComponentImpl(final SingletonComponentImpl singletonCImpl, final ActivityRetainedComponentImpl activityRetainedCImpl, final ActivityComponentImpl component_ActivityCImpl, final StoryModule component, final Fragment importedService) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = component_ActivityCImpl;
      this.fragment = importedService;
      this.storyModule = component;
      initialize(component, importedService);
    }

    /**
     * Static accessors expose this component's providers and interactors to code holding only
     * a FragmentComponentImpl reference. Each returns the field as it stands, so a provider
     * not yet assigned comes back as null.
     */
    static Provider getBindViewProvider(FragmentComponentImpl component) {
      return component.bindViewProvider;
    }

    static Fragment getFragment(FragmentComponentImpl component) {
      return component.fragment;
    }

    static Provider getProvideReadAdViewProvider(FragmentComponentImpl component) {
      return component.provideReadAdViewProvider;
    }

    /**
     * A new interactor is built on every call; only the UserRepository comes from the
     * singleton component.
     */
    private CoverImageInteractor coverImageInteractor() {
      return new CoverImageInteractor((UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get());
    }

    static Provider getProvideViewProvider(FragmentComponentImpl component) {
      return component.provideViewProvider;
    }

    static Provider getProvideViewProvider2(FragmentComponentImpl component) {
      return component.provideViewProvider2;
    }

    static Provider getProvideViewProvider3(FragmentComponentImpl component) {
      return component.provideViewProvider3;
    }

    static CoverImageInteractor getCoverImageInteractor(FragmentComponentImpl component) {
      return component.coverImageInteractor();
    }

    static StoryAdViewInteractor getStoryAdViewInteractor(FragmentComponentImpl component) {
      return component.storyAdViewInteractor();
    }

    static ThankYouForReadingInteractor getThankYouForReadingInteractor(FragmentComponentImpl component) {
      return component.thankYouForReadingInteractor();
    }

    /**
     * Fragments use the activity's factory, so view models requested from a fragment resolve
     * through the same activity-level setup.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectLibraryFragment(LibraryFragment libraryFragment) {
      injectLibraryFragment2(libraryFragment);
    }

    /**
     * This fragment has no members to inject from this component, so the call does nothing.
     * The same holds for every other empty inject method here.
     */
    @Override
    public void injectFeedFragment(FeedFragment feedFragment) {
    }

    @Override
    public void injectVideoFragment(VideoFragment videoFragment) {
    }

    /**
     * The event manager is the only member set. The instance is returned for chaining, and
     * injectLibraryFragment ignores it.
     */
    private LibraryFragment injectLibraryFragment2(LibraryFragment libraryFragment) {
      LibraryFragmentMembersInjector.injectEventManager(libraryFragment, (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
      return libraryFragment;
    }

    @Override
    public void injectStoryViewFragment(StoryViewFragment storyViewFragment) {
      injectStoryViewFragment2(storyViewFragment);
    }

    /**
     * The presenter is set first, then the event manager, then paywall analytics. Each value
     * is resolved at injection time, so injecting a second fragment gets a separate presenter.
     */
    private StoryViewFragment injectStoryViewFragment2(StoryViewFragment storyViewFragment) {
      StoryViewFragmentMembersInjector.injectPresenter(storyViewFragment, storyViewPresenter());
      StoryViewFragmentMembersInjector.injectEventManager(storyViewFragment, (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
      StoryViewFragmentMembersInjector.injectMeteredPaywallAnalytics(storyViewFragment, meteredPaywallAnalytics());
      return storyViewFragment;
    }

    /**
     * This presenter is not cached. Every injectStoryViewFragment call builds a new presenter,
     * a new view and a new analytics wrapper. This differs from the other presenters, which
     * are held once per component.
     */
    private StoryViewPresenter storyViewPresenter() {
      return new StoryViewPresenter(view(), ActivityComponentImpl.getStoryViewInteractor(activityCImpl), SingletonComponentImpl.getSdkNavigator(singletonCImpl), (FileSystemRepository) SingletonComponentImpl.getProvideFileSystemRepositoryProvider(singletonCImpl).get(), (CoroutineDispatchers) SingletonComponentImpl.getProvideCoroutineDispatchersProvider(singletonCImpl).get(), (ArticleInteractor) SingletonComponentImpl.getArticleInteractorProvider(singletonCImpl).get(), (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get(), storyViewAnalytics());
    }

    /**
     * Built on each call from the story module and the fragment this component was created
     * for.
     */
    private StoryViewContract.View view() {
      return StoryModule_ProvideViewFactory.provideView(storyModule, fragment);
    }

    /**
     * Each call wraps the shared Analytics binding in a new instance.
     */
    private StoryViewAnalytics storyViewAnalytics() {
      return new StoryViewAnalytics((Analytics) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Like storyViewAnalytics, this builds a new wrapper around the shared Analytics binding
     * on every call.
     */
    private MeteredPaywallAnalytics meteredPaywallAnalytics() {
      return new MeteredPaywallAnalytics((Analytics) SingletonComponentImpl.getBindCalnovoAnalyticsRepositoryProvider(singletonCImpl).get());
    }

    @Override
    public void injectStoryAdViewFragment(StoryAdViewFragment storyAdViewFragment) {
      injectStoryAdViewFragment2(storyAdViewFragment);
    }

    /**
     * The presenter comes from the cached ViewActions provider. Any fragment injected through
     * this component receives the same StoryAdViewPresenter instance.
     */
    private StoryAdViewFragment injectStoryAdViewFragment2(StoryAdViewFragment storyAdViewFragment) {
      StoryAdViewFragmentMembersInjector.injectPresenter(storyAdViewFragment, bindPresenterProvider3.get());
      StoryAdViewFragmentMembersInjector.injectEventManager(storyAdViewFragment, (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
      return storyAdViewFragment;
    }

    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
    }

    @Override
    public void injectAccountDetailsFragment(AccountDetailsFragment accountDetailsFragment) {
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
    }

    @Override
    public void injectForbiddenDownloadDialogFragment(ForbiddenDownloadDialog forbiddenDownloadDialog) {
      injectForbiddenDownloadDialogFragment2(forbiddenDownloadDialog);
    }

    @Override
    public void injectDevicesFragment(DevicesFragment devicesFragment) {
    }

    @Override
    public void injectCoverImageFragment(CoverImageFragment coverImageFragment) {
      injectCoverImageFragment2(coverImageFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectNotificationsPreferencesFragment(NotificationsPreferencesFragment notificationsPreferencesFragment) {
    }

    @Override
    public void injectLibraryPreferencesFragment(LibraryPreferencesFragment libraryPreferencesFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectThankYouForReadingFragment(ThankYouForReadingFragment thankYouForReadingFragment) {
      injectThankYouForReadingFragment2(thankYouForReadingFragment);
    }

    @Override
    public void injectPreferencesFragment(PreferencesFragment preferencesFragment) {
    }

    @Override
    public void injectUserIdFragment(UserIdFragment userIdFragment) {
    }

    @Override
    public void injectDownloadPreferencesFragment(DownloadPreferencesFragment downloadPreferencesFragment) {
    }

    @Override
    public void injectExploreFragment(ExploreFragment exploreFragment) {
    }

    @Override
    public void injectStorefrontFragment(StorefrontFragment storefrontFragment) {
    }

    @Override
    public void injectMultisubscriptionDialogFragment(MultisubscriptionDialogFragment multisubscriptionDialogFragment) {
    }

    @Override
    public void injectArchiveFragment(ArchiveFragment archiveFragment) {
    }

    @Override
    public void injectDisplayPreferencesFragment(DisplayPreferencesFragment displayPreferencesFragment) {
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
    }

    @Override
    public void injectReaderPreferencesFragment(ReaderPreferencesFragment readerPreferencesFragment) {
    }

    @Override
    public void injectTextToolsDialogFragment(TextToolsDialogFragment textToolsDialogFragment) {
      injectTextToolsDialogFragment2(textToolsDialogFragment);
    }

    @Override
    public void injectReadLatestIssueDialogFragment(ReadLatestIssueDialogFragment readLatestIssueDialogFragment) {
      injectReadLatestIssueDialogFragment2(readLatestIssueDialogFragment);
    }

    @Override
    public void injectWelcomeAccountFragment(WelcomeAccountFragment welcomeAccountFragment) {
    }

    @Override
    public void injectBookmarkPdfPageDialogFragment(BookmarkPdfPageDialogFragment bookmarkPdfPageDialogFragment) {
    }

    @Override
    public void injectSupportFragment(SupportFragment supportFragment) {
    }

    /**
     * The builder receives this component as its parent, so views inside the fragment resolve
     * through the same singleton, retained and activity components.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new FragmentViewComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * A new ProfileNavigator is built for each injection, so dialogs do not share a navigator
     * instance.
     */
    private ForbiddenDownloadDialog injectForbiddenDownloadDialogFragment2(ForbiddenDownloadDialog forbiddenDownloadDialog) {
      ForbiddenDownloadDialogMembersInjector.injectProfileNavigator(forbiddenDownloadDialog, profileNavigator());
      return forbiddenDownloadDialog;
    }

    /**
     * The navigator uses the application context rather than the fragment, plus the navigation
     * dispatcher from the activity-retained component.
     */
    private ProfileNavigator profileNavigator() {
      return new ProfileNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    /**
     * The presenter comes from the cached provider, so repeated injection through this
     * component reuses one CoverImagePresenter and its view.
     */
    private CoverImageFragment injectCoverImageFragment2(CoverImageFragment coverImageFragment) {
      CoverImageFragmentMembersInjector.injectPresenter(coverImageFragment, bindPresenterProvider2.get());
      CoverImageFragmentMembersInjector.injectEventManager(coverImageFragment, (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
      return coverImageFragment;
    }

    /**
     * Only the presenter is injected here; this dialog receives no event manager.
     */
    private TextToolsDialogFragment injectTextToolsDialogFragment2(TextToolsDialogFragment textToolsDialogFragment) {
      TextToolsDialogFragmentMembersInjector.injectPresenter(textToolsDialogFragment, bindPresenterProvider4.get());
      return textToolsDialogFragment;
    }

    /**
     * The cached presenter is injected first, then the singleton event manager.
     */
    private ThankYouForReadingFragment injectThankYouForReadingFragment2(ThankYouForReadingFragment thankYouForReadingFragment) {
      ThankYouForReadingFragmentMembersInjector.injectPresenter(thankYouForReadingFragment, bindPresenterProvider5.get());
      ThankYouForReadingFragmentMembersInjector.injectEventManager(thankYouForReadingFragment, (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
      return thankYouForReadingFragment;
    }

    /**
     * Only the presenter is injected; it is shared with any other dialog injected through this
     * component.
     */
    private ReadLatestIssueDialogFragment injectReadLatestIssueDialogFragment2(ReadLatestIssueDialogFragment readLatestIssueDialogFragment) {
      ReadLatestIssueDialogFragmentMembersInjector.injectPresenter(readLatestIssueDialogFragment, bindPresenterProvider.get());
      return readLatestIssueDialogFragment;
    }

    /**
     * Builds a new interactor on every call from singleton repositories; caching happens only
     * at the presenter level.
     */
    private StoryAdViewInteractor storyAdViewInteractor() {
      return new StoryAdViewInteractor((FileSystemRepository) SingletonComponentImpl.getProvideFileSystemRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get(), (AdRepository) SingletonComponentImpl.getAdRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Builds a new interactor on every call around the singleton issue repository.
     */
    private ThankYouForReadingInteractor thankYouForReadingInteractor() {
      return new ThankYouForReadingInteractor((IssueRepository) SingletonComponentImpl.getIssueRepositoryProvider2(singletonCImpl).get());
    }

    /**
     * Every provider here is wrapped in DoubleCheck, so each binding is built on its first
     * get() and the same instance is returned for the rest of this component's life. A
     * presenter and the view it holds are therefore each created once per fragment component.
     * The assignment order does not matter, because nothing is built until get() runs.
     */
    private void initialize(final StoryModule component, final Fragment importedService) {
      this.provideViewProvider2 = DoubleCheck.provider(new SwitchingProvider<StoryAdViewContract.View>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
      // The SwitchingProvider is stored in the typed presenter field and also wrapped as the
      // ViewActions provider. The raw Provider cast lets a provider of the concrete
      // presenter stand in for the contract interface; only the wrapped field caches.
      this.bindPresenterProvider3 = DoubleCheck.provider((Provider) (this.storyAdViewPresenterProvider = new SwitchingProvider<StoryAdViewPresenter>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4)));
      this.bindPresenterProvider2 = DoubleCheck.provider((Provider) (this.coverImagePresenterProvider = new SwitchingProvider<CoverImagePresenter>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2)));
      this.provideReadAdViewProvider = DoubleCheck.provider(new SwitchingProvider<CoverImageContract.View>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      this.provideViewProvider = DoubleCheck.provider(new SwitchingProvider<ReadLatestIssueDialogContract.View>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.bindPresenterProvider = DoubleCheck.provider((Provider) (this.readLatestIssueDialogPresenterProvider = new SwitchingProvider<ReadLatestIssueDialogPresenter>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0)));
      this.bindViewProvider = DoubleCheck.provider(new SwitchingProvider<TextToolsContract.View>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
      this.bindPresenterProvider4 = DoubleCheck.provider((Provider) (this.textToolsPresenterProvider = new SwitchingProvider<TextToolsPresenter>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6)));
      this.provideViewProvider3 = DoubleCheck.provider(new SwitchingProvider<ThankYouForReadingContract.View>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
      this.bindPresenterProvider5 = DoubleCheck.provider((Provider) (this.thankYouForReadingPresenterProvider = new SwitchingProvider<ThankYouForReadingPresenter>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8)));
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;
      private final ActivityRetainedComponentImpl activityRetainedCImpl;
      private final ActivityComponentImpl activityCImpl;
      private final FragmentComponentImpl fragmentCImpl;
      /**
       * Selects the binding in get(). It is fixed at construction and must be one of 0 to 9.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl, FragmentComponentImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Each id picks one binding, and the unchecked cast to T holds only because
        // initialize pairs each id with the matching type argument. Renumbering a case
        // without changing the id passed there returns an object of the wrong type, which
        // fails at the caller's cast. An id with no case throws AssertionError.
        switch (id) {
          // The presenter reads its view through the fragment component at get() time.
          // It receives the same cached view instance that id 1 yields, and that view is
          // built from this component's fragment. The same pairing holds for 2 with 3, 4
          // with 5, 6 with 7, and 8 with 9.
          case 0: {
            return (T) new ReadLatestIssueDialogPresenter((ReadLatestIssueDialogContract.View) fragmentCImpl.getProvideViewProvider(fragmentCImpl).get(), ActivityComponentImpl.getHomeNavigator(activityCImpl), SingletonComponentImpl.getCalnovoSdkInteractor(singletonCImpl), (CoroutineDispatchers) SingletonComponentImpl.getProvideCoroutineDispatchersProvider(singletonCImpl).get());
          }
          case 1: {
            return (T) ReadLatestIssueDialogModule.provideView(fragmentCImpl.getFragment(fragmentCImpl));
          }
          case 2: {
            return (T) new CoverImagePresenter(fragmentCImpl.getCoverImageInteractor(fragmentCImpl), (CoverImageContract.View) fragmentCImpl.getProvideReadAdViewProvider(fragmentCImpl).get());
          }
          case 3: {
            return (T) CoverImageModule_Companion_ProvideReadAdViewFactory.provideReadAdView(fragmentCImpl.getFragment(fragmentCImpl));
          }
          case 4: {
            return (T) new StoryAdViewPresenter(fragmentCImpl.getStoryAdViewInteractor(fragmentCImpl), (StoryAdViewContract.View) fragmentCImpl.getProvideViewProvider2(fragmentCImpl).get(), (CoroutineDispatchers) SingletonComponentImpl.getProvideCoroutineDispatchersProvider(singletonCImpl).get());
          }
          case 5: {
            return (T) StoryAdModule_Companion_ProvideViewFactory.provideView(fragmentCImpl.getFragment(fragmentCImpl));
          }
          case 6: {
            return (T) new TextToolsPresenter((TextToolsContract.View) fragmentCImpl.getBindViewProvider(fragmentCImpl).get());
          }
          case 7: {
            return (T) TextToolsDialogModule_Companion_BindViewFactory.bindView(fragmentCImpl.getFragment(fragmentCImpl));
          }
          case 8: {
            return (T) new ThankYouForReadingPresenter((ThankYouForReadingContract.View) fragmentCImpl.getProvideViewProvider3(fragmentCImpl).get(), fragmentCImpl.getThankYouForReadingInteractor(fragmentCImpl), (CalnovoProPreferences) SingletonComponentImpl.getCalnovoPreferencesProvider(singletonCImpl).get(), (UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get(), (CoroutineDispatchers) SingletonComponentImpl.getProvideCoroutineDispatchersProvider(singletonCImpl).get());
          }
          case 9: {
            return (T) ThankYouForReadingModule_Companion_ProvideViewFactory.provideView(fragmentCImpl.getFragment(fragmentCImpl));
          }
          // Reached only if an id is passed that no case handles.
          default: {
            throw new AssertionError(id);
          }
        }
      }
    }
  }

  /**
   * Component bound to the single View passed at construction. It supplies the TOC bindings and
   * member injection for ProgressButton, ReaderWebView and TocLayout.
   */
  private static final class ViewComponentImpl extends AppViewComponent {
    private Provider<TocContract.ViewActions> bindPresenterProvider;

    private Provider<TocContract.View> provideView$readersdk_releaseProvider;

    private Provider<TocPresenter> tocPresenterProvider;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final ViewComponentImpl viewCImpl = this;

    private final View view;

    private ViewComponentImpl(
        SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl,
        ActivityComponentImpl activityCImpl,
        View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.view = view;
      // initialize must run last. The ViewProviders it creates capture singletonCImpl,
      // activityRetainedCImpl and activityCImpl, so assigning those fields after this call
      // would leave the providers holding null. viewCImpl is already set here because field
      // initializers run before the constructor body.
      initialize(view);
    }

    /**
     * Static accessors let the nested ViewProvider reach this component's providers and
     * helpers through the viewCImpl reference it holds.
     */
    static Provider getTocViewProvider(ViewComponentImpl component) {
      // Returns the cached TOC view provider; this is null until initialize has run.
      return component.provideView$readersdk_releaseProvider;
    }

    static View getView(ViewComponentImpl component) {
      return component.view;
    }

    static TocInteractor getTocInteractor(ViewComponentImpl component) {
      return component.tocInteractor();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final View view) {
      // Cached with DoubleCheck, so the presenter and any other consumer of TocContract.View
      // in this component receive the same view object. This field must be assigned before
      // the first get() on a presenter provider, because case 0 of ViewProvider reads it
      // through getTocViewProvider.
      this.provideView$readersdk_releaseProvider = DoubleCheck.provider(new ViewComponentImpl.ViewProvider<TocContract.View>(singletonCImpl, activityRetainedCImpl, activityCImpl, viewCImpl, 1));
      // The TOC presenter also serves as the view-actions binding.
      this.bindPresenterProvider = DoubleCheck.provider((Provider) (this.tocPresenterProvider = new ViewComponentImpl.ViewProvider<TocPresenter>(singletonCImpl, activityRetainedCImpl, activityCImpl, viewCImpl, 0)));
    }

    @Override
    public void injectProgressButton(ProgressButton progressButton) {
      // Each public injection entry point delegates to a private helper that returns the
      // injected object.
      injectProgressButton2(progressButton);
    }

    @Override
    public void injectReaderWebView(ReaderWebView readerWebView) {
      injectReaderWebView2(readerWebView);
    }

    @Override
    public void injectTocLayout(TocLayout tocLayout) {
      injectTocLayout2(tocLayout);
    }

    private SyncLibraryViewActions syncLibraryView() {
      // Built from the View given to this component's constructor, not from the activity.
      return SyncLibraryModule.provideView(view);
    }

    private ProgressButtonPresenter progressButtonPresenter() {
      return new ProgressButtonPresenter(syncLibraryView());
    }

    private ReaderWebViewResourceManager readerWebViewResourceManager() {
      // Built from the Activity, whereas webViewReaderPresenter passes the application
      // context as its first argument.
      return WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory.provideReaderWebViewResourceManager(ActivityComponentImpl.getActivity(activityCImpl));
    }

    private WikiInteractor wikiInteractor() {
      return new WikiInteractor(new WikiResourceManager());
    }

    /**
     * A field is also named view. Inside this component, view refers to the field and view()
     * to this method.
     */
    private ReaderWebViewContract.View view() {
      return WebViewReaderModule_Companion_ProvideViewFactory.provideView(view);
    }

    private WebViewReaderPresenter webViewReaderPresenter() {
      return new WebViewReaderPresenter(
          ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)),
          view(),
          wikiInteractor(),
          (HtmlCleanerInteractor) SingletonComponentImpl.getProvideHtmlCleanerInteractorProvider(singletonCImpl).get(),
          (LanguageIdentifierManager) SingletonComponentImpl.getLanguageIdentifierManagerProvider(singletonCImpl).get(),
          readerWebViewResourceManager(),
          (CoroutineDispatchers) SingletonComponentImpl.getProvideCoroutineDispatchersProvider(singletonCImpl).get());
    }

    private TocInteractor tocInteractor() {
      // Combines singleton repositories with the story plain-contents interactor from the
      // activity component. A new instance is created on every call.
      return new TocInteractor(
          (DownloadMetadataRepository) SingletonComponentImpl.getDownloadMetadataRepositoryProvider(singletonCImpl).get(),
          (IssueRepository) SingletonComponentImpl.getIssueRepositoryProvider2(singletonCImpl).get(),
          (StoryRepository) SingletonComponentImpl.getStoryRepositoryProvider(singletonCImpl).get(),
          (StoryPdfRepository) SingletonComponentImpl.getStoryPdfRepositoryProvider(singletonCImpl).get(),
          (PdfPageRepository) SingletonComponentImpl.getPdfPageRepositoryProvider(singletonCImpl).get(),
          ActivityComponentImpl.getStoryPlainContentsInteractor(activityCImpl));
    }

    private ProgressButton injectProgressButton2(ProgressButton progressButton) {
      // A new ProgressButtonPresenter is built for each injection, wrapping
      // SyncLibraryViewActions derived from this component's View. Two buttons therefore
      // never share a presenter.
      ProgressButtonMembersInjector.injectPresenter(progressButton, progressButtonPresenter());
      return progressButton;
    }

    private ReaderWebView injectReaderWebView2(ReaderWebView readerWebView) {
      // Also uncached: each ReaderWebView gets its own WebViewReaderPresenter,
      // WikiInteractor and resource manager.
      ReaderWebViewMembersInjector.injectPresenter(readerWebView, webViewReaderPresenter());
      return readerWebView;
    }

    private TocLayout injectTocLayout2(TocLayout tocLayout) {
      // Goes through the cached provider, so every TocLayout injected by this component
      // instance gets the same presenter.
      TocLayoutMembersInjector.injectPresenter(tocLayout, bindPresenterProvider.get());
      TocLayoutMembersInjector.injectReaderAnalytics(tocLayout, SingletonComponentImpl.getReaderAnalytics(singletonCImpl));
      return tocLayout;
    }

    @SuppressWarnings("unchecked")

    private static final class ViewProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final ActivityComponentImpl activityCImpl;

      private final ViewComponentImpl viewCImpl;

      private final int id;

      ViewProvider(
          SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl,
          ActivityComponentImpl activityCImpl,
          ViewComponentImpl viewCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.viewCImpl = viewCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0:
            // Each TocPresenter receives the cached TOC view but a newly built
            // TocInteractor.
            return (T) new TocPresenter(
                (TocContract.View) ViewComponentImpl.getTocViewProvider(viewCImpl).get(),
                ViewComponentImpl.getTocInteractor(viewCImpl),
                (CoroutineDispatchers) SingletonComponentImpl.getProvideCoroutineDispatchersProvider(singletonCImpl).get(),
                SingletonComponentImpl.getReaderAnalytics(singletonCImpl));

          case 1:
            return (T) TocModule_Companion_ProvideView$readersdk_releaseFactory.provideView$readersdk_release(ViewComponentImpl.getView(viewCImpl));

          default:
            // Only ids 0 and 1 are valid for view-scoped providers; anything else
            // reports the id in the error.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds references to its four parent components only; it defines no bindings of its own.
   */
  private static final class ViewWithFragmentComponentImpl extends FragmentViewComponent {
    private final ActivityComponentImpl activityCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private final FragmentComponentImpl fragmentCImpl;
    private final SingletonComponentImpl singletonCImpl;
    private final ViewWithFragmentComponentImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentComponentImpl(final SingletonComponentImpl singletonCImpl, final ActivityRetainedComponentImpl activityRetainedCImpl, final ActivityComponentImpl component_ActivityCImpl, final FragmentComponentImpl component_FragmentCImpl, final View importedService) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = component_ActivityCImpl;
      this.fragmentCImpl = component_FragmentCImpl;
    }
  }
}
