package youtube

import java.util.Date

/**
 * A video of the app's YouTube playlist; [id] is the YouTube video id the player loads.
 */
data class PlaylistItem(
    val id: String,
    val title: String,
    val date: Date,
    val thumbnailUrl: String,
)
