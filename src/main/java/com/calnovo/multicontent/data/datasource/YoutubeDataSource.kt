package com.calnovo.multicontent.data.datasource

import com.calnovo.multicontent.data.model.PlaylistItemDto
import com.calnovo.multicontent.data.model.PlaylistItemsResponseDto
import configuration.ConfigurationRepository
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Pages of the app's playlist (its id comes from the configuration) from the YouTube Data API.
 */
class YoutubeDataSource(
    retrofit: Retrofit,
    private val configuration: ConfigurationRepository,
) {
    private val service = retrofit.create(YoutubeService::class.java)

    /** The page at [pageToken] (the first page when null) and the next page's token, null on the last. */
    suspend fun getPlaylistItems(pageToken: String?): Pair<List<PlaylistItemDto>, String?> =
        service.playlistItems(playlistId = configuration.getYoutubePlaylistId(), pageToken = pageToken)
            .let { it.items.orEmpty() to it.nextPageToken }

    private interface YoutubeService {
        @GET("youtube/v3/playlistItems")
        suspend fun playlistItems(
            @Query("part") part: String = "snippet",
            @Query("playlistId") playlistId: String,
            @Query("pageToken") pageToken: String?,
        ): PlaylistItemsResponseDto
    }
}
