/*
 * Creates Retrofit service implementations for the app's API. One Retrofit instance is built at
 * construction, on a copy of the shared OkHttp client with authentication and logging added, and
 * with Gson for bodies. Each create call returns an implementation backed by that one instance.
 */
package network

import api.ApiFactory
import com.calnovo.token.data.remote.AuthInterceptors
import com.calnovo.token.data.remote.loggingInterceptor
import environment.EnvironmentRepository
import logging.AppLogger
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's signed client of its API, at the address [EnvironmentRepository] gives. */
class AppRetrofitAdapter(
    httpClient: OkHttpClient,
    authInterceptors: AuthInterceptors,
    logger: AppLogger,
    environmentRepository: EnvironmentRepository,
) : ApiFactory {

    /**
     * newBuilder keeps the shared client's pool and settings and adds these interceptors only
     * here. Auth is added first, so logging sees each request after auth has handled it.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(environmentRepository.apiBaseUrl())
        .client(
            httpClient.newBuilder()
                .addInterceptor(authInterceptors)
                .addInterceptor(loggingInterceptor(logger))
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    override fun <T> create(service: Class<T>): T = retrofit.create(service)
}
