package com.calnovo.payments.domain.model

/** What a product sells, by the product type the server gives it. */
enum class SubscriptionType(val value: Int) {
    UNKNOWN(0),
    ISSUE(1),
    SUBSCRIPTION(2);

    companion object {
        fun fromValue(type: Int): SubscriptionType = entries.firstOrNull { it.value == type } ?: UNKNOWN
    }
}
