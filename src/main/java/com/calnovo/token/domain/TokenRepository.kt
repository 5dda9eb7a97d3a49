package com.calnovo.token.domain

import com.calnovo.token.data.remote.TokenResponse
import com.calnovo.token.domain.model.ApiToken

interface TokenRepository {
    suspend fun fetchAnonymousToken(): TokenResponse

    /** Refreshes the stored user token with its refresh token. */
    suspend fun fetchUserToken(): TokenResponse

    /** Turns the signed-in user's session into a user token, given an anonymous access token. */
    suspend fun trackToken(userId: Long, token: String): TokenResponse

    fun getToken(): ApiToken?

    fun saveToken(apiToken: ApiToken)

    fun clearToken()
}
