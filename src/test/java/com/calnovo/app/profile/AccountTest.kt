/*
 * Covers signing out from the account screen, being signed out when the server refuses the token
 * refresh, the user id screen and removing another device. Tests sign in through Program.signIn
 * and open profile sections with Program.profile. They then check the server state through the
 * same service classes the program uses, the local database through its repositories, and the
 * shown text or toasts. Work that finishes after the screen updates is awaited with waitFor, whose
 * block yields null until the wanted state is reached.
 */
package com.calnovo.app.profile

import androidx.compose.ui.test.onAllNodesWithText
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.R
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.profile.main.presentation.view.ProfileActivity.Section
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.LibraryIssueRepositoryImpl
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.services.StubBackend
import com.calnovo.services.devicelimit.service.DeviceLimitService
import com.calnovo.services.service.AuthenticationServiceImpl
import com.calnovo.token.domain.model.ApiToken
import kotlinx.coroutines.runBlocking
import model.HiddenIssue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import recentsearch.RecentSearchRepository
import testing.Program

/** The account: signing out by the user or by the server, the user id and the devices, in the program over the stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class AccountTest {

    @get:Rule
    val program = Program()
    private val backend get() = program.backend
    /**
     * The repository is built on first use, after the rule has made the application whose database
     * it opens.
     */
    private val library by lazy { LibraryIssueRepositoryImpl(AppDatabase.provideDatabase(program.application)) }

    @Test
    fun signingOutLeavesNothingOfTheUserOnTheDevice() {
        program.signIn()
        // A recent search and a hidden issue are stored first, so the sign-out can be seen
        // clearing them.
        RecentSearchRepository(program.preferences).saveRecentSearch("comets")
        runBlocking { library.insertEntry(HiddenIssue(issueId = 3, publicationId = 9)) }
        program.profile(Section.ACCOUNT)

        program.press("Sign out")

        program.shows("Sign in with email")
        program.waitFor { ("event SignOut" in records()).takeIf { it } }
        // Only a user token must be gone; a token of another type may stay.
        assertNull(backend.tokenRepository.getToken()?.takeIf { it.type == ApiToken.Type.V3User })
        assertTrue(runBlocking { library.getAllEntries() }.isEmpty())
        assertEquals(emptyList<String>(), RecentSearchRepository(program.preferences).suggestions.value)
    }

    @Test
    fun theServerRefusingTheUsersTokenSignsTheUserOutWithAWordWhy() {
        // Clears earlier toasts and stores a user token with the given refresh token over the
        // current one. It then asks for the API token and returns the toast that the refused
        // refresh shows.
        fun refreshRefused(refreshToken: String?): String? {
            ShadowToast.reset()
            val stored = checkNotNull(backend.tokenRepository.getToken())
            backend.tokenInteractor.saveToken(ApiToken.create(stored.accessToken, refreshToken, -1, ApiToken.Type.V3User))
            backend.tokenInteractor.getApiToken()
            return program.waitFor { ShadowToast.getTextOfLatestToast() }
        }
        val users = UserRepositoryImpl(AppDatabase.provideDatabase(program.application))

        // Another device removed this one: the device limit signed it out.
        program.signIn()
        // This device is removed from the reader's devices on the server, while the stored refresh
        // token stays a real one.
        runBlocking { DeviceLimitService(backend.adapter, StubBackend.PROJECT_ID).removeDevice(StubBackend.READER, backend.deviceRepository.getDeviceId()) }
        assertEquals(program.application.getString(R.string.account_signed_out_device_limit), refreshRefused(backend.tokenRepository.getToken()?.refreshToken))
        program.waitFor { (users.getState() == null).takeIf { it } }
        // After the sign-out, the token repository holds an anonymous token.
        assertEquals(ApiToken.Type.V3Anonymous, backend.tokenRepository.getToken()?.type)

        // Any other refusal: the session has ended for good.
        program.signIn()
        assertEquals(program.application.getString(R.string.account_signed_out_session_expired), refreshRefused("unknown"))
        program.waitFor { (users.getState() == null).takeIf { it } }
    }

    @Test
    fun aSignedInUserOpensTheirUserIdFromTheAccount() {
        program.signIn()
        program.profile(Section.ACCOUNT)

        program.press("User ID")

        val next = program.nextStarted()
        // Pairing the class name with the section checks both in one assertion. The started intent
        // is only recorded, so the next line opens the screen by hand.
        assertEquals(ProfileActivity::class.java.name to "USER_ID", next.component?.className to next.getStringExtra("section"))
        program.profile(Section.USER_ID)
        program.shows(StubBackend.READER.toString())
    }

    @Test
    fun anotherDeviceIsRemovedAndTheListReloads() {
        runBlocking {
            // A second device of the reader is registered on the server before this one signs in,
            // so the list starts with two devices.
            AuthenticationServiceImpl(backend.adapter, StubBackend.PROJECT_ID, StubBackend.DIRECTORY_ID)
                .login("reader@example.com", "reading", "tablet-1", "Old tablet")
        }
        program.signIn()
        program.profile(Section.DEVICES)
        program.shows("This device")

        program.press("Remove")

        program.waitFor { program.compose.onAllNodesWithText("Old tablet").fetchSemanticsNodes().isEmpty().takeIf { it } }
        program.shows("This device")
        val devices = runBlocking { DeviceLimitService(backend.adapter, StubBackend.PROJECT_ID).getDevices(StubBackend.READER) }
        assertEquals(listOf(backend.deviceRepository.getDeviceId()), devices.map { it.id })
    }
}
