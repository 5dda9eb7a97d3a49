package com.calnovo.app.consent.domain.model

/**
 * A purpose the user is asked to consent to. [key] names it in the configuration, in the stored
 * choices and in the consent string sent with analytics.
 */
enum class ConsentCategory(val key: String) {
    Essential("essential"),
    Analytics("analytics"),
    Personalization("personalization");

    companion object {
        fun fromString(key: String) = entries.first { it.key == key }
    }
}
