/*
 * Models the server's notification settings and maps the response into them. toNotificationsData
 * copies the project configuration field by field, keeps the e-mail choices as the response's own
 * object, and rebuilds the push choices as plain Booleans.
 */
package com.calnovo.app.profile.preferences.notification.domain

import com.calnovo.services.model.response.EmailNotificationsDto
import com.calnovo.services.model.response.NotificationsDataDto

/**
 * The notifications the project offers ([projectConfiguration]) and the user's choices among them
 * ([preferences]). A push notification the user never chose counts as off; an e-mail one stays
 * unknown (null).
 */
data class NotificationsData(
    val projectConfiguration: NotificationConfiguration,
    val preferences: NotificationPreferences,
)

data class NotificationConfiguration(
    val emailPromotions: Boolean,
    val emailNewIssuePublished: Boolean,
    val pushPromotions: Boolean,
    val pushNewIssuePublished: Boolean,
    val pushContentDiscovery: Boolean,
)

data class NotificationPreferences(val notificationSettings: NotificationSettings)

data class NotificationSettings(
    val emailNotifications: EmailNotificationsDto,
    val pushNotifications: PushNotifications,
)

fun NotificationsDataDto.toNotificationsData(): NotificationsData = NotificationsData(
    projectConfiguration = with(projectConfiguration) {
        /**
         * The arguments are positional and all Boolean, so they must follow
         * NotificationConfiguration's order; swapping two would still compile and quietly mix up,
         * say, promotions and new-issue alerts.
         */
        NotificationConfiguration(emailPromotions, emailNewIssuePublished, pushPromotions, pushNewIssuePublished, pushContentDiscovery)
    },
    preferences = with(preferences.notificationSettings) {
        // Each push flag is compared with == true, so null and false both become false and only
        // true stays true; the e-mail settings object passes through unchanged.
        NotificationPreferences(
            NotificationSettings(
                emailNotifications = emailNotifications,
                pushNotifications = PushNotifications(
                    pushContentDiscovery = pushNotifications.pushContentDiscovery == true,
                    pushNewIssuePublished = pushNotifications.pushNewIssuePublished == true,
                    pushPromotions = pushNotifications.pushPromotions == true,
                ),
            )
        )
    },
)
