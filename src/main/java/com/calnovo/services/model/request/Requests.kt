/*
 * Request bodies for the services. An order wraps a Play purchase and says whether it buys a
 * subscription or a single issue. The others carry login details, email and push notification
 * toggles by name, and an archive flag for a set of issue ids.
 */
package com.calnovo.services.model.request

/** A Play purchase as the order endpoint takes it; [transactedDate] is epoch milliseconds. */
data class GooglePurchase(
    val productID: String,
    val token: String,
    val transactedDate: String,
    val bundleId: String,
    val sku: String?,
) {
    /**
     * Returns the same value as productID under a lower-camel name.
     */
    val productId: String
        get() = productID
}

enum class PurchaseMode { SUBSCRIPTION, SINGLE_ISSUE }

data class OrderRequestDto(
    val publicationId: Int,
    val issueId: Int?,
    val mode: PurchaseMode,
    val purchase: GooglePurchase,
)

data class LoginRequestDto(
    val email: String,
    val password: String,
    val deviceId: String,
    val deviceName: String,
    val directoryId: Int,
)

data class EmailNotificationRequestDto(val name: String, val value: Boolean)

data class EmailNotificationsRequestDto(val notifications: List<EmailNotificationRequestDto>)

data class PushNotificationRequestDto(val name: String, val value: Boolean)

data class PushNotificationsRequestDto(val notifications: List<PushNotificationRequestDto>)

data class LibraryArchiveRequestDto(val issueIds: List<Int>, val archived: Boolean)
