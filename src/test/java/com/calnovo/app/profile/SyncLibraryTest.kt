/*
 * Exercises the sync-library screen end to end: the screen asks for a forced sync, the test
 * captures that service intent and runs LibrarySyncService itself, then checks the message, the
 * synced issues, the service stopping, a second forced sync from the button and the library tab
 * intent. Offline, the screen reports no connection and asks for no forced sync.
 */
package com.calnovo.app.profile

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.profile.main.presentation.view.ProfileActivity.Section
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncService
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivity
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.LibraryIssueRepositoryImpl
import com.calnovo.data.repository.NewsstandsRepositoryImpl
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.service.NewsstandsServiceImpl
import kotlinx.coroutines.runBlocking
import model.NewsstandIssueCount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program

/**
 * The sync-library screen, opened from the library preferences: it has the library sync service sync
 * the library with the stand-in, says how it ended, syncs again on its button and leads to the
 * library; offline nothing syncs.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class SyncLibraryTest {

    @get:Rule
    val program = Program()
    private val app get() = program.application

    /** The services the program started, forced syncs only. */
    private fun forcedSyncs() = generateSequence { shadowOf(app).nextStartedService }.filter { it.getBooleanExtra("force", false) }

    @Test
    fun theLibraryPreferencesOpenItAForcedSyncRunsInTheServiceItsButtonSyncsAgainAndTheLibraryTabOpens() {
        val database = AppDatabase.provideDatabase(app)
        // Stores a newsstand count for newsstand 1 in the app's database before anything starts;
        // the sync later runs against this same database.
        runBlocking { NewsstandsRepositoryImpl(database, NewsstandsServiceImpl(program.backend.adapter, PROJECT_ID)).save(NewsstandIssueCount(1, "us", "US")) }
        program.signIn()
        program.profile(Section.LIBRARY)
        program.press("Sync library")
        // The press only produces an intent, so the test starts the screen itself and keeps the
        // activity for the classic-view button later.
        val screen = program.start(SyncLibraryActivity::class.java, program.nextStarted())

        // Android runs the service the screen asked for; its Hilt base has the component inject it.
        val command: Intent = program.waitFor { forcedSyncs().firstOrNull() }
        // Robolectric does not run started services itself, so the captured command is replayed:
        // create, then onStartCommand with flags 0 and start id 1.
        val service = Robolectric.buildService(LibrarySyncService::class.java, command).create().startCommand(0, 1).get()

        program.shows("Your library is up to date")
        // The reader's library on the stand-in.
        assertEquals(listOf(1001, 1002), runBlocking { LibraryIssueRepositoryImpl(database).getAllEntries() }.map { it.issueId }.sorted())
        // takeIf turns false into null, so waitFor keeps getting null until the service has
        // stopped itself.
        program.waitFor { shadowOf(service).isStoppedBySelf.takeIf { it } }
        // The button is a classic view rather than a Compose node, so it is found by text on the
        // window's decor view; single() fails if the text matches none or several views.
        val button = arrayListOf<View>().also { screen.window.decorView.findViewsWithText(it, "Sync again", View.FIND_VIEWS_WITH_TEXT) }
        button.single().performClick()
        // A new forced sync must turn up among the started services, showing that the button asks
        // for one.
        program.waitFor { forcedSyncs().firstOrNull() }
        program.press("Go to my library")
        // The default 0 fails the check when the extra is absent.
        assertEquals(common.R.id.menu_read, program.nextStarted().getIntExtra(HomeActivity.EXTRA_MENU_ITEM_ID, 0))
    }

    @Test
    fun offlineNothingSyncsAndTheScreenSaysSo() {
        program.signIn()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

        program.start(SyncLibraryActivity::class.java)

        program.shows("No internet connection. Check your connection and try again.")
        // none() drains every remaining started service, so any forced sync at all fails the test.
        assertTrue(forcedSyncs().none())
    }
}
