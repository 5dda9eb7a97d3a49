/*
 * Sends Zenith sign-in events to the analytics tracker. Each event has a fixed name, and its
 * parameters are keyed by the companion constants.
 */
package com.calnovo.auth.zenith.domain

import analytics.Analytics
import javax.inject.Inject

class ZenithAnalytics @Inject constructor(private val analytics: Analytics) {

    fun trackLoginClick(sourceScreen: String) =
        analytics.trackEvent("ClickZenithLogin", mapOf(PARAM_SOURCE_SCREEN to sourceScreen))

    fun trackRegisterClick(sourceScreen: String) =
        analytics.trackEvent("ClickZenithRegister", mapOf(PARAM_SOURCE_SCREEN to sourceScreen))

    /**
     * sourceScreen may be null; it is put into the map as null.
     */
    fun trackRegister(sourceScreen: String?) =
        analytics.trackEvent("ActionZenithRegister", mapOf(PARAM_SOURCE_SCREEN to sourceScreen))

    /** [method] is how the user got signed in: a password or a verified registration. */
    fun trackSignIn(method: String, sourceScreen: String?) =
        analytics.trackEvent("ActionZenithSignIn", mapOf(PARAM_METHOD to method, PARAM_SOURCE_SCREEN to sourceScreen))

    /**
     * Sent with an empty map, since a reset carries no source screen or method.
     */
    fun trackPasswordReset() = analytics.trackEvent("ActionZenithPasswordReset", emptyMap())

    companion object {
        // Parameter keys shared by the click, register and sign-in events.
        const val PARAM_SOURCE_SCREEN = "SourceScreen"
        const val PARAM_METHOD = "Method"
        // The values trackSignIn takes as method. The login form passes METHOD_PASSWORD.
        const val METHOD_PASSWORD = "Password"
        const val METHOD_REGISTRATION = "Registration"
    }
}
