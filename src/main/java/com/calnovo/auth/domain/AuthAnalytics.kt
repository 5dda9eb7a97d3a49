package com.calnovo.auth.domain

import analytics.Analytics
import javax.inject.Inject

class AuthAnalytics @Inject constructor(private val analytics: Analytics) {

    /** A sign-out, by the user or forced by the server; [reason] tells which. */
    fun trackSignOut(reason: String) = analytics.trackEvent(SignOut, mapOf(Reason to reason))

    /** The answer to turning a session into a user token: an HTTP code, or -1 without one. */
    fun trackTokenTracking(responseCode: Int) = analytics.trackEvent(TokenTracking, mapOf(ResponseCode to responseCode.toString()))

    companion object {
        const val SignOut = "SignOut"
        const val TokenTracking = "TokenTracking"
        const val Reason = "reason"
        const val ResponseCode = "responseCode"
        const val REASON_USER = "User"
        const val REASON_DEVICE_LIMIT = "DeviceLimit"
        const val REASON_TOKEN_EXPIRED = "TokenExpired"
    }
}
