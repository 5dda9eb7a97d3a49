/*
 * Runs content searches for the current newsstand, either as one direct story request or as paged
 * search tabs. getTabs reads the configured search options and, for each one it recognises, builds
 * a Pager whose factory creates a fresh stories or publications PagingSource. Each source's load
 * looks up the newsstand ID, asks the content service for one page, maps the response to model
 * objects and reports the neighbouring page keys. The sources are private inner classes so they
 * can use this interactor's repositories.
 */
package com.calnovo.app.search.main.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.calnovo.app.article.domain.SavedArticlesInteractor
import com.calnovo.app.search.main.domain.mapper.mapSearchPublications
import com.calnovo.app.search.main.domain.mapper.mapSearchStories
import configuration.ConfigurationRepository
import repository.LibraryContentRepository
import app.data.dao.NewsstandsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import model.Article
import model.Issue

class SearchResultsInteractor @Inject constructor(
    private val newsstandsService: LibraryContentRepository,
    private val newsstandsRepository: NewsstandsRepository,
    private val configurationRepository: ConfigurationRepository,
    private val savedArticlesInteractor: SavedArticlesInteractor,
) {

    /**
     * getTabs matches these against configurationRepository.searchOptions(); any other value
     * yields no tab.
     */
    companion object {
        const val BUILDER_SEARCH_OPTION_ARTICLES = "articles"
        const val BUILDER_SEARCH_OPTION_PUBLICATIONS = "publications"
    }

    /**
     * Fetches a single page with no paging, then reads the saved article IDs and passes them to
     * the mapper along with the response.
     */
    suspend fun searchStories(query: String, page: Int = 1): List<Article> {
        val newsstandId = newsstandsRepository.getNewsstandId()
        val articlesContentProvider =
            newsstandsService.searchStories(
                newsstandId,
                query,
                page
            )
        val articlesId = savedArticlesInteractor.getSavedArticlesIds()

        return articlesContentProvider.mapSearchStories(articlesId)
    }

    /**
     * Keyed by a 1-based page number; the first load arrives with a null key, which is treated as
     * page 1.
     */
    private inner class StoriesSource(
        val query: String
    ) :
        PagingSource<Int, Article>() {

        override suspend fun load(
            params: LoadParams<Int>
        ): LoadResult<Int, Article> {
            return try {
                val page = params.key ?: 1
                val newsstandId = newsstandsRepository.getNewsstandId()
                val response =
                    newsstandsService.searchStories(newsstandId, query, page)
                // The mapper gets null here rather than the saved article IDs that searchStories
                // passes.
                val stories = response.mapSearchStories(
                    null
                )

                // Only a full page signals more data: with loadSize 100, a 100-item page 2 gives
                // keys 1 and 3, while 40 items end paging with nextKey null.
                LoadResult.Page(
                    data = stories,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (stories.size == params.loadSize) page + 1 else null
                )
            } catch (e: Exception) {
                // Any failure, including the newsstand ID lookup, becomes an error result for
                // Paging instead of propagating.
                LoadResult.Error(e)
            }
        }

        /**
         * Anchored in page 4 (prevKey 3), this gives refresh key 4; in page 1 prevKey is null, so
         * refresh restarts at page 1 through the null-key default.
         */
        override fun getRefreshKey(state: PagingState<Int, Article>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                val anchorPage = state.closestPageToPosition(anchorPosition)
                anchorPage?.prevKey?.plus(1)
            }
        }
    }

    /**
     * Tabs follow the order of the configured options, a repeated option yields a repeated tab,
     * and unknown options are dropped through the null branch.
     */
    fun getTabs(query: String, scope: CoroutineScope): List<SearchTab> {
        return buildList {
            configurationRepository.searchOptions().asList().forEach {
                when {
                    it == BUILDER_SEARCH_OPTION_ARTICLES -> SearchTab.StoriesTab(
                        getStoriesPager(query),
                        scope
                    )

                    it == BUILDER_SEARCH_OPTION_PUBLICATIONS -> SearchTab.PublicationsTab(
                        getPublicationsPager(query),
                        scope
                    )

                    else -> null
                }?.let {
                    add(
                        it
                    )
                }
            }
        }
    }

    //Paging Source of Pagination
    private inner class PublicationsSource(
        val query: String
    ) :
        PagingSource<Int, Issue>() {

        override suspend fun load(
            params: LoadParams<Int>
        ): LoadResult<Int, Issue> {
            return try {
                val page = params.key ?: 1
                val newsstandId = newsstandsRepository.getNewsstandId()
                val response =
                    newsstandsService.searchPublications(newsstandId, page, 100, query)
                val publications = response.mapSearchPublications()

                LoadResult.Page(
                    data = publications,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (publications.size == params.loadSize) page + 1 else null
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, Issue>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                val anchorPage = state.closestPageToPosition(anchorPosition)
                anchorPage?.prevKey?.plus(1)
            }
        }
    }

    private fun getPublicationsPager(
        query: String,
        pageSize: Int = 100
    ): Pager<Int, Issue> {
        // With pageSize 100, prefetchDistance is 10, so the next page loads when 10 unseen items
        // remain; initialLoadSize equals pageSize so the first load passes the full-page check
        // too.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = pageSize / 10,
                initialLoadSize = pageSize
            ),
            pagingSourceFactory = { PublicationsSource(query) }
        )
    }

    private fun getStoriesPager(query: String, pageSize: Int = 100): Pager<Int, Article> =
        Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = pageSize / 10,
                initialLoadSize = pageSize
            ),
            pagingSourceFactory = { StoriesSource(query) }
        )
}
