/*
 * Checks the preferences list and the notifications hub it leads to, with and without a signed-in
 * user. Started intents are only recorded, so each test checks the intent and then opens the next
 * section itself.
 */
package com.calnovo.app.profile

import androidx.compose.ui.test.onNodeWithText
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.profile.main.presentation.view.ProfileActivity.Section
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program

/**
 * The preferences list and the notifications hub, with the user's notification
 * settings from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class PreferencesTest {

    @get:Rule
    val program = Program()

    @Test
    fun aSignedInUserOpensTheNotificationsTheProjectHasAndThenItsEmailSettings() {
        program.signIn()
        // The controller is kept so this screen can be destroyed before the hub is opened.
        val preferences = program.profile(Section.PREFERENCES)
        program.shows("Display")

        program.press("Notifications")

        val hub = program.nextStarted()
        assertEquals(ProfileActivity::class.java.name to "NOTIFICATIONS", hub.component?.className to hub.getStringExtra("section"))
        // The press also leaves an analytics click record.
        assertTrue("event ClickNotificationsPreferences" in records())
        preferences.pause().stop().destroy()
        program.profile(Section.NOTIFICATIONS)
        // For the signed-in user the hub lists push notifications, and Email notifications starts
        // its own activity.
        program.shows("Push notifications")
        program.press("Email notifications")
        assertEquals(EmailNotificationsActivity::class.java.name, program.nextStarted().component?.className)
    }

    @Test
    fun withoutAUserThereAreNoNotifications() {
        // There is no sign-in here, so there is no user, and the list leaves the Notifications
        // entry out.
        program.profile(Section.PREFERENCES)

        program.shows("Display")

        program.compose.onNodeWithText("Notifications").assertDoesNotExist()
    }
}
