package com.calnovo.app.profile

import app.flags.ResourceStringProvider
import com.calnovo.app.base.presentation.components.ErrorScreen
import com.calnovo.app.profile.preferences.notification.domain.NotificationPreferencesInteractor
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationType.NEW_ISSUES
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationType.PROMOTIONS
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationsInteractor
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsViewModel
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotifications
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel.Event
import com.calnovo.services.StubBackend
import kotlinx.coroutines.runBlocking
import model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tracking.PreferencesAnalytics

/**
 * PRO-6 e-mail and PRO-7 push notification settings, read from and saved to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    @get:Rule
    val backend = StubBackend()

    private val wiring = ProfileWiring()
    private val analytics by lazy { PreferencesAnalytics(wiring.analytics) }

    @Before
    fun signIn() = runBlocking {
        backend.signIn()
        wiring.users.saveState(User(StubBackend.READER))
    }

    @After
    fun tearDown() = wiring.close()

    private fun serverSettings() = runBlocking {
        wiring.authentication(backend).getNotificationsData(StubBackend.READER).preferences.notificationSettings
    }

    private fun emailViewModel() = EmailNotificationsViewModel(
        EmailNotificationsInteractor(wiring.configuration, wiring.authentication(backend), wiring.users),
        analytics,
    )

    private fun pushViewModel() = PushNotificationsViewModel(
        wiring.profileNavigator,
        NotificationPreferencesInteractor(wiring.userManager, wiring.authentication(backend), wiring.preferences),
        ResourceStringProvider(wiring.context.resources),
        analytics,
    )

    @Test
    fun anEmailSwitchShowsTheUsersChoiceAndSavesTheChange() {
        val vm = emailViewModel()
        val loaded = vm.state.awaitValue { it.success != null }.success!!
        // The user chose promotions; new issues is offered and was never chosen.
        assertEquals(mapOf(PROMOTIONS to true, NEW_ISSUES to false), loaded.userHasEmailNotifications)

        vm.onChangeNotification(NEW_ISSUES, true)

        vm.state.awaitValue { it.success?.userHasEmailNotifications?.get(NEW_ISSUES) == true }
        assertEquals(true, serverSettings().emailNotifications.emailNewIssuePublished)
        assertTrue("event ActionEmailNewIssuesChange" in wiring.records())
    }

    @Test
    fun anEmailLoadThatTheServerRefusesEndsInAnError() {
        // Signed in as the reader, the other user's settings are refused.
        runBlocking { wiring.users.saveState(User(8)) }

        val state = emailViewModel().state.awaitValue { it.error != null }

        assertEquals(null, state.success)
    }

    @Test
    fun pushSwitchesFollowTheProjectAndAChangeIsKeptOnceSaved() {
        val vm = pushViewModel()
        val loaded = vm.state.awaitValue { it.pushNotifications != null }
        assertTrue(loaded.showPushPromotions && loaded.showPushNewIssuePublished)
        assertFalse(loaded.showPushContentDiscovery)
        assertEquals(PushNotifications(false, false, false), loaded.pushNotifications)

        vm.onEvent(Event.OnNewIssuePublishedNotificationsChange(true))

        vm.state.awaitValue { it.pushNotifications?.allowPushNewIssuePublished == true && !it.isLoading }
        assertEquals(true, serverSettings().pushNotifications.pushNewIssuePublished)
        assertTrue("event ActionPushNewIssuesChange" in wiring.records())
    }

    @Test
    fun aPushChangeTheServerRefusesLeavesTheSwitchAndOffersARetry() {
        val vm = pushViewModel()
        vm.state.awaitValue { it.pushNotifications != null }
        backend.server.stop()

        vm.onEvent(Event.OnPromotionsNotificationsChange(true))

        val state = vm.state.awaitValue { it.errorScreen != null && !it.isLoading }
        assertTrue(state.errorScreen is ErrorScreen.NetworkErrorScreen)
        assertFalse(state.pushNotifications!!.allowPushPromotions)
    }

    @Test
    fun theNoticeFollowsTheDevicesNotificationSetting() {
        val vm = pushViewModel()
        assertTrue(vm.state.value.arePushNotificationsDisabled)

        vm.onEvent(Event.OnDeviceSettingsBack(areNotificationsEnabled = true))
        assertFalse(vm.state.value.arePushNotificationsDisabled)

        vm.onEvent(Event.OnDeviceSettingsClick)
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, wiring.nextNavigation().action)
    }
}
