package com.calnovo.core.domain.exception

/**
 * The app errors that callers tell apart by type.
 */
sealed class CalnovoErrorType(message: String? = null) : CalnovoException(message) {

    /**
     * The body of the server's answer to a refused user token: [code] 1020100051 means the device
     * was signed out by the device limit. Read from JSON, so it carries no Throwable state.
     */
    class AuthenticationException(val code: Int = 0)

    /** A borrowed issue can no longer be read. */
    class CheckoutExpiredException : CalnovoErrorType()

    /** A download was refused because downloads over mobile data are turned off. */
    class MobileDataDownloadNotAllowed : CalnovoErrorType()

    /** This app version is no longer supported. */
    class AndroidVersionException : CalnovoErrorType()
}
