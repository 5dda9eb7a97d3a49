/*
 * Home-screen facade over NotificationPermissionChecker. Login state, session start and the
 * notification-permission request flag all live in the checker, and this class keeps no state of
 * its own.
 */
package home

import android.content.Context
import app.main.NotificationPermissionChecker
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import configuration.ConfigurationRepository
import user.UserManagerRepository
import javax.inject.Inject

/**
 * The home screen's session and notification-permission rules.
 */
class HomeInteractor @Inject constructor(
    context: Context,
    analyticsTrackerManager: AnalyticsTrackerManager,
    userManagerRepository: UserManagerRepository,
    configurationRepository: ConfigurationRepository,
    private val notificationPermissionChecker: NotificationPermissionChecker,
) {
    fun isUserLogged() = notificationPermissionChecker.isUserLogged()

    /**
     * Call this when a session begins, so the checker records the start.
     */
    fun registerSessionStart() = notificationPermissionChecker.registerSessionStart()

    fun setRequestedNotificationPermission() = notificationPermissionChecker.setRequestedNotificationPermission()

    /**
     * Reads the login state from isUserLogged at each call and passes it to the checker along with
     * the question.
     */
    fun shouldRequestNotificationPermission() =
        notificationPermissionChecker.shouldRequestNotificationPermission(isUserLogged())
}
