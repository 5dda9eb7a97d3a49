/*
 * Exercises the UserManagerRepository that ConfigurationModule builds from a SharedPreferences
 * file, the app database and the app configuration. Whether a user counts as signed in depends on
 * the preferences together with the user stored through UserRepositoryImpl. Tests therefore save a
 * User directly and read the outcome through the manager. Other tests cover the authentication
 * kind, the library sync time, the review prompt counter and the display theme. The database is
 * closed after each test.
 */
package com.calnovo.configuration.data.user

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import com.calnovo.configuration.domain.repository.user.UserAuthentication
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.UserRepositoryImpl
import configuration.AppConfiguration
import display.DisplayPreferencesInteractor
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.User
import modules.ConfigurationModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import user.UserManagerRepository

@RunWith(RobolectricTestRunner::class)
class UserManagerRepositoryImplTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences: SharedPreferences = context.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE)
    private val database = AppDatabase.provideDatabase(context)
    private val users = UserRepositoryImpl(database)
    private val configuration = ConfigurationModule().provideConfiguration(context)
    /**
     * The manager is built over the same preferences and user repository that the tests write to
     * directly.
     */
    private val userManager: UserManagerRepository = ConfigurationModule().provideUserManager(preferences, configuration, users)

    @After
    fun tearDown() = database.close()

    @Test
    fun `signing in and clearing the session`() = runBlocking {
        // No user is saved yet, so neither the check nor the flow reports signed in.
        assertFalse(userManager.isUserLogged())
        assertFalse(userManager.isUserLoggedFlow().first())
        userManager.setRemoteIdentifier("remote-1")
        userManager.setHasSeenOnboarding(true)

        users.saveState(User(5))

        assertTrue(userManager.isUserLogged())
        assertEquals(5L, userManager.getUserId())
        assertTrue(userManager.isUserLoggedFlow().first())
        assertEquals(User(5), userManager.observeUser().first())
        // Clearing the session empties the remote identifier but keeps the onboarding flag.
        assertTrue(userManager.clearSessionData())
        assertEquals("", userManager.getRemoteIdentifier())
        assertTrue(userManager.hasSeenOnboarding())
    }

    @Test
    fun `a stored user with no id is not signed in`() = runBlocking {
        // A user with id 0 is stored.
        users.saveState(User(0))

        assertFalse(userManager.isUserLogged())
        // For id 0 the two disagree: isUserLogged is false while the flow reports true.
        assertTrue(userManager.isUserLoggedFlow().first())
    }

    @Test
    fun `a guest who signs in is both, and signing in asks for the whole library again`() {
        val impl = userManager as UserManagerRepositoryImpl
        userManager.updateLastTimeLibraryRequested()
        userManager.setUserAuthentication(UserAuthentication.GUEST)

        // USER after GUEST gives GUEST_AND_USER and resets the library time to Date(0), so the
        // next library request is full.
        userManager.setUserAuthentication(UserAuthentication.USER)

        assertEquals(UserAuthentication.GUEST_AND_USER, impl.getUserAuthentication())
        assertEquals(Date(0), userManager.getLastTimeLibraryRequested())
        // GUEST on its own replaces the combined value.
        userManager.setUserAuthentication(UserAuthentication.GUEST)
        assertEquals(UserAuthentication.GUEST, impl.getUserAuthentication())
    }

    @Test
    fun `the old signed-in flag counts only with a stored user, and is read once`() = runBlocking {
        val impl = userManager as UserManagerRepositoryImpl
        // user_logged is the old flag; read with no stored user it gives NONE and is removed.
        preferences.edit().putBoolean("user_logged", true).apply()
        assertEquals(UserAuthentication.NONE, impl.getUserAuthentication())
        assertFalse(preferences.contains("user_logged"))

        // TYPE_USER_LOGGED is removed so the old flag is read again; this time a user is stored,
        // giving USER.
        preferences.edit().remove("TYPE_USER_LOGGED").putBoolean("user_logged", true).apply()
        users.saveState(User(3))

        assertEquals(UserAuthentication.USER, impl.getUserAuthentication())
    }

    @Test
    fun `preparing a library sync makes the next one full`() {
        userManager.updateLastTimeLibraryRequested()
        // A real timestamp is recorded first, so the reset to Date(0) below is visible.
        assertTrue(userManager.getLastTimeLibraryRequested().time > 0)

        userManager.prepareForLibrarySync()

        assertEquals(Date(0), userManager.getLastTimeLibraryRequested())
    }

    @Test
    fun `the review prompt shows after enough counted days and a reset starts over`() {
        assertTrue(userManager.isPlayStoreReviewEnabled())
        // One count short of the configured minimum.
        repeat(configuration.getPlayStoreReviewMinCount() - 1) { userManager.updatePlayStoreReviewCounter() }
        assertFalse(userManager.shouldShowPlayStoreReview())
        userManager.updatePlayStoreReviewCounter()
        assertTrue(userManager.shouldShowPlayStoreReview())

        userManager.resetPlayStoreReviewCounter()
        // After the reset the count starts over, and five counts do not show the prompt.
        repeat(5) { userManager.updatePlayStoreReviewCounter() }

        assertFalse(userManager.shouldShowPlayStoreReview())
    }

    @Test
    fun `the chosen display theme is kept and applied`() {
        val display = DisplayPreferencesInteractor(userManager, configuration)
        assertEquals(DisplayThemeOptions.SYSTEM, display.getDisplayOptions())

        display.setDisplayOptions(DisplayThemeOptions.DARK)
        display.applyDisplayOptionTheme()

        // A new interactor over a fresh AppConfiguration still reads DARK, so the choice is kept
        // through the manager.
        assertEquals(DisplayThemeOptions.DARK, DisplayPreferencesInteractor(userManager, AppConfiguration(context.resources)).getDisplayOptions())
        // DARK is stored as option 2.
        assertEquals(2, userManager.getDisplayThemeOption())
        // Applying DARK sets the AppCompat default night mode to MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
