package testing

import analyticsdata.CalnovoAnalyticsRepositoryImpl
import android.app.Application
import android.content.Context
import app.explore.analytics.ArticleAnalyticsTracker
import app.flags.ResourceStringProvider
import app.reader.sdk.ReaderService
import app.shortcut.LastReadIssueShortcutsImpl
import app.tracking.LogAnalyticsTracker
import com.calnovo.app.article.domain.SavedArticlesInteractor
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.app.consent.data.ConsentRepository
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.NewsstandsRepositoryImpl
import com.calnovo.data.repository.SavedArticlesRepositoryImpl
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.services.StubBackend
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.StubBackend.Companion.READER
import com.calnovo.services.savedarticles.services.SavedArticlesService
import com.calnovo.services.service.EntitlementServiceImpl
import com.calnovo.services.service.NewsstandsServiceImpl
import java.lang.reflect.Proxy
import launcher.LauncherShortcutsInteractor
import model.NewsstandIssueCount
import model.User
import modules.ConfigurationModule
import org.robolectric.shadows.ShadowLog

/**
 * The catalog side of the app built as the component builds it, over the backend stand-in, with
 * newsstand 1 stored. The reader is the one outside part: its calls are recorded in [readerCalls].
 */
class CatalogGraph(val backend: StubBackend) {
    val context: Application = backend.context as Application
    val database = AppDatabase.provideDatabase(context)
    val preferences = context.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE)
    val configuration = ConfigurationModule().provideConfiguration(context)
    private val users = UserRepositoryImpl(database)
    val userManager = ConfigurationModule().provideUserManager(preferences, configuration, users)
    val catalog = NewsstandsServiceImpl(backend.adapter, PROJECT_ID)
    val newsstands = NewsstandsRepositoryImpl(database, catalog)
    val articleAnalytics = ArticleAnalyticsTracker(CalnovoAnalyticsRepositoryImpl(context))
    val consent = ConsentInteractor(configuration, ConsentRepository(preferences), AnalyticsTrackerManager())

    val readerCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val reader = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReaderService::class.java)) { _, method, args ->
        readerCalls += method.name to args.orEmpty().dropLast(1)
        Unit
    } as ReaderService
    val sdk = CalnovoSdkInteractor(
        reader, EntitlementServiceImpl(backend.adapter, PROJECT_ID), userManager, ConnectivityRepository(context),
        LauncherShortcutsInteractor(LastReadIssueShortcutsImpl(context)), configuration, ResourceStringProvider(context.resources),
    )
    val savedArticles = SavedArticlesInteractor(
        context, SavedArticlesRepositoryImpl(database, SavedArticlesService(backend.adapter, PROJECT_ID), preferences),
        userManager, configuration, articleAnalytics, EventManager(), CoroutineDispatchers(),
    )

    suspend fun start() = newsstands.save(NewsstandIssueCount(1, "us", "US"))

    /** Signs the stand-in's reader in, as the sign-in flow leaves the session. */
    suspend fun signIn(email: String = "reader@example.com", password: String = "reading", userId: Long = READER) {
        backend.signIn(email, password)
        users.saveState(User(userId))
    }

    /** The analytics records, as the log stand-in writes them. */
    fun analytics() = ShadowLog.getLogsForTag(LogAnalyticsTracker.TAG).map { it.msg }
        .filter { it.startsWith("Localytics: ") }.map { it.removePrefix("Localytics: ") }

    /** Whether a record starts with [line] and holds each of [params]. */
    fun recorded(line: String, vararg params: String) = analytics().any { record -> record.startsWith(line) && params.all { it in record } }

}
