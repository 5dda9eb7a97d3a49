/*
 * Builds one Retrofit instance over a copy of the shared OkHttp client. The copy adds the HTTP
 * cache, the auth interceptors and a logging interceptor, and JSON is parsed by Gson. create makes
 * API interfaces against that instance.
 */
package com.calnovo.sdk.base.data.api

import com.calnovo.token.data.remote.AuthInterceptors
import com.calnovo.token.data.remote.loggingInterceptor
import logging.AppLogger
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The reader's signed, cached client of the API at [baseUrl]. */
class RetrofitAdapter(
    baseUrl: String,
    httpClient: OkHttpClient,
    networkCache: NetworkCache,
    authInterceptors: AuthInterceptors,
    logger: AppLogger,
) {
    /**
     * newBuilder leaves the shared client unchanged; only this copy gets the cache and
     * interceptors.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            httpClient.newBuilder()
                .cache(networkCache.cache)
                .addInterceptor(authInterceptors)
                .addInterceptor(loggingInterceptor(logger))
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
