package com.calnovo.app.profile

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calnovo.app.consent.data.ConsentRepository
import com.calnovo.app.consent.domain.interactor.AppConsentInteractor
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.profile.preferences.main.domain.interactor.PreferencesInteractor
import com.calnovo.app.profile.preferences.main.domain.interactor.PreferencesInteractor.Data
import com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel
import com.calnovo.app.profile.preferences.main.presentation.preferencesContent
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesScreen
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesViewModel
import com.calnovo.app.profile.preferences.notification.domain.NotificationPreferencesInteractor
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsActivity
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.services.StubBackend
import com.calnovo.styles.Theme
import consentanalytics.ConsentAnalytics
import consentnavigation.ConsentNavigator
import kotlinx.coroutines.runBlocking
import model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.composeRules
import tracking.PreferencesAnalytics

/**
 * PRO-4 the preferences list and PRO-5 the notifications hub, with the user's notification
 * settings from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    private val compose = createComposeRule()
    private val backend = StubBackend()

    @get:Rule
    val rules = composeRules(compose).around(backend)

    private val wiring = ProfileWiring()

    @After
    fun tearDown() = wiring.close()

    private fun interactor() = PreferencesInteractor(wiring.configuration, wiring.authentication(backend), wiring.users)

    private fun notifications() = NotificationPreferencesInteractor(wiring.userManager, wiring.authentication(backend), wiring.preferences)

    private fun viewModel() = PreferencesViewModel(
        wiring.configuration,
        AppConsentInteractor(wiring.configuration, ConsentRepository(wiring.preferences)),
        PreferencesAnalytics(wiring.analytics),
        wiring.profileNavigator,
        ConsentNavigator(wiring.context, wiring.dispatcher),
        ConsentAnalytics(wiring.analytics),
        notifications(),
        interactor(),
    )

    private fun loaded(vm: PreferencesViewModel) = vm.state.awaitValue { it.success != null }.success!!

    @Test
    fun aSignedInUserSeesNotificationsAndOpensThemWithTheProjectsChannelsStored() {
        runBlocking { backend.signIn(); wiring.users.saveState(User(StubBackend.READER)) }
        val vm = viewModel()
        assertEquals(Data(isLoggedIn = true, projectHasEmailNotifications = true, projectHasPushNotifications = true), loaded(vm))

        compose.setContent { Theme { ProvideViewModel(vm) { preferencesContent() } } }
        compose.onNodeWithText("Display").assertExists()
        compose.onNodeWithText("Notifications").performClick()

        assertEquals(ProfileActivity::class.java.name, wiring.nextNavigation().component?.className)
        assertTrue(notifications().getProjectHasEmailNotifications() && notifications().getProjectHasPushNotifications())
        assertTrue("event ClickNotificationsPreferences" in wiring.records())
    }

    @Test
    fun withoutAUserThereAreNoNotificationsAndTheRowLeadsToSignIn() {
        val vm = viewModel()
        assertEquals(Data(isLoggedIn = false, projectHasEmailNotifications = false, projectHasPushNotifications = false), loaded(vm))

        vm.onNotificationsClick(isLoggedIn = false, emailEnabled = true, pushEnabled = true)

        assertEquals(ZenithAuthActivity::class.java.name, wiring.nextNavigation().component?.className)
        assertEquals(false, notifications().getProjectHasEmailNotifications())
    }

    @Test
    fun theNotificationsHubListsTheStoredChannelsAndOpensEmail() {
        notifications().setProjectHasEmailNotifications(true)
        val vm = NotificationsPreferencesViewModel(notifications(), wiring.profileNavigator)
        compose.setContent { Theme { NotificationsPreferencesScreen(vm.state.value, vm::onEvent) } }

        compose.onNodeWithText("Push notifications").assertDoesNotExist()
        compose.onNodeWithText("Email notifications").performClick()

        assertEquals(EmailNotificationsActivity::class.java.name, wiring.nextNavigation().component?.className)
    }
}
