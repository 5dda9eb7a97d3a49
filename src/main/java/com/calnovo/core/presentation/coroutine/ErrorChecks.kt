package com.calnovo.core.presentation.coroutine

import com.calnovo.core.domain.exception.CalnovoErrorType
import retrofit2.HttpException
import java.io.IOException

/**
 * The request never reached the server or got no answer: no network, timeouts, refused connections;
 * or a download was refused on the connection there is (mobile data, with downloads on Wi-Fi only).
 */
fun Throwable?.isConnectionException(): Boolean = this is IOException || this is CalnovoErrorType.MobileDataDownloadNotAllowed

fun Throwable?.isNetworkError(): Boolean = isConnectionException()

fun Throwable?.isNoNetworkError(): Boolean = isConnectionException()

@JvmName("isNetworkErrorOf")
fun isNetworkError(error: Throwable?): Boolean = error.isConnectionException()

fun isNetworkException(error: Throwable?): Boolean = error.isConnectionException()

/** The server answered with an HTTP error. */
fun Throwable?.isServerException(): Boolean = this is HttpException

/** The server rejected the request itself (an HTTP 4xx answer). */
fun Throwable?.isApiError(): Boolean = this is HttpException && code() in 400..499
