package com.calnovo.app;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.calnovo.app.article.domain.SavedArticlesInteractor;
import com.calnovo.app.home.di.HomeViewModule;
import com.calnovo.app.home.presentation.presenter.HomePresenter;
import com.calnovo.app.home.presentation.view.activity.HomeView;
import com.calnovo.app.issue.entitlements.mapper.IssueMapper;
import com.calnovo.app.issue.latestissues.presentation.LatestIssuePresenter;
import com.calnovo.app.issue.latestissues.presentation.LatestIssueView;
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogPresenter;
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfilePresenter;
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileView;
import com.calnovo.app.issue.main.di.IssueMagazineProfileModule;
import com.calnovo.app.issue.main.di.IssueSharingModule;
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.di.SyncLibraryModule;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.di.SyncLibraryViewModule;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.ProgressButton;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.ProgressButtonInjector;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.ProgressButtonPresenter;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryPresenter;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryView;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryViewActions;
import com.calnovo.app.purchases.restore.di.RestorePurchasesViewModule;
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesPresenter;
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesView;
import com.calnovo.app.splash.di.SplashViewFactory;
import com.calnovo.app.splash.presentation.activity.SplashView;
import com.calnovo.app.splash.presentation.presenter.SplashPresenterImpl;
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.article.di.ArticleReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.article.domain.ArticleReaderInteractor;
import com.calnovo.sdk.article.presentation.ArticleReaderContract;
import com.calnovo.sdk.article.presentation.viewmodel.ArticleReaderPresenter;
import com.calnovo.sdk.base.data.api.NetworkCache;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.coverimage.domain.CoverImageInteractor;
import com.calnovo.sdk.coverimage.presentation.CoverImageContract;
import com.calnovo.sdk.coverimage.presentation.CoverImagePresenter;
import com.calnovo.sdk.reader.di.BaseReaderModule_ProvideIssueInformationFactory;
import com.calnovo.sdk.reader.di.HtmlReaderModule;
import com.calnovo.sdk.reader.di.HtmlReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.reader.di.WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory;
import com.calnovo.sdk.reader.di.WebViewReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.ReaderWebViewResourceManager;
import com.calnovo.sdk.reader.presentation.HtmlReaderContract;
import com.calnovo.sdk.reader.presentation.HtmlReaderPresenter;
import com.calnovo.sdk.reader.presentation.ReaderWebViewContract;
import com.calnovo.sdk.reader.presentation.WebViewReaderPresenter;
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView;
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView_MembersInjector;
import com.calnovo.sdk.story.di.StoryModule;
import com.calnovo.sdk.story.domain.StoryAdViewInteractor;
import com.calnovo.sdk.story.presentation.StoryAdViewContract;
import com.calnovo.sdk.story.presentation.StoryAdViewPresenter;
import com.calnovo.sdk.texttools.presentation.TextToolsContract;
import com.calnovo.sdk.texttools.presentation.TextToolsPresenter;
import com.calnovo.sdk.thankyouforreading.domain.ThankYouForReadingInteractor;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingContract;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingPresenter;
import com.calnovo.sdk.toc.di.TocModule_Companion_ProvideView$readersdk_releaseFactory;
import com.calnovo.sdk.toc.domain.TocInteractor;
import com.calnovo.sdk.toc.presentation.TocContract;
import com.calnovo.sdk.toc.presentation.TocLayout;
import com.calnovo.sdk.toc.presentation.TocLayout_MembersInjector;
import com.calnovo.sdk.toc.presentation.TocPresenter;
import com.calnovo.sdk.tts.di.TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory;
import com.calnovo.sdk.tts.di.TtsModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerPresenter;
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerResourceManager;
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;
import com.calnovo.sdk.wiki.domain.WikiInteractor;
import com.calnovo.sdk.wiki.domain.WikiResourceManager;

import configuration.ConfigurationRepository;
import connectivity.ConnectivityServiceConnection;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import app.data.dao.CollectionDao;
import dialog.DialogNavigator;
import dialogmodule.ActivityModuleCompanion;
import payments.PaymentsManager;
import resources.ResourcesRepository;
import user.UserManagerRepository;

import javax.inject.Provider;

public final class DaggerAppComponent {

    /**
     * Per-activity component. It holds the activity it was created for and a reference back to the
     * singleton component, and hands both to its providers.
     */
    private static final class ActivityComponentImpl extends ActivityComponentBase {

        private final SingletonComponentImpl singletonCImpl;

        /**
         * Self-reference handed to providers so they resolve activity-scoped bindings on this
         * instance.
         */
        private final ActivityComponentImpl activityCImpl = this;

        private final Activity activity;

        private ActivityComponentImpl(
                SingletonComponentImpl singletonCImpl,
                Activity activity) {
            this.singletonCImpl = singletonCImpl;
            this.activity = activity;

        }

