package com.calnovo.sdk

import analytics.Analytics
import android.app.Application
import android.app.Service
import com.calnovo.sdk.article.navigator.ArticleNavigator
import android.content.Context
import com.calnovo.sdk.base.data.api.NetworkCache
import com.calnovo.token.data.TokenRepositoryImpl
import com.calnovo.token.data.remote.AuthInterceptors
import com.calnovo.token.data.remote.AuthRetrofit
import com.calnovo.token.domain.TokenInteractor
import com.calnovo.token.domain.model.ApiToken
import com.google.common.base.Optional
import java.lang.reflect.Proxy
import device.DeviceRepository
import com.calnovo.sdk.base.data.db.features.ads.AdRepository
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository
import com.calnovo.sdk.base.data.db.features.publication.PublicationRepository
import com.calnovo.sdk.base.data.db.features.story.StoryRepository
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImageRepository
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository
import com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContentRepository
import com.calnovo.sdk.base.data.db.legacy.LegacyDatabase
import com.calnovo.sdk.base.data.db.legacy.LegacyDatabaseInitializer
import com.calnovo.sdk.base.data.db.legacy.LegacyMigrations
import com.calnovo.sdk.base.di.DatabaseModule
import com.calnovo.sdk.base.di.ReaderComponent
import com.calnovo.sdk.base.di.ReaderModule
import com.calnovo.sdk.base.domain.connectivity.NetworkChangeReceiver
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.content.ContentManager
import com.calnovo.sdk.content.SdkContentProviderImpl
import com.calnovo.sdk.downloader.DownloaderEngine
import com.calnovo.sdk.downloader.di.DownloaderServiceModule
import com.calnovo.sdk.downloader.domain.DownloadEventsInteractor
import com.calnovo.sdk.downloader.presentation.DownloaderService
import com.calnovo.sdk.downloader.presentation.DownloaderServiceComponent
import com.calnovo.sdk.downloader.presentation.DownloaderServicePresenter
import com.calnovo.sdk.downloader.presentation.DownloaderServiceMembersInjector
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor
import com.calnovo.sdk.reader.domain.HtmlRepository
import com.calnovo.sdk.reader.domain.ReaderSearchRepositoryImpl
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * An application holding the reader's parts built as the app's component builds them, for tests
 * that run the SDK before the component is in the build.
 */
class ReaderTestApplication : Application(), GeneratedComponentManager<Any> {
    val graph by lazy { ReaderTestGraph(this) }

    override fun generatedComponent(): Any = graph
}

/** The token the reader's requests are signed with in tests. */
const val READER_TOKEN = "reader-token"

