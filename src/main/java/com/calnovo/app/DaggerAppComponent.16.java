package com.calnovo.app;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.calnovo.app.archive.presentation.view.ArchiveFragment;
import com.calnovo.app.explore.presentation.view.ExploreFragment;
import com.calnovo.app.issue.latestissues.di.ReadLatestIssueDialogModule;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogContract;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogFragment;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogFragment_MembersInjector;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogPresenter;
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialog;
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialog_MembersInjector;
import com.calnovo.app.issue.subscription.presentation.MultisubscriptionDialogFragment;
import com.calnovo.app.library.presentation.view.fragment.LibraryFragment;
import com.calnovo.app.library.presentation.view.fragment.LibraryFragment_MembersInjector;
import com.calnovo.app.more.presentation.view.MoreFragment;
import com.calnovo.app.profile.about.main.presentation.AboutFragment;
import com.calnovo.app.profile.account.devices.presentation.DevicesFragment;
import com.calnovo.app.profile.account.main.presentation.AccountDetailsFragment;
import com.calnovo.app.profile.account.main.presentation.AccountFragment;
import com.calnovo.app.profile.account.userId.UserIdFragment;
import com.calnovo.app.profile.account.welcome.WelcomeAccountFragment;
import com.calnovo.app.profile.main.navigator.ProfileNavigator;
import com.calnovo.app.profile.main.presentation.view.ProfileFragment;
import com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesFragment;
import com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesFragment;
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesFragment;
import com.calnovo.app.profile.preferences.main.presentation.PreferencesFragment;
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesFragment;
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesFragment;
import com.calnovo.app.profile.support.presentation.SupportFragment;
import com.calnovo.app.search.main.presentation.view.SearchFragment;
import com.calnovo.app.storefront.presentation.view.StorefrontFragment;
import com.calnovo.core.navigation.NavigationDispatcher;
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.multicontent.feed.presentation.view.FeedFragment;
import com.calnovo.multicontent.presentation.view.VideoFragment;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.base.data.db.features.ads.AdRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.bookmarks.presentation.BookmarkPdfPageDialogFragment;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.coverimage.di.CoverImageModule_Companion_ProvideReadAdViewFactory;
import com.calnovo.sdk.coverimage.presentation.CoverImageContract;
import com.calnovo.sdk.coverimage.presentation.CoverImageFragment;
import com.calnovo.sdk.coverimage.presentation.CoverImageFragment_MembersInjector;
import com.calnovo.sdk.coverimage.presentation.CoverImagePresenter;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.meteredpaywall.domain.analytics.MeteredPaywallAnalytics;
import com.calnovo.sdk.story.di.StoryAdModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.story.di.StoryModule;
import com.calnovo.sdk.story.di.StoryModule_ProvideViewFactory;
import com.calnovo.sdk.story.domain.StoryAdViewInteractor;
import com.calnovo.sdk.story.domain.analytics.StoryViewAnalytics;
import com.calnovo.sdk.story.presentation.StoryAdViewContract;
import com.calnovo.sdk.story.presentation.StoryAdViewFragment;
import com.calnovo.sdk.story.presentation.StoryAdViewFragment_MembersInjector;
import com.calnovo.sdk.story.presentation.StoryAdViewPresenter;
import com.calnovo.sdk.story.presentation.StoryViewContract;
import com.calnovo.sdk.story.presentation.StoryViewFragment;
import com.calnovo.sdk.story.presentation.StoryViewFragment_MembersInjector;
import com.calnovo.sdk.story.presentation.StoryViewPresenter;
import com.calnovo.sdk.texttools.di.TextToolsDialogModule_Companion_BindViewFactory;
import com.calnovo.sdk.texttools.presentation.TextToolsContract;
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment;
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment_MembersInjector;
import com.calnovo.sdk.texttools.presentation.TextToolsPresenter;
import com.calnovo.sdk.thankyouforreading.di.ThankYouForReadingModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.thankyouforreading.domain.ThankYouForReadingInteractor;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingContract;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment_MembersInjector;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingPresenter;

import analytics.Analytics;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the component hierarchy: singleton, activity-retained, activity, fragment,
 * view-with-fragment, service and view model.
 */
public final class DaggerAppComponent {

    /**
     * One instance is created per fragment. It holds that fragment and its story module, and it
     * holds the cached presenter and view bindings for the dialogs and screens injected below.
     */
    private static final class FragmentComponentImpl extends FragmentComponent {
        /**
         * Each field is set once in initialize and never reassigned afterwards.
         */
        private Provider<ReadLatestIssueDialogContract.ViewActions> bindPresenterProvider;
        private Provider<CoverImageContract.ViewActions> bindPresenterProvider2;
        private Provider<StoryAdViewContract.ViewActions> bindPresenterProvider3;
        private Provider<TextToolsContract.ViewActions> bindPresenterProvider4;
        private Provider<ThankYouForReadingContract.ViewActions> bindPresenterProvider5;
        private Provider<TextToolsContract.View> bindViewProvider;
        private Provider<CoverImagePresenter> coverImagePresenterProvider;
        private Provider<CoverImageContract.View> provideReadAdViewProvider;
        private Provider<ReadLatestIssueDialogContract.View> provideViewProvider;
        private Provider<StoryAdViewContract.View> provideViewProvider2;
        private Provider<ThankYouForReadingContract.View> provideViewProvider3;
        private Provider<StoryAdViewPresenter> storyAdViewPresenterProvider;
        private Provider<TextToolsPresenter> textToolsPresenterProvider;
        private Provider<ThankYouForReadingPresenter> thankYouForReadingPresenterProvider;
        private Provider<ReadLatestIssueDialogPresenter> readLatestIssueDialogPresenterProvider;