        @SuppressWarnings("unchecked")

        private static final class ActivityProvider<T> implements Provider<T> {
            private final SingletonComponentImpl singletonCImpl;

            private final ActivityComponentImpl activityCImpl;

            private final int id;

            ActivityProvider(
                    SingletonComponentImpl singletonCImpl,
                    ActivityComponentImpl activityCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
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
                                ActivityComponentImpl.getAppRatingRepository(activityCImpl),
                                (CoroutineDispatchers) SingletonComponentImpl.getProvideCoroutineDispatchersProvider(singletonCImpl).get(),
                                ActivityComponentImpl.getNavigator(activityCImpl),
                                ActivityComponentImpl.getIssueNavigator(activityCImpl),
                                ActivityComponentImpl.getHomeNavigator(activityCImpl),
                                ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)),
                                (ResourcesRepository) SingletonComponentImpl.getResourcesRepositoryProvider(singletonCImpl).get(),
                                ActivityComponentImpl.getLibraryItemTileCreator(activityCImpl));

                    case 2:
                        return (T) HomeViewModule.provideView(ActivityComponentImpl.getActivity(activityCImpl));

                    case 3:
                        // MagazineProfileView and DialogNavigator are read through providers, so
                        // whether they are shared is decided by how those providers are built, not
                        // here.
                        return (T) new MagazineProfilePresenter(
                                (MagazineProfileView) ActivityComponentImpl.getProvideMagazineProfileHybridView(activityCImpl).get(),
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
                                (DialogNavigator) ActivityComponentImpl.getProvideDialogNavigator(activityCImpl).get(),
                                ActivityComponentImpl.getPlayStoreReviewInteractor(activityCImpl),
                                ActivityComponentImpl.getOnboardingNavigator(activityCImpl),
                                ActivityComponentImpl.getMagazineProfileNavigator(activityCImpl),
                                ActivityComponentImpl.getPaymentNavigator(activityCImpl));

                    case 4:
                        return (T) IssueMagazineProfileModule.provideMagazineProfileHybridView(ActivityComponentImpl.getActivity(activityCImpl));

                    case 5:
                        return (T) new SimilaritiesRecommendationsIssueListInteractor(
                                (UserManagerRepository) SingletonComponentImpl.getUserManagerProvider(singletonCImpl).get(),
                                ActivityComponentImpl.getRecommendationsRepository(activityCImpl),
                                (ConfigurationRepository) SingletonComponentImpl.getProvideConfigurationRepositoryProvider(singletonCImpl).get(),
                                ActivityComponentImpl.getIssueListAnalytics(activityCImpl),
                                ActivityComponentImpl.getIssueNavigator(activityCImpl));

                    case 6:
                        return (T) IssueSharingModule.provideSharingRepository(SingletonComponentImpl.getSharingRepositoryInteractor(singletonCImpl));

                    case 7:
                        return (T) new SyncLibraryPresenter(
                                (SyncLibraryView) ActivityComponentImpl.getProvideViewProvider2(activityCImpl).get(),
                                ActivityComponentImpl.getProfileInteractor(activityCImpl),
                                ActivityComponentImpl.getHomeAnalytics(activityCImpl),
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
                                ActivityComponentImpl.getRestorePurchasesNavigator(activityCImpl),
                                (CoroutineDispatchers) SingletonComponentImpl.getProvideCoroutineDispatchersProvider(singletonCImpl).get());

                    case 10:
                        return (T) RestorePurchasesViewModule.provideView(ActivityComponentImpl.getActivity(activityCImpl));

