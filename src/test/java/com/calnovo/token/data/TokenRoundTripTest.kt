/*
 * Runs the token layer as StubBackend wires it, with its tokenRepository, tokenInteractor and
 * deviceRepository, against the backend. Each test checks which token type ends up stored and
 * which listener events fire. A test that needs a user registers a Listener on TokenDataProvider
 * before asking for a token, because the interactor's choice of tracking or fallback depends on
 * it.
 */
package com.calnovo.token.data

import com.calnovo.services.StubBackend
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.StubBackend.Companion.READER
import com.calnovo.services.devicelimit.service.DeviceLimitService
import com.calnovo.services.service.NewsstandsServiceImpl
import com.calnovo.token.data.remote.AuthRetrofit
import com.calnovo.token.domain.model.ApiToken.Type
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Providing, refreshing, saving and clearing API tokens through the token layer as the app builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TokenRoundTripTest {

    @get:Rule
    val backend = StubBackend()

    /**
     * Records each callback as a string in arrival order; userId is READER so tracking targets the
     * signed-in user, and logged tells the interactor whether a user is signed in.
     */
    private class Listener(private val logged: Boolean) : TokenEventListener {
        val events = mutableListOf<String>()
        override val userId = READER
        override fun isUserLogged() = logged
        override suspend fun onDeviceLimitForcedLogOut() { events += "forced log-out" }
        override suspend fun onUserTokenPermanentlyExpired() { events += "expired" }
        override suspend fun onTrackingResult(responseCode: Int) { events += "tracking $responseCode" }
    }

    @Test
    fun `a signed-out app calls the API with an anonymous token it fetched`() = runBlocking {
        // No sign-in here, so this first call makes the token layer fetch an anonymous token.
        val newsstands = NewsstandsServiceImpl(backend.adapter, PROJECT_ID).getNewsstands()

        assertEquals(listOf("United States", "España"), newsstands.map { it.name })
        assertEquals(Type.V3Anonymous, backend.tokenRepository.getToken()!!.type)
    }

    @Test
    fun `a signed-in user without a token is tracked into a user token`() {
        val listener = Listener(logged = true).also { TokenDataProvider.setTokenEventListener(it) }

        // getApiToken blocks rather than suspends, hence no runBlocking: with nothing stored and a
        // logged user it fetches an anonymous token and tracks it into a user one.
        assertEquals(Type.V3User, backend.tokenInteractor.getApiToken()!!.type)
        assertEquals(listOf("tracking 200"), listener.events)
    }

    @Test
    fun `a device removed from the account is logged out at its next refresh`() = runBlocking {
        backend.signIn()
        val listener = Listener(logged = true).also { TokenDataProvider.setTokenEventListener(it) }
        val devices = DeviceLimitService(backend.adapter, PROJECT_ID)
        val thisDevice = devices.getDevices(READER).single { it.current }

        devices.removeDevice(READER, thisDevice.id)
        // expiresAt 0 marks the saved token expired, so the next getApiToken must refresh it.
        backend.tokenRepository.saveToken(backend.tokenRepository.getToken()!!.copy(expiresAt = 0))

        // The refresh is refused for the removed device; the interactor falls back to an anonymous
        // token and reports a forced log-out.
        assertEquals(Type.V3Anonymous, backend.tokenInteractor.getApiToken()!!.type)
        assertEquals(listOf("forced log-out"), listener.events)
    }

    @Test
    fun `a saved token outlives its repository until it is cleared`() = runBlocking {
        backend.signIn()
        // A second repository over the same context, with a no-op logger, reads what the first one
        // saved.
        val again = TokenRepositoryImpl(
            backend.context,
            AuthRetrofit(OkHttpClient(), AppLogger { }),
            backend.deviceRepository,
        )
        assertEquals(backend.tokenRepository.getToken(), again.getToken())

        backend.tokenInteractor.clearToken()

        // Clearing through the interactor is seen by the second repository, so its getToken reads
        // storage on each call rather than a copy of its own.
        assertNull(again.getToken())
    }
}
