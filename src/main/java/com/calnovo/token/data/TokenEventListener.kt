package com.calnovo.token.data

/** What the token layer tells the app about the signed-in user. */
interface TokenEventListener {
    val userId: Long

    fun isUserLogged(): Boolean

    /** The server refused the user token because the device limit signed this device out. */
    suspend fun onDeviceLimitForcedLogOut()

    /** The server refused the user token for good (any other 4xx). */
    suspend fun onUserTokenPermanentlyExpired()

    /** The result of turning the session into a user token: an HTTP code, or -1 without one. */
    suspend fun onTrackingResult(responseCode: Int)
}
