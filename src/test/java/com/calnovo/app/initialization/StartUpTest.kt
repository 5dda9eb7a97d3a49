package com.calnovo.app.initialization

import analytics.Analytics
import android.app.Application
import android.content.Context
import app.reader.sdk.ReaderSdk
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.app.initialization.domain.interactor.CalnovoApplicationInteractor
import com.calnovo.app.library.domain.ArchiveInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.LibraryIssueRepositoryImpl
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.base.data.api.NetworkCache
import com.calnovo.services.StubBackend
import com.calnovo.services.StubBackend.Companion.READER
import com.calnovo.services.service.FulfillmentServiceImpl
import dagger.Lazy
import initializer.Initializer
import initializer.Initializers
import kotlinx.coroutines.runBlocking
import library.LibraryAnalytics
import librarysync.SyncLibraryServiceRepository
import model.User
import modules.ConfigurationModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import sharing.BranchIoRepository
import testing.Call
import testing.fake

@RunWith(RobolectricTestRunner::class)
class StartUpTest {

    @get:Rule
    val backend = StubBackend()

    private lateinit var database: AppDatabase

    @After
    fun tearDown() = database.close()

    @Test
    fun `start-up runs the initializers, hands the reader the trackers, archives the issue its thank-you screen names and starts the library sync`() = runBlocking {
        backend.signIn()
        val fulfillment = FulfillmentServiceImpl(backend.adapter)
        fulfillment.addToLibrary(READER, 1001)
        database = AppDatabase.provideDatabase(backend.context)
        val users = UserRepositoryImpl(database).also { it.saveState(User(READER)) }
        val preferences = backend.context.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE)
        val configuration = ConfigurationModule().provideConfiguration(backend.context)
        val userManager = ConfigurationModule().provideUserManager(preferences, configuration, users)
        val archive = ArchiveInteractor(
            fulfillment, LibraryIssueRepositoryImpl(database), LibraryAnalytics(fake<Analytics>()), userManager,
        )
        val readerCalls = mutableListOf<Call>()
        val syncCalls = mutableListOf<Call>()
        val trackers = AnalyticsTrackerManager()
        val startUp = CalnovoApplicationInteractor(
            fake<ReaderSdk>(readerCalls), userManager, Lazy { archive }, fake<SyncLibraryServiceRepository>(syncCalls),
            trackers, BranchIoRepository(), CoroutineDispatchers(),
        )

        val initializerCalls = mutableListOf<Call>()
        Initializers(setOf(fake<Initializer>(initializerCalls)), startUp, NetworkCache(backend.context))
            .init(backend.context as Application)

        assertEquals(listOf("init"), initializerCalls.map { it.name })
        assertEquals(trackers.getTrackers(), readerCalls.filter { it.name == "addAnalyticTracker" }.map { it.args.single() })
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg == "Localytics: properties {UserId=$READER}" })
        assertEquals("initializeReader", readerCalls.first { it.name != "addAnalyticTracker" }.name)
        @Suppress("UNCHECKED_CAST")
        val thankYou = readerCalls.single { it.name == "setThankYouCallbackAction" }.args.single()
            as (CalnovoProPreferences.IssueViewIdentifier) -> Unit
        thankYou(CalnovoProPreferences.IssueViewIdentifier(100, 1001))
        val end = System.currentTimeMillis() + 10_000
        while (fulfillment.getLibrary(READER).none { it.issueId == 1001 && it.archived } && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        assertTrue(fulfillment.getLibrary(READER).single { it.issueId == 1001 }.archived)
        assertEquals(listOf("initializeSyncLibraryService"), syncCalls.map { it.name })
    }
}
