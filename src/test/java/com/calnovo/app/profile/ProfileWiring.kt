package com.calnovo.app.profile

import analytics.Analytics
import analyticsdata.CalnovoAnalyticsRepositoryImpl
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.tracking.LogAnalyticsTracker
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.app.profile.main.navigator.ProfileNavigator
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.services.StubBackend
import com.calnovo.services.service.AuthenticationServiceImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import modules.ConfigurationModule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The profile area's collaborators built as the component builds them: the local database and
 * preferences, the app's analytics and, where a test starts one, the backend stand-in.
 */
class ProfileWiring {
    val context: Context = ApplicationProvider.getApplicationContext()
    val preferences = context.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE)
    val database = AppDatabase.provideDatabase(context)
    val users = UserRepositoryImpl(database)
    val configuration = ConfigurationModule().provideConfiguration(context)
    val userManager = ConfigurationModule().provideUserManager(preferences, configuration, users)
    private val trackers = AnalyticsTrackerManager()
    val analytics: Analytics = CalnovoAnalyticsRepositoryImpl(context)
    val dispatcher = NavigationDispatcher()
    val profileNavigator = ProfileNavigator(context, dispatcher)

    fun authentication(backend: StubBackend) =
        AuthenticationServiceImpl(backend.adapter, StubBackend.PROJECT_ID, StubBackend.DIRECTORY_ID)

    /** The analytics records (their names) the Localytics stand-in logged. */
    fun records(): List<String> = ShadowLog.getLogsForTag(LogAnalyticsTracker.TAG).map { it.msg }
        .filter { it.startsWith("Localytics: ") }
        .map { it.removePrefix("Localytics: ").substringBefore(" {") }

    /** Carries out the next navigation command on a started activity and returns what it started. */
    fun nextNavigation(): Intent {
        shadowOf(context.packageManager as android.content.pm.PackageManager)
            .addActivityIfNotPresent(ComponentName(context, Activity::class.java))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val command = java.util.concurrent.atomic.AtomicReference<(Activity) -> Unit>()
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default).launch {
            command.set(dispatcher.navigationCommands.first())
        }
        waitUntil { command.get() != null }
        command.get()(activity)
        return shadowOf(activity).nextStartedActivity
    }

    fun close() = database.close()
}

/** Lets the main looper run, for work that also waits on the network, until [done] holds. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/**
 * Hands [viewModel] to the `viewModel()` calls in [content], as the component's factory would.
 */
@androidx.compose.runtime.Composable
fun ProvideViewModel(viewModel: androidx.lifecycle.ViewModel, content: @androidx.compose.runtime.Composable () -> Unit) {
    val owner = androidx.compose.runtime.remember {
        object : androidx.lifecycle.ViewModelStoreOwner, androidx.lifecycle.HasDefaultViewModelProviderFactory {
            override val viewModelStore = androidx.lifecycle.ViewModelStore()
            override val defaultViewModelProviderFactory = object : androidx.lifecycle.ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = viewModel as T
            }
        }
    }
    androidx.compose.runtime.CompositionLocalProvider(
        androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner provides owner,
        content = content,
    )
}

/** Keeps [this] collected, as a showing screen does, and waits until its value satisfies [done]. */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.awaitValue(done: (T) -> Boolean): T {
    kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default).launch { collect {} }
    runCatching { waitUntil { done(value) } }.onFailure { throw IllegalStateException("timed out at $value", it) }
    return value
}
