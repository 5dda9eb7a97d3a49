package com.calnovo.auth.zenith

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import analytics.Analytics
import app.data.dao.StateDao
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.auth.domain.AuthManager
import com.calnovo.auth.domain.CommonLoginInteractor
import com.calnovo.auth.zenith.data.ZenithNavigator
import com.calnovo.auth.zenith.data.ZenithRepository
import com.calnovo.auth.zenith.data.api.ZenithAuthService
import com.calnovo.auth.zenith.domain.ZenithAnalytics
import com.calnovo.auth.zenith.domain.ZenithForgotPasswordInteractor
import com.calnovo.auth.zenith.domain.ZenithLoginInteractor
import com.calnovo.auth.zenith.domain.ZenithRegisterInteractor
import com.calnovo.auth.zenith.domain.ZenithSaveLoginInteractor
import com.calnovo.auth.zenith.domain.ZenithVerifyEmailInteractor
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.auth.zenith.presentation.base.ZenithFormViewModel
import com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordViewModel
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginViewModel
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterViewModel
import com.calnovo.auth.zenith.presentation.verification.ZenithVerificationViewModel
import com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeRenderer
import com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeViewModel
import com.calnovo.app.base.navigator.WebViewNavigator
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.services.StubBackend
import com.calnovo.services.StubBackend.Companion.DIRECTORY_ID
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.User
import org.robolectric.Shadows.shadowOf
import testing.Call
import testing.fake
import java.util.Optional

/** The sign-in classes built as the app's component builds them, over the backend stand-in. */
class ZenithWiring(private val backend: StubBackend) {
    val events = mutableListOf<Call>()
    val userManagerCalls = mutableListOf<Call>()
    val stateDao = MemoryStateDao()
    val navigationDispatcher = NavigationDispatcher()
    private val analytics = fake<Analytics>(events)
    private val userManager = fake<user.UserManagerRepository>(userManagerCalls)
    private val service get() = ZenithAuthService(backend.adapter, PROJECT_ID, APPLICATION_ID, DIRECTORY_ID)
    private val zenithAnalytics get() = ZenithAnalytics(analytics)
    private val dispatchers = CoroutineDispatchers()
    private val authManager = AuthManager(setOf(ZenithRepository(ZenithWelcomeRenderer())), Optional.empty())
    val navigator = ZenithNavigator(backend.context, navigationDispatcher, userManager)

    private fun saveLogin() = ZenithSaveLoginInteractor(
        CommonLoginInteractor(
            authManager.authRepository, fake(), stateDao, userManager, backend.tokenRepository,
            backend.deviceRepository, AnalyticsTrackerManager(),
        )
    )

    private fun loginInteractor() =
        ZenithLoginInteractor(service, backend.deviceRepository, fake(), saveLogin(), APPLICATION_ID)

    fun welcomeViewModel() = ZenithWelcomeViewModel(zenithAnalytics, navigator)

    fun registerViewModel(sourceScreen: String? = null) = ZenithRegisterViewModel(
        backend.context, handle(ZenithAuthActivity.EXTRA_SOURCE_SCREEN to sourceScreen),
        ZenithRegisterInteractor(service, fake(), loginInteractor()), zenithAnalytics, navigator, authManager,
        fake(), fake(), WebViewNavigator(backend.context, navigationDispatcher), userManager, dispatchers,
    )

    fun verificationViewModel(email: String) = ZenithVerificationViewModel(
        backend.context, handle(ZenithAuthActivity.EXTRA_EMAIL to email),
        ZenithVerifyEmailInteractor(service, backend.deviceRepository, saveLogin()), userManager, zenithAnalytics,
        authManager, dispatchers,
    )

    fun loginViewModel() = ZenithLoginViewModel(
        backend.context, handle(), zenithAnalytics, navigator, userManager, loginInteractor(), dispatchers,
    )

    fun forgotPasswordViewModel() =
        ZenithForgotPasswordViewModel(backend.context, ZenithForgotPasswordInteractor(service), zenithAnalytics, dispatchers)

    /** Registers [email] with Zenith and gives the code it mailed. */
    fun register(email: String, password: String): String = runBlocking {
        service.register(email, password)
        backend.server.mailedCode(DIRECTORY_ID, email)
    }

    /** Carries out the next navigation command on [activity], as the started screen would. */
    fun navigate(activity: Activity) = runBlocking {
        withTimeout(5_000) { navigationDispatcher.navigationCommands.first() }(activity)
    }

    private fun handle(vararg values: Pair<String, Any?>) = SavedStateHandle(values.toMap())

    companion object {
        const val APPLICATION_ID = 3
    }
}

/** Waits for the form's request to end, running the main looper meanwhile. */
fun ZenithFormViewModel.settle() {
    val deadline = System.currentTimeMillis() + 10_000
    do {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    } while (state.isLoading && System.currentTimeMillis() < deadline)
}

/** The signed-in user, kept in memory. */
class MemoryStateDao : StateDao {
    val user = MutableStateFlow<User?>(null)

    override fun getState(): User = user.value!!

    override suspend fun clearState() {
        user.value = null
    }

    override fun observeState() = user.filterNotNull()

    override suspend fun saveState(stateEntity: User) {
        user.value = stateEntity
    }
}
