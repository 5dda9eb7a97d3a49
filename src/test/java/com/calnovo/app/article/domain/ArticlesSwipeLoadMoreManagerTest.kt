/*
 * Takes the article-swipe listener that the running program installs in CalnovoPro's configuration
 * and checks its loadMore against the test backend. Given where the reader came from and the ids
 * already listed, it returns more ids paired with the next page, 2 after page 1. Search results
 * keep the listed ids; explore results leave them out. With a null first value, a plain
 * ArticleSwipeInput or the server stopped, it returns an empty list and null.
 */
package com.calnovo.app.article.domain

import com.calnovo.app.CalnovoApplication
import com.calnovo.app.explore.model.ArticlesTab
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.NewsstandsRepositoryImpl
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.service.NewsstandsServiceImpl
import kotlinx.coroutines.runBlocking
import model.NewsstandIssueCount
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program

/** The load-more listener that the program hands the reader when it starts it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class ArticlesSwipeLoadMoreManagerTest {

    @get:Rule
    val program = Program()

    @Test
    fun `swiping past the last article loads the next page of the search or the explore tab the reader came from`() = runBlocking {
        val app = program.application
        // The loads below run with newsstand 1 ("us") stored in the app database.
        NewsstandsRepositoryImpl(AppDatabase.provideDatabase(app), NewsstandsServiceImpl(program.backend.adapter, PROJECT_ID))
            .save(NewsstandIssueCount(1, "us", "US"))
        // The listener is set while the program starts, and reading the configuration may throw
        // before then. runCatching turns that into null, and waitFor keeps polling.
        val manager = program.waitFor { runCatching { CalnovoPro.configuration.articleSwipeListener }.getOrNull() }
        val trending = ArticlesTab("Trending", "trending_articles")

        // The search keeps what the list holds; explore leaves it out.
        assertEquals(
            listOf(IssueArticleId(1001, 5001), IssueArticleId(1002, 5003), IssueArticleId(1001, 5002), IssueArticleId(1101, 5101), IssueArticleId(1003, 5004)) to 2,
            manager.loadMore(ArticleSwipeInputSearch(1, "the"), listOf(IssueArticleId(1001, 5001)))
        )
        assertEquals(
            listOf(IssueArticleId(1002, 5003), IssueArticleId(1201, 5201)) to 2,
            manager.loadMore(ArticleSwipeInputExplore(1, trending), listOf(IssueArticleId(1001, 5001)))
        )
        assertEquals(emptyList<IssueArticleId>() to null, manager.loadMore(ArticleSwipeInputSearch(null, "the"), emptyList()))
        // A plain ArticleSwipeInput is neither search nor explore, so nothing loads.
        assertEquals(emptyList<IssueArticleId>() to null, manager.loadMore(ArticleSwipeInput(1), emptyList()))

        // With the server stopped, the failed request comes back as an empty result rather than an
        // exception.
        program.backend.server.stop()
        assertEquals(emptyList<IssueArticleId>() to null, manager.loadMore(ArticleSwipeInputExplore(1, trending), emptyList()))
    }
}
