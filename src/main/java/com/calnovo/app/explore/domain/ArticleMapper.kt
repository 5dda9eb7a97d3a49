package com.calnovo.app.explore.domain

import model.Article
import model.Issue
import com.calnovo.services.model.response.ArticleItemDto
import timber.log.Timber

// Tab fields without a known list code are used as the list code unchanged.
fun mapToListCode(tabField: String): String = when (tabField) {
    "trending" -> "trending_articles"
    "most_read" -> "most_read_articles"
    "free" -> "storefront_list_08"
    "for_you_trending" -> "article_trending_rank"
    "recommended_articles" -> "article-recommendations"
    else -> tabField
}

/**
 * Missing strings become empty and missing dates become 0. Other nullable fields are passed
 * through as they are.
 */
fun ArticleItemDto.toStoryView() = Article(
    id = id,
    uniqueArticleId = uniqueArticleId,
    title = title,
    subtitle = if (relatedIssue?.publicationName.isNullOrEmpty()) {
        // The publication name replaces the subtitle when it is non-empty. Otherwise the subtitle
        // is used.
        subtitle
    } else {
        relatedIssue?.publicationName ?: subtitle
    },
    section = section.orEmpty(),
    excerpt = metaDto?.excerpt.orEmpty(),
    thumbnail = thumbnail,
    relatedIssue = if (relatedIssue != null) {
        relatedIssue?.run {
            // Only ids and names are known here, so the date is empty, the image address and the
            // thumbnail are null and isFree is always false.
            Issue(
                id = issueId,
                publicationId = publicationId,
                issueName = issueName,
                date = "",
                imageUrl = null,
                thumbnail = null,
                isFree = false
            )
        }
    } else null,
    contentUrl = contentUrl.orEmpty(),
    author = author.orEmpty(),
    category = category.orEmpty(),
    modifiedDate = modifiedDate ?: 0,
    // Without meta data the reading time is 0; a missing reading time in the meta data stays null.
    readingTime = metaDto.let { meta -> if (meta != null) meta.readingTime else 0 },
    width = width,
    height = height,
    aspectRatio = aspectRatio,
    publicationDate = publicationDate ?: 0
)

/**
 * One NullPointerException on any item discards the whole list. The warning is logged and an empty
 * list is returned.
 */
fun List<ArticleItemDto>.toStoryViewList(): List<Article> = try {
    map { it.toStoryView() }
} catch (e: NullPointerException) {
    Timber.w(e.localizedMessage, e)
    emptyList()
}
