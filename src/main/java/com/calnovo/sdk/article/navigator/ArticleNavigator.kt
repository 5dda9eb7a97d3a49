/*
 * Starts the article reader activity by class name from the application context. It carries either
 * a list of issue articles or one external article as extras. Both openers go through start, which
 * adds FLAG_ACTIVITY_NEW_TASK because an Application context has no task of its own to launch
 * into. The extra keys are the ones ArticleReaderActivity reads back.
 */
package com.calnovo.sdk.article.navigator

import android.app.Application
import android.content.Intent
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId

/**
 * Opens articles one after the other in the article reader.
 */
class ArticleNavigator(private val application: Application) {

    fun openArticles(
        articles: List<IssueArticleId>,
        selectedPosition: Int,
        sourceScreen: String,
        nextArticleScreenView: String,
        articleSwipeInput: ArticleSwipeInput?
    ) = start {
        // The list is copied into an ArrayList, which is Serializable, so it can be put as a
        // Serializable extra.
        putExtra(EXTRA_ARTICLES, ArrayList(articles))
        putExtra(EXTRA_SELECTED_POSITION, selectedPosition)
        putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
        putExtra(EXTRA_NEXT_ARTICLE_SCREEN_VIEW, nextArticleScreenView)
        // A null input is put as well, and the activity reads it back as null.
        putExtra(EXTRA_SWIPE_INPUT, articleSwipeInput)
    }

    /** An article that isn't in any issue, read from its own address. */
    fun openExternalArticle(id: String, title: String, source: String) = start {
        putExtra(EXTRA_EXTERNAL_ID, id)
        putExtra(EXTRA_EXTERNAL_TITLE, title)
        putExtra(EXTRA_EXTERNAL_SOURCE, source)
    }

    private fun start(extras: Intent.() -> Unit) {
        application.startActivity(
            Intent().setClassName(application, ARTICLE_READER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply(extras)
        )
    }

    companion object {
        const val ARTICLE_READER = "com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity"
        const val EXTRA_ARTICLES = "articles"
        const val EXTRA_SELECTED_POSITION = "selected_position"
        const val EXTRA_SOURCE_SCREEN = "source_screen"
        const val EXTRA_NEXT_ARTICLE_SCREEN_VIEW = "next_article_screen_view"
        const val EXTRA_SWIPE_INPUT = "article_swipe_input"
        const val EXTRA_EXTERNAL_ID = "external_id"
        const val EXTRA_EXTERNAL_TITLE = "external_title"
        const val EXTRA_EXTERNAL_SOURCE = "external_source"
    }
}
