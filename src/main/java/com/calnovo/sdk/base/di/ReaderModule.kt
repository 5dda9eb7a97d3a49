/*
 * Provider methods that assemble the reader's graph. Configurations come from CalnovoPro, and the
 * issue, bookmark, article and PDF password services each take the RetrofitAdapter built here.
 * That adapter's base URL is the resolved host with its trailing slashes cut down to exactly one,
 * as Retrofit requires: both "h//" and "h" become "h/". The module keeps a single piece of state,
 * the listener interactor field. Dagger binds each method by its return type, so names such as
 * issueRepository do not change what is provided.
 */
package com.calnovo.sdk.base.di

import analytics.Analytics
import android.content.Context
import android.content.SharedPreferences
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProAuth
import com.calnovo.sdk.CalnovoProContent
import com.calnovo.sdk.CalnovoProEngine
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.CalnovoProReader
import com.calnovo.sdk.article.domain.ArticleInteractor
import com.calnovo.sdk.article.domain.ArticleReaderInteractor
import com.calnovo.sdk.article.domain.ArticleService
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.base.data.api.NetworkCache
import com.calnovo.sdk.base.data.api.RetrofitAdapter
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import com.calnovo.sdk.base.data.db.features.story.StoryRepository
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.bookmarks.domain.BookmarkService
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.downloader.DownloadServiceInteractor
import com.calnovo.sdk.downloader.DownloaderEngine
import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory
import com.calnovo.sdk.downloader.domain.DownloaderInteractor
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor
import com.calnovo.sdk.downloader.domain.IssueService
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.notification.NotificationRepository
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor
import com.calnovo.sdk.reader.domain.HtmlRepository
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository
import com.calnovo.sdk.reader.domain.ReaderSearchRepository
import com.calnovo.sdk.reader.domain.SdkContentProvider
import com.calnovo.token.data.remote.AuthInterceptors
import environment.EnvironmentRepository
import java.util.Locale
import logging.AppLogger
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * Builds the reader's parts for the app's singleton component. The configurations are the ones
 * CalnovoPro.initialize received. One DownloaderListenerInteractor serves both the engine, where
 * the app registers its listeners, and the download service.
 */
class ReaderModule {

    /**
     * Made once per module instance. provideCalnovoEngine and provideDownloaderListenerInteractor
     * both hand out this field, so the engine and anything injected with
     * DownloaderListenerInteractor share one object. A fresh instance per call would split them
     * apart.
     */
    private val downloaderListenerInteractor = DownloaderListenerInteractor()

    /**
     * Read from CalnovoPro each time this runs, so the graph gets whatever CalnovoPro holds at
     * that moment.
     */
    fun provideApiConfiguration(): CalnovoApiConfiguration = CalnovoPro.apiConfiguration

    fun provideConfiguration(): CalnovoConfiguration = CalnovoPro.configuration

    /**
     * Calls provideConfiguration directly instead of taking an injected configuration. It
     * therefore wraps CalnovoPro.configuration as it stands at call time.
     */
    fun providerConfigurationRepository() = ReaderConfigurationRepository(provideConfiguration())

    /**
     * Opens the private calnovo_reader preferences file. Android returns the same
     * SharedPreferences instance for the same name within a process.
     */
    fun providePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * The user repository receives that preferences object together with the configuration.
     */
    fun provideUserRepository(preferences: SharedPreferences, configuration: CalnovoConfiguration) =
        UserRepository(preferences, configuration)

    fun provideCoroutineDispatchers() = CoroutineDispatchers()

    /**
     * Each call builds a new client with OkHttp's default settings.
     */
    fun provideDefaultHttpClient() = OkHttpClient()

    /** Writes the API clients' HTTP calls to the debug log. */
    fun provideCalnovoLogger(context: Context, apiConfiguration: CalnovoApiConfiguration) =
        AppLogger { Timber.tag(LOG_TAG).d(it) }

    /** The reader's server is the configured host, moved onto the calnovo.server setting. */
    fun provideRetrofitAdapter(
        logger: AppLogger,
        apiConfiguration: CalnovoApiConfiguration,
        networkCache: NetworkCache,
        authInterceptors: AuthInterceptors,
        httpClient: OkHttpClient
    ) = RetrofitAdapter(
        EnvironmentRepository().resolve(apiConfiguration.host).trimEnd('/') + "/",
        httpClient,
        networkCache,
        authInterceptors,
        logger
    )

    /**
     * This provider and the next two build a fresh object over the given context on each call.
     */
    fun provideConnectivityRepository(context: Context) = ConnectivityRepository(context)

    fun provideFileSystemRepository(context: Context) = FileSystemRepository(context)

    fun provideDownloaderLauncher(context: Context) = DownloaderLauncher(context)

    /**
     * Ties connectivity, the downloader launcher and the reader configuration together. The
     * engine, the issue downloader interactor and the auth side all take the result.
     */
    fun provideDownloadServiceInteractor(
        connectivityRepository: ConnectivityRepository,
        downloaderLauncher: DownloaderLauncher,
        configurationRepository: ReaderConfigurationRepository
    ) = DownloadServiceInteractor(connectivityRepository, downloaderLauncher, configurationRepository)

    /**
     * Requests are built from the reader configuration repository, the same type the download
     * service interactor receives.
     */
    fun provideDownloadIssueRequestFactory(configurationRepository: ReaderConfigurationRepository) =
        DownloadIssueRequestFactory(configurationRepository)

    fun provideEncryptedPreferences(context: Context) = EncryptedPreferences(context)

    /**
     * PDF passwords go through the adapter, the user repository and the encrypted preferences
     * built by provideEncryptedPreferences.
     */
    fun providePdfPasswordRepository(
        retrofitAdapter: RetrofitAdapter,
        userRepository: UserRepository,
        encryptedPreferences: EncryptedPreferences
    ) = PdfPasswordRepository(retrofitAdapter, userRepository, encryptedPreferences)

