package com.calnovo.multicontent.data.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import youtube.PlaylistItem

/** A page of the YouTube Data API's `playlistItems` list; no [nextPageToken] on the last page. */
data class PlaylistItemsResponseDto(
    val nextPageToken: String?,
    val items: List<PlaylistItemDto>?,
)

data class PlaylistItemDto(val snippet: SnippetDto)

data class SnippetDto(
    val publishedAt: String?,
    val title: String?,
    val thumbnails: Map<String, ThumbnailDto>?,
    val resourceId: ResourceIdDto,
)

data class ThumbnailDto(val url: String)

data class ResourceIdDto(val videoId: String)

/**
 * The video's id, title, publication date (RFC 3339; the epoch when missing or unreadable) and its
 * "high" thumbnail (empty when the video has none).
 */
fun PlaylistItemDto.toModel() = PlaylistItem(
    id = snippet.resourceId.videoId,
    title = snippet.title.orEmpty(),
    date = snippet.publishedAt
        ?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US).parse(it, java.text.ParsePosition(0)) }
        ?: Date(0),
    thumbnailUrl = snippet.thumbnails?.get("high")?.url.orEmpty(),
)
