package com.calnovo.core.domain.exception

/**
 * The app errors that callers tell apart by type.
 */
sealed class CalnovoErrorType(message: String? = null) : CalnovoException(message) {

    /** The server refused the user's credentials; [code] is the server's error code. */
    class AuthenticationException(val code: Int = 0, message: String? = null) : CalnovoErrorType(message)

    /** A borrowed issue can no longer be read. */
    class CheckoutExpiredException : CalnovoErrorType()

    /** A download was refused because downloads over mobile data are turned off. */
    class MobileDataDownloadNotAllowed : CalnovoErrorType()

    /** This app version is no longer supported. */
    class AndroidVersionException : CalnovoErrorType()
}
