/*
 * Fetches one page of playlist items from the injected data source and converts each DTO with
 * toModel, passing the page token through unchanged.
 */
package com.calnovo.multicontent.data.repository

import youtube.PlaylistItem
import com.calnovo.multicontent.data.datasource.YoutubeDataSource
import com.calnovo.multicontent.data.model.toModel
import javax.inject.Inject

class YoutubeRepository @Inject constructor(
    private val youtubeDataSource: YoutubeDataSource
) {
    suspend fun loadPlaylistItems(
        pageToken: String?
    ): Pair<List<PlaylistItem>, String?> {
        val dtoResult = youtubeDataSource.getPlaylistItems(pageToken)
        val entities = dtoResult.first.map { dto ->
            dto.toModel()
        }
        // Models keep the data source's order, and the second value is the data source's token as
        // returned.
        return Pair(entities, dtoResult.second)
    }
}
