package com.calnovo.payments.domain.model

/** How long one period of a subscription runs, read from an ISO-8601 period such as `P1M`. */
enum class SubscriptionTimePeriod {
    Day, Week, Month, Year, Unknown;

    companion object {
        fun fromPeriod(period: String?): SubscriptionTimePeriod = when (period?.lastOrNull()) {
            'D' -> Day
            'W' -> Week
            'M' -> Month
            'Y' -> Year
            else -> Unknown
        }
    }
}
