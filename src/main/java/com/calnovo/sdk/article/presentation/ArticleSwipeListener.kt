package com.calnovo.sdk.article.presentation

import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId

/**
 * Called by the reader when the reader swipes past the last loaded article. Returns the articles to
 * append and the page after them, null when there is none.
 */
interface ArticleSwipeListener {
    suspend fun loadMore(
        input: ArticleSwipeInput,
        list: List<IssueArticleId>,
    ): Pair<List<IssueArticleId>, Int?>
}