    /**
     * Named issueRepository but returns IssueService. Dagger binds by return type, so injecting
     * IssueService reaches this method.
     */
    fun issueRepository(retrofitAdapter: RetrofitAdapter, apiConfiguration: CalnovoApiConfiguration) =
        IssueService(retrofitAdapter, apiConfiguration)

    /**
     * Binds BookmarkService, which also gets the user repository.
     */
    fun bookmarkRepository(retrofitAdapter: RetrofitAdapter, userRepository: UserRepository) =
        BookmarkService(retrofitAdapter, userRepository)

    /**
     * Binds ArticleService over the adapter alone.
     */
    fun articleRepository(retrofitAdapter: RetrofitAdapter) = ArticleService(retrofitAdapter)

    /**
     * Gathers the issue service, the request factory and the download service interactor, plus the
     * user and PDF password repositories, into one IssueDownloaderInteractor. CalnovoProReader
     * receives it.
     */
    fun provideIssueReaderInteractor(
        issueService: IssueService,
        userRepository: UserRepository,
        downloadIssueRequestFactory: DownloadIssueRequestFactory,
        downloadServiceInteractor: DownloadServiceInteractor,
        pdfPasswordRepository: PdfPasswordRepository
    ) = IssueDownloaderInteractor(
        issueService,
        userRepository,
        downloadIssueRequestFactory,
        downloadServiceInteractor,
        pdfPasswordRepository
    )

    /**
     * Passes the module's shared listener interactor, not a new one.
     */
    fun provideCalnovoEngine(downloadServiceInteractor: DownloadServiceInteractor) =
        CalnovoProEngine(downloadServiceInteractor, downloaderListenerInteractor)

    /**
     * Returns the same field on every call, so each injection point gets the instance the engine
     * holds.
     */
    fun provideDownloaderListenerInteractor() = downloaderListenerInteractor

    /**
     * Combines the downloader engine with the SQLite-backed download queue and the issue
     * repository from the database feature packages.
     */
    fun provideDownloaderInteractor(
        downloaderEngine: DownloaderEngine,
        downloadPriorityRepository: DownloadPriorityRepository,
        issueRepository: IssueRepository
    ) = DownloaderInteractor(downloaderEngine, downloadPriorityRepository, issueRepository)

    fun provideNotificationRepository(context: Context) = NotificationRepository(context)

    /**
     * Built over the user repository and the engine provided above.
     */
    fun provideCalnovoPreferences(
        userRepository: UserRepository,
        connectivityRepository: ConnectivityRepository,
        calnovoProEngine: CalnovoProEngine,
        analytics: Analytics,
        configuration: CalnovoConfiguration
    ) = CalnovoProPreferences(userRepository, calnovoProEngine)

    /**
     * The sign-in side takes the download service interactor, the bookmark interactor and the
     * dispatchers, besides the user repository.
     */
    fun provideCalnovoAuth(
        userRepository: UserRepository,
        downloadServiceInteractor: DownloadServiceInteractor,
        analytics: Analytics,
        bookmarkInteractor: BookmarkInteractor,
        coroutineDispatchers: CoroutineDispatchers
    ) = CalnovoProAuth(userRepository, downloadServiceInteractor, bookmarkInteractor, coroutineDispatchers)

    /**
     * The reader joins the issue downloader interactor with the SDK content provider, content,
     * search and the two navigators.
     */
    fun provideCalnovoReader(
        issueDownloaderInteractor: IssueDownloaderInteractor,
        sdkContentProvider: SdkContentProvider,
        content: CalnovoProContent,
        readerSearchRepository: ReaderSearchRepository,
        sdkNavigator: SdkNavigator,
        articleNavigator: ArticleNavigator
    ) = CalnovoProReader(
        issueDownloaderInteractor,
        sdkContentProvider,
        content,
        readerSearchRepository,
        sdkNavigator,
        articleNavigator
    )

    fun provideHtmlRepository() = HtmlRepository()

    /**
     * Bound as a plain String, taken from Locale.getDefault() when Dagger calls this. A device set
     * to US English gives en-US.
     */
    fun provideLanguageIdentifier(): String = Locale.getDefault().toLanguageTag()

    /**
     * The manager receives that tag together with the context.
     */
    fun provideLanguageIdentifierManager(context: Context, languageIdentifier: String) =
        LanguageIdentifierManager(context, languageIdentifier)

    fun provideHtmlCleanerInteractor(htmlRepository: HtmlRepository) = HtmlCleanerInteractor(htmlRepository)

    /**
     * Named provideFeaturedArticleInteractor but binds ArticleReaderInteractor. It is handed the
     * story repository and the file system repository.
     */
    fun provideFeaturedArticleInteractor(
        userRepository: UserRepository,
        fileSystemRepository: FileSystemRepository,
        storyRepository: StoryRepository,
        sdkContentProvider: SdkContentProvider
    ) = ArticleReaderInteractor(userRepository, fileSystemRepository, storyRepository, sdkContentProvider)

    /**
     * ArticleInteractor gets both the issue and article services, unlike the reader interactor
     * above.
     */
    fun provideArticleInteractor(
        userRepository: UserRepository,
        issueService: IssueService,
        articleService: ArticleService,
        fileSystemRepository: FileSystemRepository
    ) = ArticleInteractor(userRepository, issueService, articleService, fileSystemRepository)

    /**
     * PREFERENCES names the file opened by providePreferences, and LOG_TAG tags the HTTP debug log
     * lines.
     */
    private companion object {
        const val PREFERENCES = "calnovo_reader"
        const val LOG_TAG = "CalnovoReader"
    }
}