        private final ActivityComponentImpl activityCImpl;
        private final ActivityRetainedComponentImpl activityRetainedCImpl;
        /**
         * A field initializer runs before the constructor body, so this reference is already set
         * when initialize passes it to the providers.
         */
        private final FragmentComponentImpl fragmentCImpl = this;
        private final Fragment fragment;
        private final SingletonComponentImpl singletonCImpl;
        private final StoryModule storyModule;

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

            LibraryFragment_MembersInjector.injectEventManager(libraryFragment, (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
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
            StoryViewFragment_MembersInjector.injectPresenter(storyViewFragment, storyViewPresenter());
            StoryViewFragment_MembersInjector.injectEventManager(storyViewFragment, (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
            StoryViewFragment_MembersInjector.injectMeteredPaywallAnalytics(storyViewFragment, meteredPaywallAnalytics());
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
            StoryAdViewFragment_MembersInjector.injectPresenter(storyAdViewFragment, bindPresenterProvider3.get());
            StoryAdViewFragment_MembersInjector.injectEventManager(storyAdViewFragment, (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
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
            ForbiddenDownloadDialog_MembersInjector.injectProfileNavigator(forbiddenDownloadDialog, profileNavigator());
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
            CoverImageFragment_MembersInjector.injectPresenter(coverImageFragment, bindPresenterProvider2.get());
            CoverImageFragment_MembersInjector.injectEventManager(coverImageFragment, (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
            return coverImageFragment;
        }

        /**
         * Only the presenter is injected here; this dialog receives no event manager.
         */
        private TextToolsDialogFragment injectTextToolsDialogFragment2(TextToolsDialogFragment textToolsDialogFragment) {
            TextToolsDialogFragment_MembersInjector.injectPresenter(textToolsDialogFragment, bindPresenterProvider4.get());
            return textToolsDialogFragment;
        }

        /**
         * The cached presenter is injected first, then the singleton event manager.
         */
        private ThankYouForReadingFragment injectThankYouForReadingFragment2(ThankYouForReadingFragment thankYouForReadingFragment) {
            ThankYouForReadingFragment_MembersInjector.injectPresenter(thankYouForReadingFragment, bindPresenterProvider5.get());
            ThankYouForReadingFragment_MembersInjector.injectEventManager(thankYouForReadingFragment, (EventManager) SingletonComponentImpl.getEventManagerProvider(singletonCImpl).get());
            return thankYouForReadingFragment;
        }

        /**
         * Only the presenter is injected; it is shared with any other dialog injected through this
         * component.
         */
        private ReadLatestIssueDialogFragment injectReadLatestIssueDialogFragment2(ReadLatestIssueDialogFragment readLatestIssueDialogFragment) {
            ReadLatestIssueDialogFragment_MembersInjector.injectPresenter(readLatestIssueDialogFragment, bindPresenterProvider.get());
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
                switch (id) 
		{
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

    /**
     * build requires service to be set first.
     */
    private static final class ServiceComponentBuilder implements ServiceComponentBase.ServiceComponentBuilder {

        private ServiceComponentBuilder(final SingletonComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        /**
         * If service was never set, checkBuilderRequirement throws IllegalStateException.
         */
        @Override
        public ServiceComponentBase build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(singletonCImpl, service);
        }

        /**
         * A null service throws NullPointerException here. Calling this twice keeps the last
         * value.
         */
        @Override
        public ServiceComponentBuilder service(final Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        private Service service;
        private final SingletonComponentImpl singletonCImpl;
    }

    /**
     * Both savedStateHandle and viewModelLifecycle must be set before build, in either order. A
     * missing one throws IllegalStateException.
     */
    private static final class ViewModelComponentBuilder implements ViewModelComponent.ViewModelComponentBuilder {

        private ViewModelComponentBuilder(final SingletonComponentImpl singletonCImpl, final ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * The handle and lifecycle are passed straight to the new component, together with the
         * singleton and activity-retained parents.
         */
        @Override
        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }

        /**
         * A null handle throws NullPointerException here, not later in build.
         */
        @Override
        public ViewModelComponentBuilder savedStateHandle(final SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(final ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        private SavedStateHandle savedStateHandle;
        private final SingletonComponentImpl singletonCImpl;
        private final ActivityRetainedComponentImpl activityRetainedCImpl;
        private ViewModelLifecycle viewModelLifecycle;
    }

    /**
     * Keeps the singleton, retained and activity parents so that a view component resolves through
     * the same activity as its caller.
     */
    private static final class ViewComponentBuilder implements ViewComponent.ViewComponentBuilder {

        private ViewComponentBuilder(final SingletonComponentImpl singletonCImpl, final ActivityRetainedComponentImpl activityRetainedCImpl, final ActivityComponentImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        private View view;
        private final SingletonComponentImpl singletonCImpl;
        private final ActivityRetainedComponentImpl activityRetainedCImpl;
        private final ActivityComponentImpl activityCImpl;
    }
}
