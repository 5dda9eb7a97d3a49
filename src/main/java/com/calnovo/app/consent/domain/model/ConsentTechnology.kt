package com.calnovo.app.consent.domain.model

/**
 * A service that a consent category switches; the configuration names it as spelled here.
 */
enum class ConsentTechnology {
    Localytics,
    Snowplow,
    FirebaseAnalytics,
    FirebaseCrashlytics;

    companion object {
        fun fromString(key: String) = valueOf(key)
    }
}
