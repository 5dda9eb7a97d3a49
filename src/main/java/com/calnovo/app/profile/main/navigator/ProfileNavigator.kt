/*
 * Opens the profile area's screens by sending intent builders to the navigation dispatcher.
 * Section methods go through open, which asks ProfileActivity for an intent naming the section,
 * while the rest build their own intents. Both kinds reach start, which wraps the builder in a
 * lambda that the dispatcher runs with a Context to start the activity.
 */
package com.calnovo.app.profile.main.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.profile.main.presentation.view.ProfileActivity.Section
import com.calnovo.app.profile.preferences.notification.presentation.email.EmailNotificationsActivity
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivity
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsActivity
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

/**
 * Opens the screens of the profile area: each preferences section in [ProfileActivity], the
 * notification settings and the library sync in their own activities, the device's notification
 * settings and sign-in.
 */
class ProfileNavigator @Inject constructor(
    private val context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {
    /**
     * Each section opens a new ProfileActivity, which shows the fragment mapped to that section.
     */
    fun navigateToLibraryPreferences() = open(Section.LIBRARY)
    fun navigateToDownloadOptionsPreferences() = open(Section.DOWNLOAD)
    fun navigateToReaderPreferences() = open(Section.READER)
    fun navigateToDisplayPreferences() = open(Section.DISPLAY)
    fun navigateToNotificationsPreferences() = open(Section.NOTIFICATIONS)
    fun navigateToHowToNavigate() = open(Section.HOW_TO_NAVIGATE)
    fun navigateToPreferences() = open(Section.PREFERENCES)
    fun navigateToSupport() = open(Section.SUPPORT)
    fun navigateToAbout() = open(Section.ABOUT)
    fun navigateToAccount() = open(Section.ACCOUNT)
    fun navigateToDevices() = open(Section.DEVICES)
    fun navigateToUserId() = open(Section.USER_ID)

    /** Signing in, for what needs an account. */
    fun navigateToWelcome() = start { ZenithAuthActivity.getCallingIntent(it, ZenithAuthActivity.Screen.LOGIN, SOURCE_SCREEN) }

    fun navigateToEmailNotifications() = start { EmailNotificationsActivity.getCallingIntent(it) }
    fun navigateToPushNotifications() = start { PushNotificationsActivity.getCallingIntent(it) }
    fun navigateToSyncLibrary() = start { Intent(it, SyncLibraryActivity::class.java) }

    /** The system screen where the user allows this app's notifications. */
    fun navigateToNotificationsDeviceSettings() = start {
        // The app is named twice, as the package extra and as a package: URI, both taken from the
        // injected context's package name.
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .setData(Uri.fromParts("package", context.packageName, null))
    }

    private fun open(section: Section) = start { ProfileActivity.getCallingIntent(it, section) }

    /**
     * The builder is called with the context the dispatcher supplies when it runs the lambda, not
     * when this method is called. That same context then starts the activity.
     */
    private fun start(intent: (Context) -> Intent) = navigationDispatcher.emit { it.startActivity(intent(it)) }

    private companion object {
        /**
         * Tells the sign-in screen that it was opened from preferences.
         */
        const val SOURCE_SCREEN = "Preferences"
    }
}
