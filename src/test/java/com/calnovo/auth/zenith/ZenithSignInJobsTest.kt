/*
 * Runs the welcome and Zenith screens as a user would, pressing and typing into Compose nodes and
 * following the intents each screen starts. One test checks that the welcome screen sends a guest
 * to login and register with the source screen carried along. It also checks that the login form
 * and then the welcome screen end with RESULT_OK after signing in. The other test registers an
 * address, reads the mailed code, enters it, then checks the user token and the account's device
 * list. Tests run in name order, so registering runs before the welcome sign-in.
 */
package com.calnovo.auth.zenith

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.profile.records
import com.calnovo.app.profile.sameDevice
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity.Companion.EXTRA_EMAIL
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity.Companion.EXTRA_SCREEN
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity.Companion.EXTRA_SOURCE_SCREEN
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.services.StubBackend.Companion.DIRECTORY_ID
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.devicelimit.service.DeviceLimitService
import com.calnovo.token.domain.model.ApiToken
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program

/**
 * The welcome screen's Zenith part, registering and verifying, in the program over the stand-in.
 * Registering runs first: after the welcome test's sign-in, a verification in the same test JVM does not end.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class ZenithSignInJobsTest {

    @get:Rule
    val program = Program()
    private val backend get() = program.backend

    /**
     * Gives the screen and source-screen extras as one pair, so a single assert checks both.
     */
    private fun Intent.screen() = getStringExtra(EXTRA_SCREEN) to getStringExtra(EXTRA_SOURCE_SCREEN)

    private fun type(field: String, text: String) = program.compose.onNodeWithText(field).performTextInput(text)

    /** Waits for [screen] to end signed in. */
    private fun endsSignedIn(screen: Activity) {
        // takeIf turns false into null, so polling goes on until the screen is finishing; its
        // result code is checked after that.
        program.waitFor { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun `the welcome screen takes a guest to Zenith's login and register screens and the welcome ends once signed in`() {
        val welcome = program.start(AuthenticationActivity::class.java, AuthenticationActivity.getCallingIntentWelcome(program.application, "ScreenStorefront"))
        program.shows("Welcome")

        program.press("Sign in with email")
        // The started login intent is kept; the form is started from it below.
        val login = program.nextStarted()
        assertEquals("LOGIN" to "ScreenStorefront", login.screen())
        program.press("New here? Create an account")
        assertEquals("REGISTER" to "ScreenStorefront", program.nextStarted().screen())
        // Each press left its own click event among the records.
        assertTrue(records().containsAll(listOf("event ClickZenithLogin", "event ClickZenithRegister")))

        // The user signs in on the login screen (its form, as the screen's button submits it).
        val form = program.start(ZenithAuthActivity::class.java, login)
        // Submits through the login view model directly instead of typing into the fields.
        ViewModelProvider(form)[ZenithLoginViewModel::class.java].login("reader@example.com", "reading")
        endsSignedIn(form)
        // The welcome screen, having started the login, ends with RESULT_OK as well once the form
        // has signed in.
        endsSignedIn(welcome)
    }

    @Test
    fun `registering mails a code, and the code verifies the address and signs the new user in on this device`() {
        program.sameDevice()
        val register = program.start(
            ZenithAuthActivity::class.java,
            ZenithAuthActivity.getCallingIntent(program.application, ZenithAuthActivity.Screen.REGISTER, "ScreenProfile"),
        )
        program.shows("Confirm password")
        type("Email", "new.reader@example.com")
        type("Password", "s3cret")
        type("Confirm password", "s3cret")
        program.press("Create account")

        // Create account starts the verification screen for the typed address and finishes the
        // register screen.
        val next = program.nextStarted()
        assertEquals(ZenithAuthActivity::class.java.name, next.component?.className)
        assertEquals("VERIFICATION" to "new.reader@example.com", next.getStringExtra(EXTRA_SCREEN) to next.getStringExtra(EXTRA_EMAIL))
        assertTrue(register.isFinishing)
        // The code is taken from what the server mailed to the address.
        val code = backend.server.mailedCode(DIRECTORY_ID, "new.reader@example.com")

        val verification = program.start(ZenithAuthActivity::class.java, next)
        program.shows("Enter the code we sent to new.reader@example.com.")
        type("Verification code", code)
        program.press("Verify")

        endsSignedIn(verification)
        assertEquals(ApiToken.Type.V3User, backend.tokenRepository.getToken()!!.type)
        // checkNotNull fails the test if verification stored no user; that user's id is used for
        // the device lookup.
        val userId = checkNotNull(UserRepositoryImpl(AppDatabase.provideDatabase(program.application)).getState()).id
        val devices = runBlocking { DeviceLimitService(backend.adapter, PROJECT_ID).getDevices(userId) }
        // After the sign-in, the account's device list holds exactly this device's id.
        assertEquals(listOf(backend.deviceRepository.getDeviceId()), devices.map { it.id })
    }
}
