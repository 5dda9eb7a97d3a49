package com.calnovo.sdk

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.calnovo.sdk.reader.domain.PdfReaderInteractor
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import javax.inject.Provider
import com.calnovo.sdk.article.analytics.ArticleAnalytics
import com.calnovo.sdk.article.di.ArticleReaderModule_Companion_ProvideViewFactory
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivityMembersInjector
import com.calnovo.sdk.article.presentation.viewmodel.ArticleReaderPresenter
import com.calnovo.sdk.base.data.api.NetworkCache
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.base.presentation.SdkActivityComponent
import com.calnovo.sdk.base.presentation.SdkFragmentComponent
import com.calnovo.sdk.base.presentation.SdkViewComponent
import com.calnovo.sdk.bookmarks.presentation.BookmarkPdfPageDialogFragment
import com.calnovo.sdk.coverimage.presentation.CoverImageFragment
import com.calnovo.sdk.gallery.presentation.GalleryActivity
import com.calnovo.sdk.meteredpaywall.domain.analytics.MeteredPaywallAnalytics
import com.calnovo.sdk.reader.di.BaseReaderModule
import com.calnovo.sdk.reader.di.BaseReaderModule_ProvideIssueInformationFactory
import com.calnovo.sdk.reader.di.HtmlReaderModule
import com.calnovo.sdk.reader.di.HtmlReaderModule_Companion_ProvideViewFactory
import com.calnovo.sdk.reader.di.WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory
import com.calnovo.sdk.reader.di.WebViewReaderModule_Companion_ProvideViewFactory
import com.calnovo.sdk.reader.domain.HtmlReaderInteractor
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import com.calnovo.sdk.reader.presentation.BaseHtmlReaderActivity
import com.calnovo.sdk.reader.presentation.BaseHtmlReaderActivityMembersInjector
import com.calnovo.sdk.reader.presentation.BaseReaderActivity
import com.calnovo.sdk.reader.presentation.BaseReaderActivityMembersInjector
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.reader.presentation.HtmlReaderActivityMembersInjector
import com.calnovo.sdk.reader.presentation.HtmlReaderPresenter
import com.calnovo.sdk.reader.presentation.PdfReaderActivity
import com.calnovo.sdk.reader.presentation.WebViewReaderPresenter
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView
import com.calnovo.sdk.reader.presentation.custom.ReaderWebViewMembersInjector
import com.calnovo.sdk.story.di.StoryModule
import com.calnovo.sdk.story.di.StoryModule_ProvideViewFactory
import com.calnovo.sdk.story.domain.StoryPlainContentsInteractor
import com.calnovo.sdk.story.domain.StoryViewInteractor
import com.calnovo.sdk.story.domain.analytics.StoryViewAnalytics
import com.calnovo.sdk.story.presentation.StoryAdViewFragment
import com.calnovo.sdk.story.presentation.StoryViewFragment
import com.calnovo.sdk.story.presentation.StoryViewFragmentMembersInjector
import com.calnovo.sdk.story.presentation.StoryViewItemCreator
import com.calnovo.sdk.story.presentation.StoryViewPresenter
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment
import com.calnovo.sdk.thankyouforreading.di.ThankYouForReadingModule_Companion_ProvideViewFactory
import com.calnovo.sdk.thankyouforreading.domain.ThankYouForReadingInteractor
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragmentMembersInjector
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingPresenter
import com.calnovo.sdk.toc.di.`TocModule_Companion_ProvideView$readersdk_releaseFactory`
import com.calnovo.sdk.toc.domain.TocInteractor
import com.calnovo.sdk.toc.presentation.TocLayout
import com.calnovo.sdk.toc.presentation.TocLayoutMembersInjector
import com.calnovo.sdk.toc.presentation.TocPresenter
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity
import com.calnovo.sdk.wiki.domain.WikiInteractor
import com.calnovo.sdk.wiki.domain.WikiResourceManager
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent

/**
 * The Hilt components of the reader's screens, injecting them as the app's component does, for
 * the screens that tests open.
 */
