package com.calnovo.app;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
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
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel;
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
import com.calnovo.app.profile.zendesk.navigator.ZendeskNavigator;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchMainViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel;
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel;
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel;
import com.calnovo.auth.zenith.data.api.ZenithAuthService;
import com.calnovo.auth.zenith.domain.ZenithAnalytics;
import com.calnovo.auth.zenith.domain.ZenithChangePasswordInteractor;
import com.calnovo.auth.zenith.domain.ZenithForgotPasswordInteractor;
import com.calnovo.auth.zenith.domain.ZenithLoginInteractor;
import com.calnovo.auth.zenith.domain.ZenithRegisterInteractor;
import com.calnovo.auth.zenith.domain.ZenithSaveLoginInteractor;
import com.calnovo.auth.zenith.domain.ZenithVerifyEmailInteractor;
import com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModel;
import com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel;
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel;
import com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel;
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel;
import com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel;
import com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeViewModel;
import com.calnovo.core.navigation.NavigationDispatcher;
import com.calnovo.multicontent.data.datasource.YoutubeDataSource;
import com.calnovo.multicontent.data.repository.YoutubeRepository;
import com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel;
import com.calnovo.multicontent.presentation.viewmodel.VideoListViewModel;
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel;
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel;
import com.calnovo.app.base.navigator.WebViewNavigator;
import analytics.Analytics;
import home.HomeNavigator;
import issuelist.IssueListAnalytics;
import interactors.InteractorProvider;
import device.DeviceRepository;
import app.data.dao.StateDao;
import app.data.dao.PurchaseDao;
import configuration.ConfigurationRepository;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent {
  /**
   * A view-model-scoped component that keeps references to the singleton and activity-retained
   * parents. It builds interactors, navigators and repositories on demand, and it exposes one
   * provider per view model, keyed by class name. Every private factory method below uses new, so
   * each call returns a distinct object. Only the dependencies fetched through the parents'
   * providers can be shared.
   */
  private static final class ViewModelCImpl extends ViewModelComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * A self reference that can be handed to nested providers as their view-model-level component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SavedStateHandle savedStateHandle;

    /**
     * The provider fields are not final because the constructor body does not assign them.
     * getHiltViewModelMap puts whatever they hold at the moment it is called into the map.
     */
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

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

    private Provider<ZenithVerificationViewModel> zenithVerificationViewModelProvider;

    private Provider<ZenithWelcomeViewModel> zenithWelcomeViewModelProvider;

    private ViewModelCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandle,
        di.c_2 initParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      // The parent references are assigned before initialize runs, so anything initialize reads
      // from these fields is already set.
      initialize(savedStateHandle, initParam);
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
      return new WebViewNavigator(ji.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
    }

    private ZendeskNavigator zendeskNavigator() {
      // Takes the same two arguments as webViewNavigator. A new instance is created on every call.
      return new ZendeskNavigator(ji.b_2.a(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NavigationDispatcher) ActivityRetainedComponentImpl.getNavigationDispatcherProvider(activityRetainedCImpl).get());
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
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Each key must equal the view model's Class.getName() value, so a nested class uses a
      // dollar sign, as in ConsentActivity$ConsentViewModel. A key that differs from that name by
      // a single character leaves its provider unreachable, even though it is still listed here.
      // The 54 passed first matches the number of entries chained below and the number of provider
      // fields above.
      return w9.r_2.<String, Provider<ViewModel>>b(54).f("com.calnovo.app.profile.about.main.presentation.AboutViewModel", aboutViewModelProvider)
      .f("com.calnovo.app.profile.account.main.presentation.AccountDetailsViewModel", accountDetailsViewModelProvider)
      .f("com.calnovo.app.profile.account.main.presentation.AccountViewModel", accountViewModelProvider)
      .f("com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel", archiveViewModelProvider)
      .f("com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel", aycrStartReadingViewModelProvider)
      .f("com.calnovo.app.consent.presentation.activity.ConsentActivity$ConsentViewModel", consentViewModelProvider)
      .f("com.calnovo.app.consent.presentation.viewmodel.ConsentMainViewModel", consentMainViewModelProvider)
      .f("com.calnovo.app.consent.presentation.viewmodel.ConsentSettingsViewModel", consentSettingsViewModelProvider)
      .f("com.calnovo.app.deeplink.presentation.DeepLinkViewModel", deepLinkViewModelProvider)
      .f("com.calnovo.app.profile.account.devices.presentation.DevicesViewModel", devicesViewModelProvider)
      .f("com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesViewModel", displayPreferencesViewModelProvider)
      .f("com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesViewModel", downloadPreferencesViewModelProvider)
      .f("com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel", emailNotificationsViewModelProvider)
      .f("com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel", exploreViewModelProvider)
      .f("com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel", feedViewModelProvider)
      .f("com.calnovo.app.profile.followeditem.presentation.FollowedItemsListViewModel", followedItemsListViewModelProvider)
      .f("com.calnovo.sdk.howtonavigate.presentation.HowToNavigateViewModel", howToNavigateViewModelProvider)
      .f("com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel", issueListViewModelProvider)
      .f("com.calnovo.app.issue.moreinfo.presentation.IssueMoreInfoViewModel", issueMoreInfoViewModelProvider)
      .f("com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel", libraryArticlesViewModelProvider)
      .f("com.calnovo.app.library.presentation.viewmodel.LibraryIssueOptionsViewModel", libraryIssueOptionsViewModelProvider)
      .f("com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel", libraryMagazinesViewModelProvider)
      .f("com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesViewModel", libraryPreferencesViewModelProvider)
      .f("com.calnovo.app.library.presentation.viewmodel.LibraryRootViewModel", libraryRootViewModelProvider)
      .f("com.calnovo.app.more.presentation.viewmodel.MorePreferencesViewModel", morePreferencesViewModelProvider)
      .f("com.calnovo.app.more.presentation.viewmodel.MoreViewModel", moreViewModelProvider)
      .f("com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel", multisubscriptionDialogViewModelProvider)
      .f("com.calnovo.app.profile.newsstandselector.presentation.NewsstandSelectorViewModel", newsstandSelectorViewModelProvider)
      .f("com.calnovo.app.profile.preferences.notification.NotificationsPreferencesViewModel", notificationsPreferencesViewModelProvider)
      .f("com.calnovo.app.onboarding.presentation.view.viewmodel.OnboardingViewModel", onboardingViewModelProvider)
      .f("com.calnovo.auth.zenith.presentation.partialform.PartialFhViewModel", partialFhViewModelProvider)
      .f("com.calnovo.sdk.reader.presentation.PdfReaderViewModel", pdfReaderViewModelProvider)
      .f("com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel", preferencesViewModelProvider)
      .f("com.calnovo.app.profile.main.presentation.view.ProfileViewModel", profileViewModelProvider)
      .f("com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel", pushNotificationsViewModelProvider)
      .f("com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModel", readerPreferencesViewModelProvider)
      .f("com.calnovo.app.search.main.presentation.viewmodel.SearchCategoryListViewModel", searchCategoryListViewModelProvider)
      .f("com.calnovo.app.search.main.presentation.viewmodel.SearchMainViewModel", searchMainViewModelProvider)
      .f("com.calnovo.app.search.main.presentation.viewmodel.SearchResultsViewModel", searchResultsViewModelProvider)
      .f("com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel", searchTopBarViewModelProvider)
      .f("com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel", storefrontViewModelProvider)
      .f("com.calnovo.app.profile.support.presentation.SupportViewModel", supportViewModelProvider)
      .f("com.calnovo.app.purchases.thankyou.presentation.ThankYouViewModel", thankYouViewModelProvider)
      .f("com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel", tocListViewModelProvider)
      .f("com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel", unlockArticleCardViewModelProvider)
      .f("com.calnovo.app.profile.account.userId.UserIdViewModel", userIdViewModelProvider)
      .f("com.calnovo.multicontent.presentation.viewmodel.VideoListViewModel", videoListViewModelProvider)
      .f("com.calnovo.app.profile.account.welcome.WelcomeAccountViewModel", welcomeAccountViewModelProvider)
      .f("com.calnovo.auth.zenith.presentation.changepassword.ZenithChangePasswordViewModel", zenithChangePasswordViewModelProvider)
      .f("com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel", zenithForgotPasswordViewModelProvider)
      .f("com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel", zenithLoginViewModelProvider)
      .f("com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel", zenithRegisterViewModelProvider)
      .f("com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel", zenithVerificationViewModelProvider)
      .f("com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeViewModel", zenithWelcomeViewModelProvider).a();
    }

    /**
     * A provider that carries all three component levels plus an integer id. The id is the only
     * field that differs between instances created for the same component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * The id is fixed at construction and never changes afterwards.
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
    }
  }
}
