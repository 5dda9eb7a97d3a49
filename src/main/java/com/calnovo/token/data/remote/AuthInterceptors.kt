package com.calnovo.token.data.remote

import com.calnovo.token.domain.TokenInteractor
import okhttp3.Interceptor
import okhttp3.Response

/** Signs every API request with the current token, fetching or refreshing it first when needed. */
class AuthInterceptors(private val tokenInteractor: TokenInteractor) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = tokenInteractor.getApiToken()?.accessToken
            ?: return chain.proceed(chain.request())
        return chain.proceed(
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        )
    }
}