class ReaderScreenComponents(private val application: Application, private val graph: ReaderTestGraph) :
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    private val readerAnalytics get() = ReaderAnalytics(graph.analytics)
    private val htmlCleaner get() = graph.module.provideHtmlCleanerInteractor(graph.module.provideHtmlRepository())

    override fun retainedComponentBuilder() = object : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this

        override fun build(): ActivityRetainedComponent = Retained()
    }

    private inner class Retained : ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        private val lifecycle = RetainedLifecycleImpl()

        override fun getActivityRetainedLifecycle() = lifecycle

        override fun activityComponentBuilder() = object : ActivityComponentBuilder {
            private lateinit var activity: Activity

            override fun activity(activity: Activity) = apply { this.activity = activity }

            override fun build(): ActivityComponent = ActivityLevel(activity)
        }
    }

    private inner class ActivityLevel(private val activity: Activity) : ActivityComponent, GeneratedComponent,
        SdkActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint {

        override fun getHiltInternalFactoryFactory() = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            mapOf(PdfReaderViewModel::class.java to true),
            object : ViewModelComponentBuilder {
                private lateinit var handle: SavedStateHandle

                override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }

                override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this

                override fun build(): ViewModelComponent = ViewModelLevel(handle)
            }
        )

        private fun injectBase(reader: BaseReaderActivity) {
            BaseReaderActivityMembersInjector.injectEventManager(reader, graph.eventManager)
            BaseReaderActivityMembersInjector.injectReaderAnalytics(reader, readerAnalytics)
            BaseReaderActivityMembersInjector.injectUserRepository(reader, graph.userRepository)
            (reader as? BaseHtmlReaderActivity)
                ?.let { BaseHtmlReaderActivityMembersInjector.injectArticleAnalytics(it, ArticleAnalytics(graph.analytics)) }
        }

        override fun injectPdfReaderActivity(pdfReaderActivity: PdfReaderActivity) = injectBase(pdfReaderActivity)

        override fun injectHtmlReaderActivity(htmlReaderActivity: HtmlReaderActivity) {
            injectBase(htmlReaderActivity)
            HtmlReaderActivityMembersInjector.injectMainPresenter(
                htmlReaderActivity,
                HtmlReaderPresenter(
                    BaseReaderModule_ProvideIssueInformationFactory.provideIssueInformation(BaseReaderModule(), activity),
                    HtmlReaderModule_Companion_ProvideViewFactory.provideView(activity),
                    HtmlReaderInteractor(
                        graph.issues, graph.stories, StoryPdfRepository(graph.database), graph.pdfPages, graph.metadata,
                        graph.userRepository, graph.readerConfiguration
                    ),
                    graph.bookmarks, SdkNavigator(application), ArticleNavigator(application), graph.engine,
                    HtmlReaderModule.provideHasThankYouPage(), HtmlReaderModule.provideStoryId(activity),
                    graph.userRepository, StoryViewItemCreator(graph.readerConfiguration), graph.dispatchers, readerAnalytics
                )
            )
        }

        override fun injectArticleReaderActivity(articleReaderActivity: ArticleReaderActivity) {
            injectBase(articleReaderActivity)
            ArticleReaderActivityMembersInjector.injectMainPresenter(
                articleReaderActivity,
                ArticleReaderPresenter(
                    ArticleReaderModule_Companion_ProvideViewFactory.provideView(activity),
                    graph.module.provideFeaturedArticleInteractor(graph.userRepository, graph.fileSystem),
                    ArticleNavigator(application),
                    graph.module.provideArticleInteractor(
                        graph.userRepository, graph.module.issueRepository(graph.retrofitAdapter, graph.apiConfiguration),
                        graph.module.articleRepository(graph.retrofitAdapter), graph.fileSystem
                    ),
                    ArticleAnalytics(graph.analytics), graph.dispatchers, NetworkCache(application), graph.userRepository,
                    graph.eventManager, graph.preferences
                )
            )
        }

        override fun injectArticlePlayerActivity(articlePlayerActivity: ArticlePlayerActivity) = error("not opened in tests")

        override fun injectGalleryActivity(galleryActivity: GalleryActivity) = error("not opened in tests")

        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            private lateinit var fragment: Fragment

            override fun fragment(fragment: Fragment) = apply { this.fragment = fragment }

            override fun build(): FragmentComponent = FragmentLevel(fragment)
        }

        override fun viewComponentBuilder() = object : ViewComponentBuilder {
            private lateinit var view: View

            override fun view(view: View) = apply { this.view = view }

            override fun build(): ViewComponent = ViewLevel(activity, view)
        }
    }

    private inner class ViewModelLevel(private val handle: SavedStateHandle) : ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

        override fun getHiltViewModelAssistedMap() = emptyMap<Class<*>, Any>()

        override fun getHiltViewModelMap() = mapOf<Class<*>, Provider<ViewModel>>(
            PdfReaderViewModel::class.java to Provider {
                PdfReaderViewModel(
                    application, handle,
                    PdfReaderInteractor(
                        graph.fileSystem, graph.bookmarks, graph.issues, graph.stories, StoryPdfRepository(graph.database),
                        graph.pdfPages
                    ),
                    graph.userRepository, graph.pdfPasswords, SdkNavigator(application), readerAnalytics, graph.eventManager,
                    graph.preferences, graph.dispatchers
                )
            }
        )
    }

    private inner class FragmentLevel(private val fragment: Fragment) : FragmentComponent, GeneratedComponent,
        SdkFragmentComponent {

        override fun injectStoryViewFragment(storyViewFragment: StoryViewFragment) {
            StoryViewFragmentMembersInjector.injectPresenter(
                storyViewFragment,
                StoryViewPresenter(
                    StoryModule_ProvideViewFactory.provideView(StoryModule(), fragment),
                    StoryViewInteractor(graph.stories, graph.issues, graph.fileSystem, graph.userRepository),
                    SdkNavigator(application), graph.fileSystem, graph.dispatchers,
                    graph.module.provideArticleInteractor(
                        graph.userRepository, graph.module.issueRepository(graph.retrofitAdapter, graph.apiConfiguration),
                        graph.module.articleRepository(graph.retrofitAdapter), graph.fileSystem
                    ),
                    graph.userRepository, StoryViewAnalytics(graph.analytics)
                )
            )
            StoryViewFragmentMembersInjector.injectEventManager(storyViewFragment, graph.eventManager)
            StoryViewFragmentMembersInjector.injectMeteredPaywallAnalytics(storyViewFragment, MeteredPaywallAnalytics(graph.analytics))
        }

        override fun injectThankYouForReadingFragment(thankYouForReadingFragment: ThankYouForReadingFragment) {
            ThankYouForReadingFragmentMembersInjector.injectPresenter(
                thankYouForReadingFragment,
                ThankYouForReadingPresenter(
                    ThankYouForReadingModule_Companion_ProvideViewFactory.provideView(fragment),
                    ThankYouForReadingInteractor(graph.issues), graph.preferences, graph.userRepository, graph.dispatchers
                )
            )
            ThankYouForReadingFragmentMembersInjector.injectEventManager(thankYouForReadingFragment, graph.eventManager)
        }

        override fun injectTextToolsDialogFragment(textToolsDialogFragment: TextToolsDialogFragment) = error("not opened in tests")

        override fun injectStoryAdViewFragment(storyAdViewFragment: StoryAdViewFragment) = error("not opened in tests")

        override fun injectCoverImageFragment(coverImageFragment: CoverImageFragment) = error("not opened in tests")

        override fun injectBookmarkPdfPageDialogFragment(bookmarkPdfPageDialogFragment: BookmarkPdfPageDialogFragment) = Unit
    }

    private inner class ViewLevel(private val activity: Activity, private val view: View) : ViewComponent,
        GeneratedComponent, SdkViewComponent {

        override fun injectReaderWebView(readerWebView: ReaderWebView) = ReaderWebViewMembersInjector.injectPresenter(
            readerWebView,
            WebViewReaderPresenter(
                application, WebViewReaderModule_Companion_ProvideViewFactory.provideView(view),
                WikiInteractor(WikiResourceManager()), htmlCleaner,
                graph.module.provideLanguageIdentifierManager(application, graph.module.provideLanguageIdentifier()),
                WebViewReaderModule_Companion_ProvideReaderWebViewResourceManagerFactory.provideReaderWebViewResourceManager(activity),
                graph.dispatchers
            )
        )

        override fun injectTocLayout(tocLayout: TocLayout) {
            TocLayoutMembersInjector.injectPresenter(
                tocLayout,
                TocPresenter(
                    `TocModule_Companion_ProvideView$readersdk_releaseFactory`.`provideView$readersdk_release`(view),
                    TocInteractor(
                        graph.metadata, graph.issues, graph.stories, StoryPdfRepository(graph.database), graph.pdfPages,
                        StoryPlainContentsInteractor(graph.stories, htmlCleaner, graph.fileSystem)
                    ),
                    graph.dispatchers, readerAnalytics
                )
            )
            TocLayoutMembersInjector.injectReaderAnalytics(tocLayout, readerAnalytics)
        }
    }
}
