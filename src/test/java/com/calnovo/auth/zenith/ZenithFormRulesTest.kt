/*
 * Tests the Zenith auth view models one form at a time. Each form is taken from a
 * ZenithAuthActivity started on its screen, its submit method is called directly, and settle()
 * runs the main looper until the request ends. Assertions read the form's error or done state, the
 * codes the backend server mailed, and the type of the stored token. Local checks fail before any
 * request, while refusals from the backend and a stopped server come back as messages in the
 * state.
 */
package com.calnovo.auth.zenith

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnovo.app.CalnovoApplication
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity.Screen
import com.calnovo.auth.zenith.presentation.base.ZenithFormViewModel
import com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel
import com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel
import com.calnovo.services.StubBackend.Companion.DIRECTORY_ID
import com.calnovo.token.domain.model.ApiToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program

/** The rules of the Zenith forms and what each shows when Zenith or the network refuses; each form is its started screen's. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class ZenithFormRulesTest {

    @get:Rule
    val program = Program()
    private val backend get() = program.backend

    /** The form of the Zenith [screen] the program shows, for [email]. */
    private inline fun <reified F : ViewModel> form(screen: Screen, email: String? = null): F {
        // The null argument is the source screen. email is given for forms such as verification,
        // which need the address.
        val activity = program.start(ZenithAuthActivity::class.java, ZenithAuthActivity.getCallingIntent(program.application, screen, null, email))
        // With the activity as owner, this is the view model the started screen holds.
        return ViewModelProvider(activity)[F::class.java]
    }

    /** Waits for the form's request to end, running the main looper meanwhile. */
    private fun ZenithFormViewModel.settle() {
        // Ten seconds at most; after that it returns even while loading, and the asserts that
        // follow fail on the state.
        val deadline = System.currentTimeMillis() + 10_000
        do {
            // Idling the main looper lets posted results reach the state; the short sleep gives
            // background work time between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        } while (state.isLoading && System.currentTimeMillis() < deadline)
    }

    /** Registers [email] with Zenith through the register form and gives the code it mailed. */
    private fun register(email: String, password: String): String {
        form<ZenithRegisterViewModel>(Screen.REGISTER).apply { register(email, password, password); settle() }
        // Returns the code the server recorded as mailed to this address in the directory.
        return backend.server.mailedCode(DIRECTORY_ID, email)
    }

    @Test
    fun `registering checks the address and the repeated password before asking Zenith`() {
        val viewModel = form<ZenithRegisterViewModel>(Screen.REGISTER)

        // Checked locally: the error is set before register returns, so no settle is needed.
        viewModel.register("not-an-address", "s3cret", "s3cret")
        assertEquals("Enter a valid email address.", viewModel.state.error)

        viewModel.register("new.reader@example.com", "s3cret", "secret")
        assertEquals("The passwords do not match.", viewModel.state.error)
        // No code was mailed, so the mismatch stopped the request before it reached Zenith.
        assertNull(backend.server.mailedCode(DIRECTORY_ID, "new.reader@example.com"))
    }

    @Test
    fun `a taken address, a wrong code and an unverified login show Zenith's reason and sign no one in`() {
        val register = form<ZenithRegisterViewModel>(Screen.REGISTER)
        register.register("reader@example.com", "s3cret", "s3cret")
        register.settle()
        assertEquals("An account with this email already exists", register.state.error)

        register("new.reader@example.com", "s3cret")
        val login = form<ZenithLoginViewModel>(Screen.LOGIN)
        // The address is registered but not verified, so the login is refused.
        login.login("new.reader@example.com", "s3cret")
        login.settle()
        assertEquals("Verify your email address first", login.state.error)

        val verification = form<ZenithVerificationViewModel>(Screen.VERIFICATION, "new.reader@example.com")
        // The form takes this string as the code, and it is not the one the server mailed.
        verification.verify("000000x")
        verification.settle()
        assertEquals("This code is not valid", verification.state.error)

        // None of the refusals above stored a user token.
        assertNotEquals(ApiToken.Type.V3User, backend.tokenRepository.getToken()?.type)
    }

    @Test
    fun `a verified user signs in again with the stored password`() {
        val code = register("new.reader@example.com", "s3cret")
        form<ZenithVerificationViewModel>(Screen.VERIFICATION, "new.reader@example.com").apply { verify(code); settle() }
        // Clearing the token after verification means only the login below can produce the user
        // token asserted at the end.
        backend.tokenRepository.clearToken()

        val login = form<ZenithLoginViewModel>(Screen.LOGIN)
        // The address is padded with spaces; the second login, which succeeds with the same
        // padding, shows they are accepted.
        login.login(" new.reader@example.com ", "wrong")
        login.settle()
        assertEquals("Wrong email or password", login.state.error)
        login.login(" new.reader@example.com ", "s3cret")
        login.settle()

        assertTrue(login.state.isDone)
        assertEquals(ApiToken.Type.V3User, backend.tokenRepository.getToken()!!.type)
    }

    @Test
    fun `a password reset is mailed to known addresses only`() {
        val viewModel = form<ZenithForgotPasswordViewModel>(Screen.FORGOT_PASSWORD)

        viewModel.resetPassword("nobody@example.com")
        viewModel.settle()
        assertEquals("No account uses this email", viewModel.state.error)

        viewModel.resetPassword("reader@example.com")
        viewModel.settle()
        assertTrue(viewModel.state.isDone)
        // Only the known address was mailed a code.
        assertNotNull(backend.server.mailedCode(DIRECTORY_ID, "reader@example.com"))
    }

    @Test
    fun `without the server the form says there is no connection`() {
        val viewModel = form<ZenithLoginViewModel>(Screen.LOGIN)
        // The server is stopped after the form is shown, so only the login request meets it down.
        backend.server.stop()

        viewModel.login("reader@example.com", "reading")
        viewModel.settle()

        assertEquals("No internet connection. Check your connection and try again.", viewModel.state.error)
    }
}
