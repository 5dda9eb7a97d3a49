/*
 * Checks the e-mail and push notification screens against the server. It covers what they show
 * after loading, that a switched setting reaches the server and leaves its analytics record, and
 * the error, retry and device-settings cases. serverSettings reads the settings straight from the
 * server with the authentication service, so the saved value is checked apart from the screen. The
 * tests open the notification activities directly after signing in, and the sign-in decides whose
 * settings are asked for.
 */
package com.calnovo.app.profile

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsActivity
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsActivity
import com.calnovo.services.StubBackend
import com.calnovo.services.service.AuthenticationServiceImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program

/**
 * The e-mail and push notification settings, read from and saved to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class NotificationSettingsTest {

    @get:Rule
    val program = Program()

    /**
     * This call blocks the test thread until the server answers.
     */
    private fun serverSettings() = runBlocking {
        AuthenticationServiceImpl(program.backend.adapter, StubBackend.PROJECT_ID, StubBackend.DIRECTORY_ID)
            .getNotificationsData(StubBackend.READER).preferences.notificationSettings
    }

    /** Turns on the switch that shows off, the only one that does. */
    private fun switchOn() = program.compose.onNode(isToggleable() and isOff()).performClick()

    @Test
    fun anEmailSwitchShowsTheUsersChoiceAndSavesTheChange() {
        program.signIn()
        program.start(EmailNotificationsActivity::class.java)
        // The user chose promotions; new issues is offered and was never chosen.
        program.shows("Offers and promotions")
        program.shows("New issues")

        // New issues is the only switch that is off, so this turns it on.
        switchOn()

        // The change reaches the server whatever the load: wait for it there, then for its record.
        program.waitFor { serverSettings().emailNotifications.emailNewIssuePublished.takeIf { it == true } }
        program.waitFor { ("event ActionEmailNewIssuesChange" in records()).takeIf { it } }
    }

    @Test
    fun anEmailLoadThatTheServerRefusesEndsInAnError() {
        // Signed in as the reader, the other user's settings are refused.
        program.signIn(user = 8)

        program.start(EmailNotificationsActivity::class.java)

        // The refused load leaves the screen on its general error text.
        program.shows("Something went wrong. Please try again.")
    }

    @Test
    fun pushSwitchesFollowTheProjectAndAChangeIsSaved() {
        program.signIn()
        program.start(PushNotificationsActivity::class.java)
        program.shows("Offers and promotions")
        // The project's settings offer no recommended stories. With the device's notifications
        // enabled, the notice that leads to the device settings is absent.
        program.compose.onNodeWithText("Recommended stories").assertDoesNotExist()
        program.compose.onNodeWithText("Open device settings").assertDoesNotExist()
        program.shows("New issues")

        // This is the second switch in tree order; the server check below shows it is the new
        // issues one.
        program.compose.onAllNodes(isToggleable())[1].performClick()

        program.waitFor { serverSettings().pushNotifications.pushNewIssuePublished.takeIf { it == true } }
        program.waitFor { ("event ActionPushNewIssuesChange" in records()).takeIf { it } }
    }

    @Test
    fun aPushChangeTheServerRefusesOffersARetry() {
        program.signIn()
        program.start(PushNotificationsActivity::class.java)
        program.shows("Offers and promotions")
        // With the server stopped the save fails, and the screen shows the connection error.
        program.backend.server.stop()

        program.compose.onAllNodes(isToggleable())[0].performClick()

        program.shows("No internet connection. Check your connection and try again.")
    }

    @Test
    fun withTheDevicesNotificationsOffANoticeLeadsToTheDeviceSettings() {
        program.signIn()
        val notifications = program.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Robolectric's notification manager now reports notifications as disabled, which makes
        // the screen show the notice.
        shadowOf(notifications).setNotificationsEnabled(false)
        program.start(PushNotificationsActivity::class.java)

        program.press("Open device settings")

        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, program.nextStarted().action)
    }
}
