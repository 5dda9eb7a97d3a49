package com.calnovo.auth.zenith

import com.calnovo.services.StubBackend
import com.calnovo.services.StubBackend.Companion.DIRECTORY_ID
import com.calnovo.token.domain.model.ApiToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the Zenith forms and what each shows when Zenith or the network refuses. */
@RunWith(RobolectricTestRunner::class)
class ZenithFormRulesTest {

    @get:Rule
    val backend = StubBackend()

    private val zenith by lazy { ZenithWiring(backend) }

    @Test
    fun `registering checks the address and the repeated password before asking Zenith`() {
        val viewModel = zenith.registerViewModel()

        viewModel.register("not-an-address", "s3cret", "s3cret")
        assertEquals("Enter a valid email address.", viewModel.state.error)

        viewModel.register("new.reader@example.com", "s3cret", "secret")
        assertEquals("The passwords do not match.", viewModel.state.error)
        assertNull(backend.server.mailedCode(DIRECTORY_ID, "new.reader@example.com"))
    }

    @Test
    fun `a taken address, a wrong code and an unverified login show Zenith's reason and sign no one in`() {
        val register = zenith.registerViewModel()
        register.register("reader@example.com", "s3cret", "s3cret")
        register.settle()
        assertEquals("An account with this email already exists", register.state.error)

        zenith.register("new.reader@example.com", "s3cret")
        val login = zenith.loginViewModel()
        login.login("new.reader@example.com", "s3cret")
        login.settle()
        assertEquals("Verify your email address first", login.state.error)

        val verification = zenith.verificationViewModel("new.reader@example.com")
        verification.verify("000000x")
        verification.settle()
        assertEquals("This code is not valid", verification.state.error)

        assertNull(zenith.stateDao.user.value)
        assertTrue(zenith.events.isEmpty())
    }

    @Test
    fun `a verified user signs in again with the stored password`() {
        val code = zenith.register("new.reader@example.com", "s3cret")
        zenith.verificationViewModel("new.reader@example.com").apply { verify(code); settle() }
        backend.tokenRepository.clearToken()

        val login = zenith.loginViewModel()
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
        val viewModel = zenith.forgotPasswordViewModel()

        viewModel.resetPassword("nobody@example.com")
        viewModel.settle()
        assertEquals("No account uses this email", viewModel.state.error)

        viewModel.resetPassword("reader@example.com")
        viewModel.settle()
        assertTrue(viewModel.state.isDone)
        assertNotNull(backend.server.mailedCode(DIRECTORY_ID, "reader@example.com"))
    }

    @Test
    fun `without the server the form says there is no connection`() {
        backend.server.stop()
        val viewModel = zenith.loginViewModel()

        viewModel.login("reader@example.com", "reading")
        viewModel.settle()

        assertEquals("No internet connection. Check your connection and try again.", viewModel.state.error)
    }
}
