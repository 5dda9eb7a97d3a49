/*
 * Checks what CalnovoApplication's start-up leaves behind and how it treats stored state, by
 * calling app.initializer.init again over prepared preferences and databases as a later launch
 * would. Results that arrive asynchronously are polled with until rather than awaited. Tests that
 * need the server sign in on program.backend first. They then use FulfillmentServiceImpl or
 * SavedArticlesService over backend.adapter to set server-side state before the app's code acts on
 * it.
 */
package com.calnovo.app.initialization

import analyticsdata.CalnovoAnalyticsRepositoryImpl
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.tracking.LogAnalyticsTracker
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncService
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.db.legacy.LegacyDatabaseHelper
import com.calnovo.data.repository.SavedArticlesRepositoryImpl
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.StubBackend.Companion.READER
import com.calnovo.services.savedarticles.services.SavedArticlesService
import com.calnovo.services.service.FulfillmentServiceImpl
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import testing.Program

/** The program's start-up (CalnovoApplication's initializers), on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class StartUpTest {

    @get:Rule
    val program = Program()
    /**
     * The getters defer reading the rule's application and backend until a test body uses them.
     */
    private val app get() = program.application
    private val backend get() = program.backend

    /**
     * Checks done every 50 ms, and withTimeout throws TimeoutCancellationException after 10 s, so
     * about 200 checks are made before the test fails.
     */
    private suspend fun until(done: suspend () -> Boolean) = withTimeout(10_000) { while (!done()) delay(50) }

    @Test
    fun `the start hands the reader the trackers and starts the library sync, and the reader's thank-you archives the issue`() = runBlocking {
        // Start-up must already have configured trackers and asked for LibrarySyncService;
        // nextStartedService takes the first service started on the shadow application.
        assertTrue(CalnovoPro.configuration.trackers.isNotEmpty())
        assertEquals(LibrarySyncService::class.java.name, shadowOf(app).nextStartedService.component?.className)

        // Sign-in, the library entry for issue 1001 and the locally saved User are all set up
        // before the thank-you button's action runs. The !! fails the test if start-up left no
        // such button in the preferences.
        backend.signIn()
        val fulfillment = FulfillmentServiceImpl(backend.adapter)
        fulfillment.addToLibrary(READER, 1001)
        UserRepositoryImpl(AppDatabase.provideDatabase(app)).saveState(User(READER))
        CalnovoPro.sdk().preferences.thankYouForReadingButton!!.action(CalnovoProPreferences.IssueViewIdentifier(100, 1001))

        // Archiving happens asynchronously. The poll ends once the server's library shows issue
        // 1001 archived, and single throws if that issue is missing or listed twice.
        until { fulfillment.getLibrary(READER).single { it.issueId == 1001 }.archived }
    }

    @Test
    fun `a refusal saved on the consent screen still holds at the next start`() {
        // commit() writes synchronously, so the stored choices are in place before init reads
        // them.
        app.getSharedPreferences("calnovo_reader", Context.MODE_PRIVATE).edit().putBoolean("has_completed_appconsent", true)
            .putBoolean("appconsent_essential", true).putBoolean("appconsent_analytics", false).commit()

        // The program's start-up runs again over the stored choices, as at the next launch.
        app.initializer.init(app)
        // With analytics refused, only the FirebaseCrashlytics tracker may log the event. The log
        // text before the first colon names the tracker: "FirebaseCrashlytics: event ClickMerch"
        // gives "FirebaseCrashlytics".
        CalnovoAnalyticsRepositoryImpl(app).track("ClickMerch")

        val services = ShadowLog.getLogsForTag(LogAnalyticsTracker.TAG).map { it.msg }.filter { "event ClickMerch" in it }
        assertEquals(listOf("FirebaseCrashlytics"), services.map { it.substringBefore(":") })
    }

    @Test
    fun `after an upgrade the start carries the old database's reader over and brings their saved articles down`() = runBlocking {
        backend.signIn()
        SavedArticlesService(backend.adapter, PROJECT_ID).createSavedArticle(READER, "art-5002", UUID.randomUUID())
        // Creates a database at the legacy path with a user table holding READER and schema
        // version 7. use closes it before start-up opens the file.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(LegacyDatabaseHelper.NAME), null).use {
            it.execSQL("CREATE TABLE user (_id INTEGER PRIMARY KEY)")
            it.execSQL("INSERT INTO user (_id) VALUES ($READER)")
            it.version = 7
        }
        // The old version never set the flag that this version's first start has set.
        val preferences = app.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE)
        // Removing the flag makes the next init treat this storage as not yet migrated.
        preferences.edit().remove("has_migrated_to_v8_database").commit()

        // The program's start-up runs again over that storage, as at the next launch.
        app.initializer.init(app)

        // The migration must move the user into AppDatabase, delete the legacy file, set the flag
        // and report the user id to analytics.
        val database = AppDatabase.provideDatabase(app)
        assertEquals(User(READER), UserRepositoryImpl(database).getState())
        assertFalse(app.getDatabasePath(LegacyDatabaseHelper.NAME).exists())
        assertTrue(preferences.getBoolean("has_migrated_to_v8_database", false))
        assertTrue(ShadowLog.getLogsForTag(LogAnalyticsTracker.TAG).any { it.msg == "Localytics: properties {UserId=$READER}" })
        val saved = SavedArticlesRepositoryImpl(database, SavedArticlesService(backend.adapter, PROJECT_ID), preferences)
        // Saved articles arrive asynchronously after the migration, so the keys are polled until
        // they are non-empty.
        until { saved.getKeys().isNotEmpty() }
        assertEquals(listOf("art-5002"), saved.getKeys().toList())
    }
}
