/*
 * Immutable value holder for three push notification opt-in flags.
 */
package com.calnovo.app.profile.preferences.notification.presentation.push

data class PushNotifications(
    val allowPushContentDiscovery: Boolean,
    val allowPushNewIssuePublished: Boolean,
    val allowPushPromotions: Boolean
)
