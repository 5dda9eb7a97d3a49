package com.calnovo.services.model.response

data class UserDto(val id: Long, val email: String, val name: String)

/** A signed-in user and the user token made for this device ([expiresIn] in seconds). */
data class LoginResponseDto(
    val user: UserDto,
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long,
)

data class NotificationsDataDto(
    val projectConfiguration: ProjectNotificationsDto,
    val preferences: NotificationPreferencesDto,
)

/** Which notifications the project offers at all. */
data class ProjectNotificationsDto(
    val emailPromotions: Boolean,
    val emailNewIssuePublished: Boolean,
    val pushPromotions: Boolean,
    val pushNewIssuePublished: Boolean,
    val pushContentDiscovery: Boolean,
)

data class NotificationPreferencesDto(val notificationSettings: NotificationSettingsDto)

data class NotificationSettingsDto(
    val emailNotifications: EmailNotificationsDto,
    val pushNotifications: PushNotificationsDto,
)

/** The user's choices; null where the user never chose. */
data class EmailNotificationsDto(val emailPromotions: Boolean?, val emailNewIssuePublished: Boolean?)

data class PushNotificationsDto(
    val pushPromotions: Boolean?,
    val pushNewIssuePublished: Boolean?,
    val pushContentDiscovery: Boolean?,
)

/** What the user may read: a whole publication (issueId null) or one issue, until [expires]. */
data class EntitlementDto(val publicationId: Int, val issueId: Int?, val type: String, val expires: Long?)

data class OrderResponseDto(val id: Long, val total: Double, val currency: CurrencyDto?, val verified: Boolean)

/** An issue of the user's library; [checkoutExpires] is set for borrowed issues. */
data class LibraryIssueDto(
    val issueId: Int,
    val publicationId: Int,
    val name: String,
    val publicationName: String,
    val coverImage: String,
    val archived: Boolean,
    val checkoutExpires: Long?,
    val date: String? = null,
    /** The issue has a text (XML) version, which the user may read when [allowXml]. */
    val hasXml: Boolean = false,
    val allowXml: Boolean = false,
)

data class DeviceDto(val id: String, val name: String, val lastSignIn: Long, val current: Boolean)