class ReaderTestGraph(private val application: Application) :
    ReaderComponent, GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    internal val module = ReaderModule()
    /** Nothing here reports to analytics; any call would fail the test. */
    internal val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { _, method, _ ->
        error("Unexpected analytics call ${method.name}")
    } as Analytics
    val eventManager = EventManager()
    internal val apiConfiguration by lazy { module.provideApiConfiguration() }
    private val configuration by lazy { module.provideConfiguration() }
    internal val database by lazy { DatabaseModule.provideDatabase(application) }
    internal val retrofitAdapter by lazy {
        val httpClient = module.provideDefaultHttpClient()
        val logger = module.provideCalnovoLogger(application, apiConfiguration)
        val device = DeviceRepository(application, application.getSharedPreferences("device", Context.MODE_PRIVATE))
        val tokens = TokenInteractor(TokenRepositoryImpl(application, AuthRetrofit(httpClient, logger), device))
        tokens.saveToken(ApiToken.create(READER_TOKEN, "refresh", 3600, ApiToken.Type.V3Anonymous))
        module.provideRetrofitAdapter(logger, apiConfiguration, NetworkCache(application), AuthInterceptors(tokens), httpClient)
    }
    internal val dispatchers by lazy { module.provideCoroutineDispatchers() }
    internal val userRepository by lazy { module.provideUserRepository(module.providePreferences(application), configuration) }
    private val connectivity by lazy { module.provideConnectivityRepository(application) }
    internal val fileSystem by lazy { module.provideFileSystemRepository(application) }
    internal val readerConfiguration by lazy { module.providerConfigurationRepository() }
    private val downloadService by lazy {
        module.provideDownloadServiceInteractor(connectivity, module.provideDownloaderLauncher(application), readerConfiguration)
    }
    internal val engine by lazy { module.provideCalnovoEngine(downloadService) }
    internal val preferences by lazy { module.provideCalnovoPreferences(userRepository, connectivity, engine, analytics, configuration) }
    internal val publications by lazy { PublicationRepository(database) }
    internal val issues by lazy { IssueRepository(database) }
    internal val stories by lazy { StoryRepository(database) }
    internal val pdfPages by lazy { PdfPageRepository(database) }
    internal val metadata by lazy { DownloadMetadataRepository(database) }
    private val priorities by lazy { DownloadPriorityRepository(database) }
    private val pdfBookmarks by lazy { BookmarkPdfRepository(database) }
    private val storyBookmarks by lazy { BookmarkStoryRepository(database) }
    private val search by lazy {
        ReaderSearchRepositoryImpl(
            module.provideHtmlCleanerInteractor(module.provideHtmlRepository()),
            fileSystem,
            stories,
            StorySearchContentRepository(database)
        )
    }
    internal val pdfPasswords by lazy {
        module.providePdfPasswordRepository(retrofitAdapter, userRepository, module.provideEncryptedPreferences(application))
    }
    private val issueDownloader by lazy {
        module.provideIssueReaderInteractor(
            module.issueRepository(retrofitAdapter, apiConfiguration),
            userRepository,
            module.provideDownloadIssueRequestFactory(readerConfiguration),
            downloadService,
            pdfPasswords
        )
    }
    val bookmarks by lazy {
        BookmarkInteractor(
            userRepository, storyBookmarks, pdfBookmarks, module.bookmarkRepository(retrofitAdapter, userRepository),
            fileSystem, preferences, apiConfiguration, ReaderAnalytics(analytics), pdfPages
        )
    }
    private val contentProvider by lazy {
        SdkContentProviderImpl(database, fileSystem, publications, issues, storyBookmarks, pdfBookmarks, metadata, priorities)
    }
    private val content by lazy {
        ContentManager(downloadService, issueDownloader, issues, preferences, contentProvider, fileSystem, bookmarks, dispatchers, eventManager)
    }
    private val downloaderInteractor by lazy {
        module.provideDownloaderInteractor(
            DownloaderEngine(
                database, connectivity, fileSystem, search, publications, issues, stories, AdRepository(database),
                StoryImageRepository(database), StoryPdfRepository(database), pdfPages, metadata, priorities
            ),
            priorities,
            issues
        )
    }

    /** The reader's screens and what they are injected with. */
    private val screens = ReaderScreenComponents(application, this)

    override fun retainedComponentBuilder() = screens.retainedComponentBuilder()

    override fun engineManager() = engine
    override fun contentManager() = content
    override fun authManager() = module.provideCalnovoAuth(userRepository, downloadService, analytics, bookmarks, dispatchers)
    override fun fileSystemRepository() = fileSystem
    override fun coroutineDispatchers() = dispatchers
    override fun legacyDatabaseInitializer() = LegacyDatabaseInitializer(
        { LegacyDatabase(application, { LegacyMigrations({ database }, { apiConfiguration }) }, Optional.absent(), { analytics }) },
        module.providePreferences(application)
    )
    override fun preferencesManager() = preferences
    override fun userRepository() = userRepository
    override fun calnovoProReader() = module.provideCalnovoReader(
        issueDownloader, contentProvider, content, search, SdkNavigator(application), ArticleNavigator(application)
    )

    override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
        private lateinit var service: Service

        override fun service(service: Service) = apply { this.service = service }

        override fun build(): ServiceComponent = object : ServiceComponent, DownloaderServiceComponent {
            override fun injectDownloaderService(service: DownloaderService) {
                DownloaderServiceMembersInjector.injectPresenter(
                    service,
                    DownloaderServicePresenter(
                        DownloaderServiceModule.provideActions(service), downloaderInteractor,
                        module.provideDownloaderListenerInteractor(), DownloadEventsInteractor(eventManager),
                        module.provideNotificationRepository(application), publications, preferences
                    )
                )
                DownloaderServiceMembersInjector.injectNetworkChangeReceiver(
                    service,
                    NetworkChangeReceiver(downloadService, connectivity, dispatchers)
                )
                DownloaderServiceMembersInjector.injectEventManager(service, eventManager)
            }
        }
    }
}
