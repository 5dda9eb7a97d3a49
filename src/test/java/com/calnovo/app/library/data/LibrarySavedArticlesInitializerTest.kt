package com.calnovo.app.library.data

import android.app.Application
import android.content.Context
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.SavedArticlesRepositoryImpl
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.services.StubBackend
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.StubBackend.Companion.READER
import com.calnovo.services.savedarticles.services.SavedArticlesService
import dagger.Lazy
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.User
import modules.ConfigurationModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibrarySavedArticlesInitializerTest {

    @get:Rule
    val backend = StubBackend()

    private lateinit var database: AppDatabase

    @After
    fun tearDown() = database.close()

    private fun interactor(): Pair<LibrarySavedArticlesInteractor, SavedArticlesRepositoryImpl> {
        val context = backend.context
        val preferences = context.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE)
        database = AppDatabase.provideDatabase(context)
        val configuration = ConfigurationModule().provideConfiguration(context)
        val users = UserRepositoryImpl(database)
        val userManager = ConfigurationModule().provideUserManager(preferences, configuration, users)
        val repository = SavedArticlesRepositoryImpl(database, SavedArticlesService(backend.adapter, PROJECT_ID), preferences)
        return LibrarySavedArticlesInteractor(repository, configuration, userManager, EventManager()) to repository
    }

    @Test
    fun `the signed-in reader's saved articles come down at start`() = runBlocking {
        val login = backend.signIn()
        SavedArticlesService(backend.adapter, PROJECT_ID).createSavedArticle(READER, "art-5002", UUID.randomUUID())
        val (interactor, repository) = interactor()
        UserRepositoryImpl(database).saveState(User(login.user.id))

        LibrarySavedArticlesInitializer(ConfigurationModule().provideConfiguration(backend.context), Lazy { interactor })
            .init(backend.context as Application)

        withTimeout(10_000) {
            while (repository.getKeys().isEmpty()) delay(100)
        }
        assertEquals(listOf("art-5002"), repository.getKeys().toList())
    }

    @Test
    fun `a guest's saved articles are not synced`() = runBlocking {
        backend.signIn()
        SavedArticlesService(backend.adapter, PROJECT_ID).createSavedArticle(READER, "art-5002", UUID.randomUUID())
        val (interactor, repository) = interactor()

        interactor.syncSavedArticles()

        assertTrue(repository.getKeys().isEmpty())
    }
}
