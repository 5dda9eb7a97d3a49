package com.calnovo.token.data.remote

import com.google.gson.annotations.SerializedName
import environment.EnvironmentRepository
import logging.AppLogger
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The token endpoint's answer; [expiresIn] is in seconds. */
data class TokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("expires_in") val expiresIn: Long,
)

interface TokenApi {
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun token(
        @Field("grant_type") grantType: String,
        @Field("device_id") deviceId: String,
        @Field("refresh_token") refreshToken: String? = null,
        @Field("user_id") userId: Long? = null,
        @Field("token") token: String? = null,
        @Field("tracking_id") trackingId: String? = null,
    ): TokenResponse
}

/**
 * The client of the token endpoint. It goes without [AuthInterceptors], since those ask for the
 * very tokens it fetches.
 */
class AuthRetrofit(httpClient: OkHttpClient, logger: AppLogger) {

    val api: TokenApi = Retrofit.Builder()
        .baseUrl(EnvironmentRepository().apiBaseUrl())
        .client(httpClient.newBuilder().addInterceptor(loggingInterceptor(logger)).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(TokenApi::class.java)
}

/** Logs each call's method, address and answer code. */
internal fun loggingInterceptor(logger: AppLogger) = okhttp3.Interceptor { chain ->
    val request = chain.request()
    chain.proceed(request).also { logger.log("${request.method} ${request.url} -> ${it.code}") }
}
