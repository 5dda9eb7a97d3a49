package com.calnovo.sdk.article.domain.model

import model.Issue

/** What the reader knows of an article; the full form carries the issue it comes from. */
sealed class ArticleInformation {
    data class Full(val issue: Issue) : ArticleInformation()
}
