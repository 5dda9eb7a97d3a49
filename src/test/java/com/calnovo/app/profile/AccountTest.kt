package com.calnovo.app.profile

import app.flags.ResourceStringProvider
import app.reader.sdk.ReaderService
import app.shortcut.LastReadIssueShortcutsImpl
import appinformation.AppInformationRepositoryImpl
import com.calnovo.app.R
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.app.library.data.LibraryPreferences
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor
import com.calnovo.app.profile.account.base.data.TokenCallbackImpl
import com.calnovo.app.profile.account.base.navigator.AuthenticationNavigator
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.profile.account.devices.data.DeviceLimitRepositoryImpl
import com.calnovo.app.profile.account.main.domain.AccountInteractor
import com.calnovo.app.profile.account.main.presentation.AccountScreen
import com.calnovo.app.profile.account.main.presentation.AccountViewModel
import com.calnovo.app.profile.account.userId.UserIdViewModel
import com.calnovo.app.profile.account.welcome.WelcomeAccountScreen
import com.calnovo.app.profile.account.welcome.WelcomeAccountViewModel
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.profile.main.presentation.view.ProfileScreen
import com.calnovo.app.profile.main.presentation.view.ProfileViewModel
import com.calnovo.app.reader.data.ReaderPreferencesRepositoryImpl
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.auth.domain.AuthAnalytics
import com.calnovo.auth.domain.AuthManager
import com.calnovo.auth.domain.MulticatalogNewsstandInteractor
import com.calnovo.auth.zenith.data.ZenithNavigator
import com.calnovo.auth.zenith.data.ZenithRepository
import com.calnovo.auth.zenith.domain.ZenithAnalytics
import com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeRenderer
import com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeViewModel
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.data.repository.LibraryIssueRepositoryImpl
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.services.StubBackend
import com.calnovo.services.devicelimit.service.DeviceLimitService
import com.calnovo.services.service.EntitlementServiceImpl
import com.calnovo.token.data.TokenDataProvider
import com.calnovo.token.domain.model.ApiToken
import devicelimit.DeviceLimitInteractor
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.runBlocking
import launcher.LauncherShortcutsInteractor
import logging.AppLogger
import model.HiddenIssue
import model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import profile.ProfileInteractor
import recentsearch.RecentSearchRepository
import testing.composeRules
import testing.fake
import java.lang.reflect.Proxy
import java.util.Optional

