package com.calnovo.core.domain.exception

/**
 * An error raised by the app's own logic (as opposed to a failed connection or an HTTP error).
 */
open class CalnovoException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
