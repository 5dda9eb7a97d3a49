/*
 * Starts the in-process stub server on a free port before each test and points the app's
 * environment at it through a system property. It then builds the device, token and Retrofit
 * clients over one shared OkHttpClient. before() must run before any lateinit field is read.
 * after() clears the token event listener and the property, then stops the server. signIn() logs
 * in through the app's authentication service and saves the returned tokens as a V3User ApiToken
 * in the interactor that the adapter's AuthInterceptors are given.
 */
package com.calnovo.services

import android.content.Context
import stubs.CalnovoStubServer
import androidx.test.core.app.ApplicationProvider
import com.calnovo.services.model.response.LoginResponseDto
import com.calnovo.services.service.AuthenticationServiceImpl
import com.calnovo.token.data.TokenDataProvider
import com.calnovo.token.data.TokenRepositoryImpl
import com.calnovo.token.data.remote.AuthInterceptors
import com.calnovo.token.data.remote.AuthRetrofit
import com.calnovo.token.domain.TokenInteractor
import com.calnovo.token.domain.model.ApiToken
import device.DeviceRepository
import environment.EnvironmentRepository
import logging.AppLogger
import network.AppRetrofitAdapter
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource

/**
 * The backend stand-in (stubs/) started in-process on a free port with the app pointed at it
 * through `calnovo.server`, and the app's API clients built as the component builds them.
 */
class StubBackend : ExternalResource() {
    lateinit var server: CalnovoStubServer
    lateinit var context: Context
    lateinit var deviceRepository: DeviceRepository
    lateinit var tokenRepository: TokenRepositoryImpl
    lateinit var tokenInteractor: TokenInteractor
    lateinit var adapter: AppRetrofitAdapter

    override fun before() {
        // Port 0 lets the system choose a free port, and port() reports the one actually bound.
        server = CalnovoStubServer.start(0)
        // Set before any client below is built, so each one is created while the property names
        // this server.
        System.setProperty(EnvironmentRepository.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}")
        context = ApplicationProvider.getApplicationContext()
        val httpClient = OkHttpClient()
        val logger = AppLogger { println(it) }
        deviceRepository = DeviceRepository(context, context.getSharedPreferences("device", Context.MODE_PRIVATE))
        tokenRepository = TokenRepositoryImpl(context, AuthRetrofit(httpClient, logger), deviceRepository)
        tokenInteractor = TokenInteractor(tokenRepository)
        adapter = AppRetrofitAdapter(httpClient, AuthInterceptors(tokenInteractor), logger, EnvironmentRepository())
    }

    override fun after() {
        // The listener is reset on TokenDataProvider itself, so one test's listener does not stay
        // in place for the next test.
        TokenDataProvider.setTokenEventListener(null)
        System.clearProperty(EnvironmentRepository.SERVER_PROPERTY)
        server.stop()
    }

    /** Signs a user in on this device and keeps the user token, as the sign-in flow does. */
    suspend fun signIn(email: String = "reader@example.com", password: String = "reading"): LoginResponseDto =
        AuthenticationServiceImpl(adapter, PROJECT_ID, DIRECTORY_ID)
            .login(email, password, deviceRepository.getDeviceId(), deviceRepository.getDeviceName())
            .also {
                // Saves the token pair with its expiry through the interactor the adapter's
                // AuthInterceptors use, as the sign-in flow does.
                tokenInteractor.saveToken(ApiToken.create(it.accessToken, it.refreshToken, it.expiresIn, ApiToken.Type.V3User))
            }

    companion object {
        const val PROJECT_ID = 99
        const val DIRECTORY_ID = 1
        const val READER = 7L
    }
}
