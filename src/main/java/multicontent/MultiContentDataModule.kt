/*
 * Builds the Retrofit client for the video API, with Gson converting its JSON bodies. The base
 * address passes through EnvironmentRepository.resolve, so the environment setting can swap the
 * server, and the graph keeps one client.
 */
package multicontent

import dagger.Module
import dagger.Provides
import environment.EnvironmentRepository
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class MultiContentDataModule {

    /** The YouTube Data API client, on the server that the environment setting names. */
    @Singleton
    @Provides
    fun provideYoutubeRetrofitInstance(environment: EnvironmentRepository): Retrofit =
        Retrofit.Builder()
            .baseUrl(environment.resolve(YOUTUBE_API_ADDRESS))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    companion object {
        const val YOUTUBE_API_ADDRESS = "https://www.googleapis.com/"
    }
}