                    case 11:
                        return (T) new SplashPresenterImpl(
                                (SplashView) ActivityComponentImpl.getProvideViewProvider4(activityCImpl).get(),
                                ActivityComponentImpl.getSplashInteractor(activityCImpl),
                                ActivityComponentImpl.getNavigator(activityCImpl),
                                ActivityComponentImpl.getSessionInteractor(activityCImpl),
                                ActivityComponentImpl.getHomeAnalytics(activityCImpl),
                                ActivityComponentImpl.getSplashAnalytics(activityCImpl),
                                ActivityComponentImpl.getLaunchInteractor(activityCImpl),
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
                                ActivityComponentImpl.getProvideArticleAnalytics(activityCImpl),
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
                                ActivityComponentImpl.getProvideIssueInformation(activityCImpl),
                                (HtmlReaderContract.View) ActivityComponentImpl.getProvideViewProvider6(activityCImpl).get(),
                                ActivityComponentImpl.getHtmlReaderInteractor(activityCImpl),
                                SingletonComponentImpl.getBookmarkInteractor(singletonCImpl),
                                SingletonComponentImpl.getSdkNavigator(singletonCImpl),
                                SingletonComponentImpl.getArticleNavigator(singletonCImpl),
                                (CalnovoProEngine) SingletonComponentImpl.getCalnovoEngineProvider(singletonCImpl).get(),
                                (Boolean) ActivityComponentImpl.getProvideHasThankYouPage(activityCImpl).get(),
                                (Integer) ActivityComponentImpl.getProvideStoryId(activityCImpl).get(),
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
                                (ArticlePlayerResourceManager) ActivityComponentImpl.getProvideArticlePlayerResourceManager(activityCImpl).get(),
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

    /**
     * Component bound to the single View passed at construction. It supplies the TOC bindings and
     * member injection for ProgressButton, ReaderWebView and TocLayout.
     */
    private static final class ViewComponentImpl extends ViewComponent {

        private Provider<TocContract.ViewActions> bindPresenterProvider;

        private Provider<TocContract.View> provideView$readersdk_releaseProvider;

        private Provider<TocPresenter> tocPresenterProvider;

        private final SingletonComponentImpl singletonCImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private final ActivityComponentImpl activityCImpl;

        private final ViewComponentImpl viewCImpl = this;

        private final View view;

        /**
         * Static accessors let the nested ViewProvider reach this component's providers and
         * helpers through the viewCImpl reference it holds.
         */
        static Provider getTocViewProvider(ViewComponentImpl l_) {
            // Returns the cached TOC view provider; this is null until initialize has run.
            return l_.provideView$readersdk_releaseProvider;
        }

        static View getView(ViewComponentImpl l_) {
            return l_.view;
        }

        static TocInteractor getTocInteractor(ViewComponentImpl l_) {
            return l_.tocInteractor();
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
            ProgressButtonInjector.injectPresenter(progressButton, progressButtonPresenter());
            return progressButton;
        }

        private ReaderWebView injectReaderWebView2(ReaderWebView readerWebView) {
            // Also uncached: each ReaderWebView gets its own WebViewReaderPresenter,
            // WikiInteractor and resource manager.
            ReaderWebView_MembersInjector.injectPresenter(readerWebView, webViewReaderPresenter());
            return readerWebView;
        }

        private TocLayout injectTocLayout2(TocLayout tocLayout) {
            // Goes through the cached provider, so every TocLayout injected by this component
            // instance gets the same presenter.
            TocLayout_MembersInjector.injectPresenter(tocLayout, bindPresenterProvider.get());
            TocLayout_MembersInjector.injectReaderAnalytics(tocLayout, SingletonComponentImpl.getReaderAnalytics(singletonCImpl));
            return tocLayout;
        }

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
     * Fragment-level component holding the fragment, a StoryModule instance, and providers for
     * fragment-scoped presenters and views.
     */
    private static final class FragmentComponentImpl extends FragmentComponent {

        private final SingletonComponentImpl singletonCImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private final ActivityComponentImpl activityCImpl;

        private final FragmentComponentImpl fragmentCImpl = this;

        private final Fragment fragment;

        private final StoryModule storyModule;

        /**
         * Static accessors expose this component's providers and interactors to code holding only
         * a FragmentComponentImpl reference. Each returns the field as it stands, so a provider
         * not yet assigned comes back as null.
         */
        static Provider getBindViewProvider(FragmentComponentImpl g_) {
            return g_.bindViewProvider;
        }

        static Fragment getFragment(FragmentComponentImpl g_) {
            return g_.fragment;
        }

        static Provider getProvideReadAdViewProvider(FragmentComponentImpl g_) {
            return g_.provideReadAdViewProvider;
        }

        /**
         * A new interactor is built on every call; only the UserRepository comes from the
         * singleton component.
         */
        private CoverImageInteractor coverImageInteractor() {
            return new CoverImageInteractor((UserRepository) SingletonComponentImpl.getUserRepositoryProvider(singletonCImpl).get());
        }

        static Provider getProvideViewProvider(FragmentComponentImpl g_) {
            return g_.provideViewProvider;
        }

        static Provider getProvideViewProvider2(FragmentComponentImpl g_) {
            return g_.provideViewProvider2;
        }

        static Provider getProvideViewProvider3(FragmentComponentImpl g_) {
            return g_.provideViewProvider3;
        }

        static CoverImageInteractor getCoverImageInteractor(FragmentComponentImpl g_) {
            return g_.coverImageInteractor();
        }

        static StoryAdViewInteractor getStoryAdViewInteractor(FragmentComponentImpl g_) {
            return g_.storyAdViewInteractor();
        }

        static ThankYouForReadingInteractor getThankYouForReadingInteractor(FragmentComponentImpl g_) {
            return g_.thankYouForReadingInteractor();
        }

        private Provider<LatestIssuePresenter> bindPresenterProvider;

        private Provider<CoverImageContract.ViewActions> bindPresenterProvider2;

        private Provider<CoverImageContract.View> provideReadAdViewProvider;

        private Provider<CoverImagePresenter> coverImagePresenterProvider;

        private Provider<LatestIssueView> provideViewProvider;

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

    }
}
