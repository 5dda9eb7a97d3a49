package com.calnovo.auth.zenith

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.calnovo.auth.domain.AuthLoginState
import com.calnovo.auth.domain.AuthManager
import com.calnovo.auth.domain.AuthScreenRenderer.AuthRegisterRenderer
import com.calnovo.auth.zenith.data.ZenithRepository
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity.Companion.EXTRA_EMAIL
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity.Companion.EXTRA_SCREEN
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity.Companion.EXTRA_SOURCE_SCREEN
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterScreen
import com.calnovo.auth.zenith.presentation.verification.ZenithVerificationScreen
import com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeRenderer
import com.calnovo.configuration.domain.repository.user.UserAuthentication
import com.calnovo.services.StubBackend
import com.calnovo.services.StubBackend.Companion.DIRECTORY_ID
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.devicelimit.service.DeviceLimitService
import com.calnovo.token.domain.model.ApiToken
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Call
import testing.composeRules
import java.util.Optional

/** AUTH-1, AUTH-2 and AUTH-3: the welcome screen's Zenith part, registering and verifying against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ZenithSignInJobsTest {

    private val backend = StubBackend()
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(composeRules(compose))

    private val zenith by lazy { ZenithWiring(backend) }

    private fun nextScreen(): Pair<String?, String?> =
        shadowOf(compose.activity).nextStartedActivity.let { it.getStringExtra(EXTRA_SCREEN) to it.getStringExtra(EXTRA_SOURCE_SCREEN) }

    @Test
    fun `the welcome screen opens Zenith's login and register screens`() {
        val renderer = AuthManager(setOf(ZenithRepository(ZenithWelcomeRenderer())), Optional.empty()).authRepository.screenRenderer
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = viewModelFactory { initializer { zenith.welcomeViewModel() } }
        }
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                Column {
                    renderer.renderWelcomeLogin(AuthLoginState("ScreenStorefront"))
                    (renderer as AuthRegisterRenderer).renderRegisterLabel("ScreenStorefront")
                }
            }
        }

        compose.onNodeWithText("Sign in with email").performClick()
        zenith.navigate(compose.activity)
        assertEquals("LOGIN" to "ScreenStorefront", nextScreen())

        compose.onNodeWithText("New here? Create an account").performClick()
        zenith.navigate(compose.activity)
        assertEquals("REGISTER" to "ScreenStorefront", nextScreen())

        assertEquals(
            listOf("ClickZenithLogin", "ClickZenithRegister").map { Call("trackEvent", listOf(it, mapOf("SourceScreen" to "ScreenStorefront"))) },
            zenith.events,
        )
    }

    @Test
    fun `registering mails a code and moves on to verifying the address`() {
        val viewModel = zenith.registerViewModel(sourceScreen = "ScreenProfile")
        compose.setContent { ZenithRegisterScreen(viewModel) }

        compose.onNodeWithText("Email").performTextInput("new.reader@example.com")
        compose.onNodeWithText("Password").performTextInput("s3cret")
        compose.onNodeWithText("Confirm password").performTextInput("s3cret")
        compose.onNodeWithText("Create account").performClick()
        zenith.navigate(compose.activity)

        val next = shadowOf(compose.activity).nextStartedActivity
        assertEquals(ZenithAuthActivity::class.java.name, next.component?.className)
        assertEquals("VERIFICATION", next.getStringExtra(EXTRA_SCREEN))
        assertEquals("new.reader@example.com", next.getStringExtra(EXTRA_EMAIL))
        assertTrue(compose.activity.isFinishing)
        assertNotNull(backend.server.mailedCode(DIRECTORY_ID, "new.reader@example.com"))
    }

    @Test
    fun `the mailed code verifies the address and signs the new user in on this device`() {
        val code = zenith.register("new.reader@example.com", "s3cret")
        var signedIn = false
        val viewModel = zenith.verificationViewModel("new.reader@example.com")
        compose.setContent { ZenithVerificationScreen(viewModel) { signedIn = true } }

        compose.onNodeWithText("Enter the code we sent to new.reader@example.com.").assertExists()
        compose.onNodeWithText("Verification code").performTextInput(code)
        compose.onNodeWithText("Verify").performClick()
        viewModel.settle()
        compose.waitForIdle()
        assertTrue(signedIn)

        val userId = zenith.stateDao.user.value!!.id
        assertEquals(ApiToken.Type.V3User, backend.tokenRepository.getToken()!!.type)
        assertEquals(listOf(Call("setUserAuthentication", listOf(UserAuthentication.USER))), zenith.userManagerCalls)
        val devices = runBlocking { DeviceLimitService(backend.adapter, PROJECT_ID).getDevices(userId) }
        assertEquals(listOf(backend.deviceRepository.getDeviceId()), devices.map { it.id })
    }
}
