/*
 * Checks how five failure predicates classify one throwable each: an unknown host, HTTP 404 and
 * 503 errors, two app error types and null. Each case gives a list of booleans in a fixed order,
 * compared with the expected list.
 */
package com.calnovo.core.presentation.coroutine

import com.calnovo.core.domain.exception.CalnovoErrorType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException

class ErrorChecksTest {

    /**
     * Builds a Retrofit HttpException with the given status and an empty body; the 404 and 503
     * cases differ only in this code.
     */
    private fun http(code: Int) = HttpException(Response.error<Unit>(code, "".toResponseBody()))

    /** network, connection, server, api */
    private fun Throwable?.kinds() =
        listOf(isNetworkError(), isNetworkException(this), isConnectionException(), isServerException(), isApiError())

    @Test
    fun classifiesFailures() {
        assertEquals(listOf(true, true, true, false, false), UnknownHostException("api.example").kinds())
        assertEquals(listOf(false, false, false, true, true), http(404).kinds())
        // A 503 is a server error but, unlike a 404, not an API error.
        assertEquals(listOf(false, false, false, true, false), http(503).kinds())
        assertEquals(listOf(false, false, false, false, false), CalnovoErrorType.CheckoutExpiredException().kinds())
        // A download refused on mobile data counts as a connection failure: the library then asks for Wi-Fi.
        assertEquals(listOf(true, true, true, false, false), CalnovoErrorType.MobileDataDownloadNotAllowed().kinds())
        assertEquals(listOf(false, false, false, false, false), (null as Throwable?).kinds())
    }
}
