/*
 * Gathers what the notification permission flow needs: login state, session start registration,
 * recording that a request was made, and the decision whether to ask for POST_NOTIFICATIONS. Each
 * method forwards to an injected repository or manager, except the decision, which combines them.
 */
package app.main

import android.Manifest.permission.POST_NOTIFICATIONS
import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import user.UserManagerRepository
import configuration.ConfigurationRepository
import platform.BuildVersionProvider
import javax.inject.Inject

class NotificationPermissionChecker @Inject constructor(
    private val application: Application,
    private val analyticsTrackerManager: AnalyticsTrackerManager,
    private val userManagerRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val buildVersionProvider: BuildVersionProvider
){
    fun isUserLogged(): Boolean {
        return userManagerRepository.isUserLogged()
    }

    fun registerSessionStart() {
        analyticsTrackerManager.registerSessionStart()
    }

    fun setRequestedNotificationPermission() {
        userManagerRepository.setRequestedNotificationPermission()
    }

    /**
     * Suppresses the lint warning for the newer-API POST_NOTIFICATIONS constant, since the version
     * check below goes through buildVersionProvider.
     */
    @SuppressLint("InlinedApi")
    fun shouldRequestNotificationPermission(isUserLogged: Boolean): Boolean {
        val api = buildVersionProvider.getSdkVersion()
        // Conditions are checked left to right and stop at the first false one: API 33 or higher,
        // flag enabled, logged in or never asked, and permission not granted. A logged-in user can
        // be asked again, but a logged-out user only once. For example, SDK 32 returns false at
        // once.
        return api >= Build.VERSION_CODES.TIRAMISU &&
                configurationRepository.isNotificationPermissionRequestEnabled() &&
                (isUserLogged || !userManagerRepository.hasRequestedNotificationPermission()) &&
                ContextCompat.checkSelfPermission(
                    application,
                    POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
    }
}
