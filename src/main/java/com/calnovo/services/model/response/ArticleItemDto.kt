package com.calnovo.services.model.response

/** An article as the API lists it; dates are epoch milliseconds. */
data class ArticleItemDto(
    val id: Int,
    val uniqueArticleId: String,
    val title: String,
    val subtitle: String?,
    val section: String?,
    val metaDto: ArticleMetaDto?,
    val thumbnail: String?,
    val relatedIssue: RelatedIssueDto?,
    val contentUrl: String?,
    val author: String?,
    val category: String?,
    val modifiedDate: Long?,
    val width: Int?,
    val height: Int?,
    val aspectRatio: Double?,
    val publicationDate: Long?,
)

data class ArticleMetaDto(val excerpt: String?, val readingTime: Int?)

data class RelatedIssueDto(
    val issueId: Int,
    val publicationId: Int,
    val issueName: String,
    val publicationName: String?,
)

/** A page of articles and how many match in all. */
data class ArticleListDto(val total: Int, val articles: List<ArticleItemDto>)
