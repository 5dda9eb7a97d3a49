package com.calnovo.app.article.domain

import com.calnovo.app.explore.domain.ExploreInteractor
import com.calnovo.app.explore.model.ArticlesTab
import com.calnovo.app.search.main.domain.SearchResultsInteractor
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.services.StubBackend
import com.calnovo.services.service.FeaturedArticlesServiceImpl
import com.calnovo.services.service.LatestNewsServiceImpl
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.CatalogGraph

@RunWith(RobolectricTestRunner::class)
class ArticlesSwipeLoadMoreManagerTest {

    @get:Rule
    val backend = StubBackend()

    private fun manager(graph: CatalogGraph) = ArticlesSwipeLoadMoreManager(
        { SearchResultsInteractor(graph.catalog, graph.newsstands, graph.configuration, graph.savedArticles) },
        {
            ExploreInteractor(
                Lazy { FeaturedArticlesServiceImpl(backend.adapter) }, Lazy { LatestNewsServiceImpl(backend.adapter) },
                graph.userManager, graph.configuration, graph.newsstands, graph.articleAnalytics, graph.consent,
            )
        },
    )

    @Test
    fun `swiping past the last article loads the next page of the search or the explore tab the reader came from`() = runBlocking {
        val graph = CatalogGraph(backend).apply { start() }
        val manager = manager(graph)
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
        assertEquals(emptyList<IssueArticleId>() to null, manager.loadMore(ArticleSwipeInput(1), emptyList()))

        backend.server.stop()
        assertEquals(emptyList<IssueArticleId>() to null, manager.loadMore(ArticleSwipeInputExplore(1, trending), emptyList()))
    }
}
