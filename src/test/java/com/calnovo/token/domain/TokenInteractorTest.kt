/*
 * Tests how TokenInteractor chooses among a stored token, an anonymous fetch, tracking into a user
 * token and a user refresh. It runs against an in-memory TokenRepository whose three fetches are
 * lambdas that each test swaps to succeed or throw. Tokens logs each fetch that returns, by name,
 * so tests can assert which fetches ran and in what order, while the Listener records the
 * interactor's reports. The listener is set on TokenDataProvider, which is shared across tests, so
 * tearDown sets it back to null. getApiToken is called from plain test threads and blocks until it
 * has an answer.
 */
package com.calnovo.token.domain

import com.calnovo.token.data.TokenDataProvider
import com.calnovo.token.data.TokenEventListener
import com.calnovo.token.data.remote.TokenResponse
import com.calnovo.token.domain.model.ApiToken
import com.calnovo.token.domain.model.ApiToken.Type
import java.io.IOException
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import kotlinx.coroutines.delay
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class TokenInteractorTest {

    /**
     * A fetch is logged only after its lambda returns, so one that throws leaves no entry in
     * calls.
     */
    private class Tokens : TokenRepository {
        var stored: ApiToken? = null
        val calls = mutableListOf<String>()
        /**
         * Defaults: the anonymous response has no refresh token, while tracking and user refresh
         * give refresh-1 and refresh-2.
         */
        var anonymous: suspend () -> TokenResponse = { TokenResponse("anonymous", null, 3600) }
        var user: suspend () -> TokenResponse = { TokenResponse("user", "refresh-2", 3600) }
        var tracking: suspend (Long, String) -> TokenResponse = { _, _ -> TokenResponse("tracked", "refresh-1", 3600) }

        override suspend fun fetchAnonymousToken() = anonymous().also { calls += "anonymous" }
        override suspend fun fetchUserToken() = user().also { calls += "user" }
        override suspend fun trackToken(userId: Long, token: String) = tracking(userId, token).also { calls += "track $userId $token" }
        override fun getToken() = stored
        override fun saveToken(apiToken: ApiToken) { stored = apiToken }
        override fun clearToken() { stored = null }
    }

    private class Listener(private val logged: Boolean) : TokenEventListener {
        val events = mutableListOf<String>()
        /**
         * Fixed at 7, which shows up as the first argument of trackToken.
         */
        override val userId = 7L
        override fun isUserLogged() = logged
        override suspend fun onDeviceLimitForcedLogOut() { events += "forced log-out" }
        override suspend fun onUserTokenPermanentlyExpired() { events += "expired" }
        override suspend fun onTrackingResult(responseCode: Int) { events += "tracking $responseCode" }
    }

    private val tokens = Tokens()
    private val interactor = TokenInteractor(tokens)

    private fun listen(logged: Boolean) = Listener(logged).also { TokenDataProvider.setTokenEventListener(it) }

    /**
     * The HttpException Retrofit raises for a non-2xx response, here with the given status and raw
     * body.
     */
    private fun refused(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody()))

    /**
     * expiresAt 0 is long past, so the interactor must refresh; the token is both stored and
     * returned so tests can assertSame on it.
     */
    private fun expiredUserToken() = ApiToken("old", "refresh-1", 0, Type.V3User).also { tokens.stored = it }

    @After
    fun tearDown() {
        // The listener registration outlives the test instance, so it is cleared to keep one
        // test's listener out of the next.
        TokenDataProvider.setTokenEventListener(null)
    }

    @Test
    fun `a stored token that has not expired is handed out without a fetch`() {
        val token = ApiToken.create("user", "refresh", 3600, Type.V3User).also { tokens.stored = it }

        // The very same instance comes back and calls stays empty: a valid token needs no fetch.
        assertSame(token, interactor.getApiToken())
        assertEquals(emptyList<String>(), tokens.calls)
    }

    @Test
    fun `without a token a signed-out app gets an anonymous one and keeps it`() {
        listen(logged = false)

        val token = interactor.getApiToken()!!

        assertEquals("anonymous" to Type.V3Anonymous, token.accessToken to token.type)
        // The fetched anonymous token is saved as the same instance that getApiToken returns.
        assertSame(token, tokens.stored)
    }

    @Test
    fun `without a token a signed-in user is tracked into a user token`() {
        val listener = listen(logged = true)

        val token = interactor.getApiToken()!!

        // The anonymous fetch comes first, and its access token is what gets tracked for user 7.
        assertEquals(listOf("anonymous", "track 7 anonymous"), tokens.calls)
        assertEquals("tracked" to Type.V3User, token.accessToken to token.type)
        // A successful tracking is reported as 200.
        assertEquals(listOf("tracking 200"), listener.events)
    }

    @Test
    fun `a failed tracking keeps the anonymous token and reports the code, or -1 without one`() {
        val listener = listen(logged = true)
        tokens.tracking = { _, _ -> throw refused(404, "{}") }
        assertEquals(Type.V3Anonymous, interactor.getApiToken()!!.type)

        // Cleared so the next call starts over from an anonymous fetch.
        tokens.stored = null
        tokens.tracking = { _, _ -> throw IOException("offline") }
        assertEquals(Type.V3Anonymous, interactor.getApiToken()!!.type)

        // An HTTP refusal reports its status; an IOException has no response, so it reports -1.
        assertEquals(listOf("tracking 404", "tracking -1"), listener.events)
    }

    @Test
    fun `an expired user token is refreshed as a user token`() {
        expiredUserToken()

        val token = interactor.getApiToken()!!

        assertEquals("user" to Type.V3User, token.accessToken to token.type)
        // An expired user token goes straight to the user refresh, with no anonymous fetch.
        assertEquals(listOf("user"), tokens.calls)
    }

    @Test
    fun `a refusal for the device limit logs out and falls back to an anonymous token`() {
        val listener = listen(logged = true)
        expiredUserToken()
        // Refused with 403 and this body code; since the lambda throws, calls gets no user entry.
        tokens.user = { throw refused(403, """{"code":1020100051,"message":"signed out"}""") }

        val token = interactor.getApiToken()!!

        assertEquals(listOf("forced log-out"), listener.events)
        assertEquals(Type.V3Anonymous, token.type)
        // The fallback anonymous token is stored, replacing the expired user token.
        assertSame(token, tokens.stored)
    }

    @Test
    fun `any other 4xx refusal expires the user for good`() {
        val listener = listen(logged = true)
        expiredUserToken()
        tokens.user = { throw refused(401, """{"code":1020100050}""") }

        assertEquals(Type.V3Anonymous, interactor.getApiToken()!!.type)
        assertEquals(listOf("expired"), listener.events)

        expiredUserToken()
        // An empty body ends the same way, so the outcome does not depend on a parsable body code.
        tokens.user = { throw refused(401, "") }
        assertEquals(Type.V3Anonymous, interactor.getApiToken()!!.type)
        // Events accumulate on the same listener, hence the two expired entries.
        assertEquals(listOf("expired", "expired"), listener.events)
    }

    @Test
    fun `a server failure keeps the stale token and a failed first fetch gives none`() {
        val listener = listen(logged = true)
        val stale = expiredUserToken()
        tokens.user = { throw refused(500, "") }

        // A 500 leaves the expired token in place and returned: the caller gets a stale token, not
        // null, and no event fires.
        assertSame(stale, interactor.getApiToken())
        assertSame(stale, tokens.stored)
        assertEquals(emptyList<String>(), listener.events)

        listen(logged = false)
        tokens.stored = null
        tokens.anonymous = { throw IOException("offline") }
        // With nothing stored and the anonymous fetch failing, getApiToken returns null instead of
        // throwing.
        assertNull(interactor.getApiToken())
    }

    @Test
    fun `callers that ask at once share one fetch`() {
        // Holds both threads until countDown, so their calls start together.
        val start = CountDownLatch(1)
        // The 200 ms delay keeps the first fetch in flight while the second caller arrives.
        tokens.anonymous = { delay(200); TokenResponse("anonymous", null, 3600) }
        val results = arrayOfNulls<ApiToken>(2)
        val threads = (0..1).map { i -> thread { start.await(); results[i] = interactor.getApiToken() } }

        start.countDown()
        // join makes the threads' writes to results visible to this thread before the asserts.
        threads.forEach { it.join() }

        assertEquals(listOf("anonymous"), tokens.calls)
        // Both callers receive the one instance that the single fetch produced.
        assertSame(results[0], results[1])
    }
}
