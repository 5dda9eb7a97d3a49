package com.calnovo.app.profile

import analytics.LibrarySyncAnalytics
import android.app.Application
import android.app.Service
import app.reader.sdk.ReaderService
import com.calnovo.app.library.domain.ArchiveInteractor
import com.calnovo.app.library.domain.LibraryIssuesLoaderInteractor
import com.calnovo.app.library.domain.LibraryIssuesSyncInteractor
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.di.LibrarySyncModule
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncPresenter
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncService
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncServiceComponent
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncServiceMembersInjector
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncServicePresenter
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.data.repository.LibraryIssueRepositoryImpl
import com.calnovo.data.repository.SavedArticlesRepositoryImpl
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.services.StubBackend
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.savedarticles.services.SavedArticlesService
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.toList
import library.LibraryAnalytics
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import librarysync.SyncLibraryServiceRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sync.SyncResult
import testing.CatalogGraph
import testing.fake

/** The library sync service, started as the app asks for a sync: it syncs the library with the stand-in, then stops. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibrarySyncServiceTest.App::class)
class LibrarySyncServiceTest {

    /** Builds the service's presenter where the component's service level would. */
    class App : Application(), GeneratedComponentManager<Any> {
        lateinit var presenter: (Service) -> LibrarySyncPresenter

        override fun generatedComponent(): Any = object : GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint {
            override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
                private lateinit var service: Service

                override fun service(service: Service) = apply { this.service = service }

                override fun build(): ServiceComponent = object : ServiceComponent, LibrarySyncServiceComponent {
                    override fun injectLibrarySyncService(librarySyncService: LibrarySyncService) =
                        LibrarySyncServiceMembersInjector.injectPresenter(librarySyncService, presenter(service))
                }
            }
        }
    }

    @get:Rule
    val backend = StubBackend()

    private val graph by lazy { CatalogGraph(backend) }
    private val collection by lazy { LibraryIssueRepositoryImpl(graph.database) }

    @After
    fun tearDown() = graph.database.close()

    @Test
    fun aForcedSyncRunsInTheServiceAgainstTheStandInAndTheServiceStops() {
        val app = graph.context as App
        val reader = fake<ReaderService>(mutableListOf(), "getIssuesInformation" to emptyList<Any>())
        val services = mutableListOf<LibrarySyncService>()
        val repository = SyncLibraryServiceRepositoryImpl(graph.preferences) { force ->
            LibrarySyncService.start(app, force)
            val command = shadowOf(app).nextStartedService
            services += Robolectric.buildService(LibrarySyncService::class.java, command).create().startCommand(0, 1).get()
        }
        app.presenter = { service ->
            LibrarySyncServicePresenter(
                LibrarySyncModule.provideView(service), repository,
                LibraryIssuesLoaderInteractor(
                    LibraryIssuesSyncInteractor(graph.catalog, collection, reader, graph.userManager),
                    ArchiveInteractor(fake(), collection, LibraryAnalytics(fake()), graph.userManager), graph.newsstands, collection, reader, graph.userManager
                ),
                LibrarySavedArticlesInteractor(
                    SavedArticlesRepositoryImpl(graph.database, SavedArticlesService(backend.adapter, PROJECT_ID), graph.preferences),
                    graph.configuration, graph.userManager, EventManager()
                ),
                LibrarySyncAnalytics(fake()), CoroutineDispatchers()
            )
        }
        runBlocking { graph.start(); graph.signIn() }

        val results = runBlocking { withTimeout(30_000) { repository.syncLibrary(true).toList() } }

        assertEquals(listOf(SyncResult.Idle, SyncResult.SyncSuccess), results)
        // The reader's library on the stand-in.
        assertEquals(listOf(1001, 1002), runBlocking { collection.getAllEntries() }.map { it.issueId }.sorted())
        waitUntil { shadowOf(services.single()).isStoppedBySelf }
    }
}
