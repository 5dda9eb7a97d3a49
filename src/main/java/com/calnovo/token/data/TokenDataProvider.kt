package com.calnovo.token.data

/** What the app hands the token layer at start-up: its listener and its tracking id. */
object TokenDataProvider {
    var tokenListener: TokenEventListener? = null
        private set

    private var trackingIdValue: String? = null

    /** Sent with the tracking request that turns a session into a user token. */
    val trackingId: String?
        get() = trackingIdValue

    fun setTokenEventListener(listener: TokenEventListener?) {
        tokenListener = listener
    }

    fun setTrackingId(id: String?) {
        trackingIdValue = id
    }
}
