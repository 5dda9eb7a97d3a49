package network

import environment.EnvironmentRepository
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for the app's API: JSON over [API_ADDRESS], moved onto the server the
 * `calnovo.server` setting names.
 */
class AppRetrofitAdapter(environment: EnvironmentRepository, client: OkHttpClient = OkHttpClient()) {

    private val retrofit = Retrofit.Builder()
        .baseUrl(environment.resolve(API_ADDRESS))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        const val API_ADDRESS = "https://api.calnovo.com/"
    }
}
