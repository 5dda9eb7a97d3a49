/*
 * Implements TokenRepository by keeping one ApiToken as Gson JSON under a single key of a private
 * preferences file, and by calling the token endpoint through AuthRetrofit. All three fetches post
 * to the same endpoint with this installation's device id. They differ only in grant type and
 * extra fields: anonymous, refresh_token with the stored refresh token, or tracking with a user id
 * and an access token. Fetches only return the response; the caller stores it with saveToken.
 */
package com.calnovo.token.data

import android.content.Context
import com.calnovo.token.data.remote.AuthRetrofit
import com.calnovo.token.data.remote.TokenResponse
import com.calnovo.token.domain.TokenRepository
import com.calnovo.token.domain.model.ApiToken
import com.google.gson.Gson
import device.DeviceRepository

/** Keeps the token in the app's preferences and fetches new ones from the token endpoint. */
class TokenRepositoryImpl(
    context: Context,
    private val authRetrofit: AuthRetrofit,
    private val deviceRepository: DeviceRepository,
) : TokenRepository {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override suspend fun fetchAnonymousToken(): TokenResponse =
        authRetrofit.api.token(grantType = "anonymous", deviceId = deviceRepository.getDeviceId())

    /**
     * checkNotNull throws IllegalStateException before any request when nothing is stored or the
     * stored token has no refresh token.
     */
    override suspend fun fetchUserToken(): TokenResponse =
        authRetrofit.api.token(
            grantType = "refresh_token",
            deviceId = deviceRepository.getDeviceId(),
            refreshToken = checkNotNull(getToken()?.refreshToken) { "No refresh token stored" },
        )

    override suspend fun trackToken(userId: Long, token: String): TokenResponse =
        authRetrofit.api.token(
            grantType = "tracking",
            deviceId = deviceRepository.getDeviceId(),
            userId = userId,
            token = token,
            trackingId = TokenDataProvider.trackingId,
        )

    override fun getToken(): ApiToken? =
        preferences.getString(KEY_TOKEN, null)?.let { gson.fromJson(it, ApiToken::class.java) }

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so a getToken
     * straight after already sees the new token.
     */
    override fun saveToken(apiToken: ApiToken) {
        preferences.edit().putString(KEY_TOKEN, gson.toJson(apiToken)).apply()
    }

    override fun clearToken() {
        preferences.edit().remove(KEY_TOKEN).apply()
    }

    private companion object {
        const val PREFERENCES = "calnovo_token"
        const val KEY_TOKEN = "api_token"
        val gson = Gson()
    }
}
