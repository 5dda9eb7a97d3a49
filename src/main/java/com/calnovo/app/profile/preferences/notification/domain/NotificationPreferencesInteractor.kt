/*
 * Keeps two local on/off flags for the notification kinds the project offers, and reads or updates
 * the user's notification choices on the server. The flags live in SharedPreferences and are read
 * with a default of false, so both getters report false until a setter runs. The server calls look
 * up the current user id on each call.
 */
package com.calnovo.app.profile.preferences.notification.domain

import android.content.SharedPreferences
import com.calnovo.services.model.request.PushNotificationsRequestDto
import servicerepository.AuthenticationRepository
import user.UserManagerRepository
import javax.inject.Inject

/**
 * The signed-in user's notification settings on the server, and which kinds the project offers as
 * last seen by the preferences screen.
 */
class NotificationPreferencesInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val preferences: SharedPreferences,
) {
    fun getProjectHasEmailNotifications(): Boolean = preferences.getBoolean(KEY_PROJECT_HAS_EMAIL_NOTIFICATIONS, false)

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * getter called right after sees the new value.
     */
    fun setProjectHasEmailNotifications(hasEmailNotifications: Boolean) =
        preferences.edit().putBoolean(KEY_PROJECT_HAS_EMAIL_NOTIFICATIONS, hasEmailNotifications).apply()

    fun getProjectHasPushNotifications(): Boolean = preferences.getBoolean(KEY_PROJECT_HAS_PUSH_NOTIFICATIONS, false)

    fun setProjectHasPushNotifications(hasPushNotifications: Boolean) =
        preferences.edit().putBoolean(KEY_PROJECT_HAS_PUSH_NOTIFICATIONS, hasPushNotifications).apply()

    /**
     * Fetches the current user's settings and maps them through toNotificationsData before
     * returning.
     */
    suspend fun getNotifications(): NotificationsData =
        authenticationRepository.getNotificationsData(userManagerRepository.getUserId()).toNotificationsData()

    suspend fun setPushNotificationsValue(request: PushNotificationsRequestDto) =
        authenticationRepository.updatePushNotifications(userManagerRepository.getUserId(), request)

    companion object {
        const val KEY_PROJECT_HAS_EMAIL_NOTIFICATIONS = "project_has_email_notifications"
        const val KEY_PROJECT_HAS_PUSH_NOTIFICATIONS = "project_has_push_notifications"
    }
}
