package com.calnovo.app.library.domain

import android.content.Context
import analytics.Analytics
import com.calnovo.app.library.presentation.model.IssueItem
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.LibraryIssueRepositoryImpl
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.services.StubBackend
import com.calnovo.services.StubBackend.Companion.READER
import com.calnovo.services.service.FulfillmentServiceImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import library.LibraryAnalytics
import model.User
import modules.ConfigurationModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ArchiveInteractorTest {

    @get:Rule
    val backend = StubBackend()

    private lateinit var database: AppDatabase

    @After
    fun tearDown() = database.close()

    /** The interactor sends no analytics of its own. */
    private val noAnalytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics

    private fun issue(id: Int) = IssueItem(id, 100, "Issue $id", "Skyward", "")

    @Test
    fun `issues move into the archive and out of it, and one outside the library is refused`() = runBlocking {
        backend.signIn()
        val fulfillment = FulfillmentServiceImpl(backend.adapter)
        fulfillment.addToLibrary(READER, 1001)
        fulfillment.addToLibrary(READER, 1002)
        database = AppDatabase.provideDatabase(backend.context)
        val users = UserRepositoryImpl(database).also { it.saveState(User(READER)) }
        val preferences = backend.context.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE)
        val configuration = ConfigurationModule().provideConfiguration(backend.context)
        val archive = ArchiveInteractor(
            fulfillment,
            LibraryIssueRepositoryImpl(database),
            LibraryAnalytics(noAnalytics),
            ConfigurationModule().provideUserManager(preferences, configuration, users)
        )

        archive.archiveOrUnarchive(listOf(issue(1001), issue(1002)), true)
        archive.archiveOrUnarchive(listOf(issue(1002)), false)

        assertEquals(mapOf(1001 to true, 1002 to false), fulfillment.getLibrary(READER).associate { it.issueId to it.archived })
        val refused = assertThrows(HttpException::class.java) {
            runBlocking { archive.archiveOrUnarchive(listOf(issue(1003)), true) }
        }
        assertEquals(404, refused.code())
    }
}
