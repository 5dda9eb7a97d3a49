/*
 * Issue and article id pair; Serializable so it travels in intent extras.
 */
package com.calnovo.sdk.article.domain.model

import java.io.Serializable

data class IssueArticleId(
    val issueId: Int,
    val articleId: Int
) : Serializable