/**
 * The account: signing out by the user or by the server, the welcome screen, the account tab's
 * list and the account screen, over the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private val compose = createComposeRule()

    @get:Rule
    val rules = composeRules(compose)

    @get:Rule
    val backend = StubBackend()

    private val wiring = ProfileWiring()
    private val context get() = wiring.context
    private val readerCalls = mutableListOf<String>()
    private val recentSearches by lazy { RecentSearchRepository(wiring.preferences) }
    private val library by lazy { LibraryIssueRepositoryImpl(wiring.database) }
    private val authAnalytics by lazy { AuthAnalytics(wiring.analytics) }
    private val profileInteractor by lazy {
        ProfileInteractor(
            wiring.users, wiring.userManager, AppInformationRepositoryImpl(context), ConnectivityRepository(context),
            wiring.configuration, AppLogger { },
        )
    }

    /** The account interactor with its seventeen collaborators, as the component builds it. */
    private val account by lazy {
        val reader = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReaderService::class.java)) { _, method, _ ->
            readerCalls += method.name
            Unit
        } as ReaderService
        val shortcuts = LauncherShortcutsInteractor(LastReadIssueShortcutsImpl(context))
        AccountInteractor(
            wiring.users, wiring.userManager, AnalyticsTrackerManager(), recentSearches, wiring.configuration,
            CalnovoSdkInteractor(
                reader, EntitlementServiceImpl(backend.adapter, StubBackend.PROJECT_ID), wiring.userManager,
                ConnectivityRepository(context), shortcuts, wiring.configuration, ResourceStringProvider(context.resources),
            ),
            library, shortcuts, LibraryPreferences(wiring.configuration, wiring.preferences),
            ReaderPreferencesRepositoryImpl(wiring.configuration, wiring.preferences, reader), backend.tokenInteractor,
            DeviceLimitInteractor(DeviceLimitRepositoryImpl(DeviceLimitService(backend.adapter, StubBackend.PROJECT_ID), backend.deviceRepository)),
            LibrarySavedArticlesInteractor(fake(), wiring.configuration, wiring.userManager, EventManager()), authAnalytics,
            AuthManager(setOf(ZenithRepository(ZenithWelcomeRenderer())), Optional.empty()), fake(),
            MulticatalogNewsstandInteractor(wiring.configuration, fake(), wiring.userManager, fake()),
        )
    }

    private fun signIn() = runBlocking {
        backend.signIn()
        wiring.users.saveState(User(StubBackend.READER))
    }

    private fun zenithNavigator() = ZenithNavigator(context, wiring.dispatcher, wiring.userManager)

    @After
    fun tearDown() = wiring.close()

    @Test
    fun signingOutLeavesNothingOfTheUserOnTheDevice() {
        signIn()
        recentSearches.saveRecentSearch("comets")
        runBlocking { library.insertEntry(HiddenIssue(issueId = 3, publicationId = 9)) }
        val vm = AccountViewModel(
            context, wiring.configuration, account, profileInteractor, wiring.profileNavigator, zenithNavigator(),
            authAnalytics, CoroutineDispatchers(),
        )
        compose.setContent { AccountScreen(vm) }

        compose.onNodeWithText("Sign out").performClick()

        waitUntil { "event SignOut" in wiring.records() }
        assertFalse(vm.isUserLogged.awaitValue { !it })
        compose.onNodeWithText("Sign in with email").assertExists()
        assertNull(backend.tokenRepository.getToken())
        assertTrue(runBlocking { library.getAllEntries() }.isEmpty())
        assertEquals(emptyList<String>(), recentSearches.suggestions.value)
        assertTrue(readerCalls.toString(), "signOut" in readerCalls)
    }

    @Test
    fun theServerRefusingTheUsersTokenSignsTheUserOutWithAWordWhy() {
        TokenDataProvider.setTokenEventListener(TokenCallbackImpl(context, account, authAnalytics))
        fun refreshRefused(refreshToken: String?): String? {
            val stored = checkNotNull(backend.tokenRepository.getToken())
            backend.tokenInteractor.saveToken(ApiToken.create(stored.accessToken, refreshToken, -1, ApiToken.Type.V3User))
            backend.tokenInteractor.getApiToken()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            return ShadowToast.getTextOfLatestToast()
        }

        // Another device removed this one: the device limit signed it out.
        signIn()
        runBlocking { DeviceLimitService(backend.adapter, StubBackend.PROJECT_ID).removeDevice(StubBackend.READER, backend.deviceRepository.getDeviceId()) }
        assertEquals(context.getString(R.string.account_signed_out_device_limit), refreshRefused(backend.tokenRepository.getToken()?.refreshToken))
        assertFalse(wiring.userManager.isUserLogged())
        assertEquals(ApiToken.Type.V3Anonymous, backend.tokenRepository.getToken()?.type)

        // Any other refusal: the session has ended for good.
        signIn()
        assertEquals(context.getString(R.string.account_signed_out_session_expired), refreshRefused("unknown"))
        assertFalse(wiring.userManager.isUserLogged())
    }

    @Test
    fun aGuestIsWelcomedToSignInAndTheWelcomeEndsOnceSignedIn() {
        val tab = ProfileViewModel(
            ResourceStringProvider(context.resources), wiring.userManager, fake(), wiring.configuration, profileInteractor,
            wiring.profileNavigator, IssueListNavigator(context, wiring.dispatcher), AuthenticationNavigator(context, wiring.dispatcher),
        )
        tab.onAccountClick()
        val welcome = wiring.nextNavigation()
        assertEquals(AuthenticationActivity::class.java.name, welcome.component?.className)

        val vm = WelcomeAccountViewModel(
            context, SavedStateHandle(mapOf("source" to "Profile")), authAnalytics, wiring.userManager,
            AuthManager(setOf(ZenithRepository(ZenithWelcomeRenderer())), Optional.empty()),
        )
        var signedIn = false
        compose.setContent {
            ProvideViewModel(ZenithWelcomeViewModel(ZenithAnalytics(wiring.analytics), zenithNavigator())) {
                WelcomeAccountScreen(vm) { signedIn = true }
            }
        }
        compose.onNodeWithText("Welcome").assertExists()
        compose.onNodeWithText("Sign in with email").assertExists()
        assertFalse(signedIn)

        signIn()

        waitUntil { compose.waitForIdle(); signedIn }
    }

    @Test
    fun aSignedInUserGoesFromTheAccountTabToTheAccountAndItsUserId() {
        signIn()
        val tab = ProfileViewModel(
            ResourceStringProvider(context.resources), wiring.userManager, fake(), wiring.configuration, profileInteractor,
            wiring.profileNavigator, IssueListNavigator(context, wiring.dispatcher), AuthenticationNavigator(context, wiring.dispatcher),
        )
        compose.setContent { ProfileScreen(tab) }

        compose.onNodeWithText("Account").performClick()

        assertEquals("ACCOUNT", wiring.nextNavigation().getStringExtra("section"))
        assertEquals(StubBackend.READER, UserIdViewModel(profileInteractor, authAnalytics).userId)
        AccountViewModel(
            context, wiring.configuration, account, profileInteractor, wiring.profileNavigator, zenithNavigator(),
            authAnalytics, CoroutineDispatchers(),
        ).onUserIdClick()
        val intent = wiring.nextNavigation()
        assertEquals(ProfileActivity::class.java.name, intent.component?.className)
        assertEquals("USER_ID", intent.getStringExtra("section"))
    }
}
