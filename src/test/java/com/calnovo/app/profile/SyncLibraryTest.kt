package com.calnovo.app.profile

import android.content.Context
import android.net.ConnectivityManager
import appinformation.AppInformationRepositoryImpl
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.library.domain.SyncLibraryInteractor
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryPresenter
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryView
import com.calnovo.app.profile.zendesk.navigator.ZendeskNavigator
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import home.HomeNavigator
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import librarysync.SyncLibraryServiceRepository
import logging.AppLogger
import model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.ProfileInteractor
import sync.SyncResult

/** The sync-library screen's presenter: the sync's outcome, the offline case and the way to the library. */
@RunWith(RobolectricTestRunner::class)
class SyncLibraryTest {

    private val wiring = ProfileWiring()
    private val reported = Collections.synchronizedList(mutableListOf<String>())
    private val syncs = Collections.synchronizedList(mutableListOf<Boolean>())

    private val view = object : SyncLibraryView {
        override fun getViewContext(): Context = wiring.context
        override fun onNetworkError() { reported += "network error" }
        override fun onSyncError() { reported += "sync error" }
        override fun onSyncSuccess() { reported += "synced" }
        override fun onUnexpectedError() { reported += "unexpected error" }
    }

    /** The library service answers with its last state, then with [result]. */
    private fun presenter(result: SyncResult) = SyncLibraryPresenter(
        view,
        ProfileInteractor(
            wiring.users, wiring.userManager, AppInformationRepositoryImpl(wiring.context),
            ConnectivityRepository(wiring.context), wiring.configuration, AppLogger { },
        ),
        HomeNavigator(wiring.context, wiring.dispatcher), ZendeskNavigator(wiring.context, wiring.dispatcher), CoroutineDispatchers(),
        SyncLibraryInteractor(wiring.userManager, object : SyncLibraryServiceRepository {
            override fun initializeSyncLibraryService() = Unit
            override suspend fun runSync(force: Boolean, sync: suspend () -> Unit) = Unit
            override fun syncLibrary(force: Boolean) = flowOf(SyncResult.Idle, result).also { syncs += force }
        }),
        wiring.userManager,
    )

    @After
    fun tearDown() = wiring.close()

    @Test
    fun aForcedSyncReportsItsOutcomeAndTheLibraryTabOpens() {
        runBlocking { wiring.users.saveState(User(7)) }

        presenter(SyncResult.SyncSuccess).startLibrarySync(CoroutineScope(Dispatchers.Default))
        waitUntil { reported.isNotEmpty() }
        presenter(SyncResult.SyncError).startLibrarySync(CoroutineScope(Dispatchers.Default))
        waitUntil { reported.size == 2 }

        assertEquals(listOf("synced", "sync error"), reported)
        assertEquals(listOf(true, true), syncs)
        presenter(SyncResult.SyncSuccess).goToLibrary()
        assertEquals(common.R.id.menu_read, wiring.nextNavigation().getIntExtra(HomeActivity.EXTRA_MENU_ITEM_ID, 0))
    }

    @Test
    fun offlineNothingSyncsAndTheScreenSaysSo() {
        runBlocking { wiring.users.saveState(User(7)) }
        shadowOf(wiring.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

        presenter(SyncResult.SyncSuccess).startLibrarySync(CoroutineScope(Dispatchers.Default))

        assertEquals(listOf("network error"), reported)
        assertEquals(emptyList<Boolean>(), syncs)
    }
}
