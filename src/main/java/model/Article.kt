package model

/**
 * An article of the catalog (storefront, Explore, search). [subtitle] holds the publication name
 * when the article's issue has one. Dates are epoch milliseconds.
 */
data class Article(
    val id: Int,
    val uniqueArticleId: String,
    val title: String,
    val subtitle: String?,
    val section: String,
    val excerpt: String?,
    val thumbnail: String?,
    val relatedIssue: Issue?,
    val contentUrl: String,
    val author: String,
    val category: String,
    val modifiedDate: Long,
    val readingTime: Int?,
    val width: Int?,
    val height: Int?,
    val aspectRatio: Double?,
    val publicationDate: Long,
    val isSaved: Boolean? = null,
) {
    val uniqueStoryId: String
        get() = uniqueArticleId

    val articleId: String
        get() = id.toString()

    val url: String
        get() = contentUrl

    val thumbnailUrl: String
        get() = thumbnail.orEmpty()

    val issue: Issue?
        get() = relatedIssue

    val issueId: Int
        get() = relatedIssue?.issueId ?: 0

    val publicationId: Int
        get() = relatedIssue?.publicationId ?: 0

    val publication: String?
        get() = subtitle

    val publicationName: String?
        get() = subtitle
}
