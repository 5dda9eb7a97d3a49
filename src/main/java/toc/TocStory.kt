package toc

/** An entry of an issue's table of contents. */
data class TocStory(
    val id: Int,
    val issueId: Int,
    val publicationId: Int,
    val uniqueStoryId: String,
    val title: String,
    val section: String?,
    val page: Int,
)
