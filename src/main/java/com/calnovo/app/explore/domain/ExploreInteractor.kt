/*
 * Builds the Explore screen's paged article tabs and fetches each page of articles for them.
 * getTabs chooses the tab codes: a single latest-news tab, a single requested tab, or the
 * configured codes filtered by login and personalization consent. It wraps each code in a Pager
 * whose StoriesSource calls the matching fetch method with a 1-based page number.
 * getArticlesContent(tab, page) routes a tab to the same fetch methods by list code, and all
 * requests share one page size.
 */
package com.calnovo.app.explore.domain

import app.data.dao.NewsstandsRepository
import app.explore.analytics.ArticleAnalyticsTracker
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.Pager
import tabs.ExplorePagerTab
import user.UserManagerRepository
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import model.Article
import com.calnovo.app.explore.model.ArticlesTab
import com.calnovo.app.explore.model.ExploreTab
import com.calnovo.app.explore.model.LatestNewsTab
import com.calnovo.services.model.response.ArticleItemDto
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import articles.FeaturedArticlesRepository
import articles.LatestNewsRepository
import resources.StringResources
import configuration.ConfigurationRepository

/**
 * Serves as both the request page size and the pager's page and initial load size, so a returned
 * page shorter than this ends paging in StoriesSource.
 */
private const val PAGE_SIZE = 40

class ExploreInteractor @Inject constructor(
    private val featuredArticlesService: Lazy<FeaturedArticlesRepository>,
    private val latestNewsService: Lazy<LatestNewsRepository>,
    private val userRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val newsstandsRepository: NewsstandsRepository,
    private val exploreAnalytics: ArticleAnalyticsTracker,
    private val consentInteractor: ConsentInteractor
) {

    /**
     * The two special list codes go to user-scoped endpoints; any other ArticlesTab code is
     * fetched by list code through the String overload.
     */
    suspend fun getArticlesContent(tab: ExploreTab, page: Int): List<ArticleItemDto> {
        return when (tab) {
            is ArticlesTab -> when (tab.listCode) {
                "article_trending_rank" -> getForYouTrendingContent(page)
                "article-recommendations" -> getRecommendedContent(page)
                else -> getArticlesContent(tab.listCode, page)
            }
            is LatestNewsTab -> getLatestNewsContent(page)
        }
    }

    /**
     * The pagination event is logged before the request, so it is recorded even when the request
     * throws or returns nothing.
     */
    internal suspend fun getArticlesContent(tabCode: String, page: Int): List<ArticleItemDto> {
        val newsstandId = newsstandsRepository.getNewsstandId()
        exploreAnalytics.trackEventArticleExplorePagination(page)

        val articles = featuredArticlesService.get().getArticlesByListCode(
            newsstandId = newsstandId,
            listCode = tabCode,
            page = page,
            pageSize = PAGE_SIZE
        )

        // The favorites event fires only when at least one article came back.
        if (articles.isNotEmpty()) {
            exploreAnalytics.trackEventShowFromYourFavorites()
        }

        return articles
    }

    /**
     * Sends the user id along with the fixed trending list code, and logs no result-dependent
     * event.
     */
    internal suspend fun getForYouTrendingContent(page: Int): List<ArticleItemDto> {
        val newsstandId = newsstandsRepository.getNewsstandId()
        val userId = userRepository.getUserId()
        exploreAnalytics.trackEventArticleExplorePagination(page)

        return featuredArticlesService.get().getTrendingArticles(
            newsstandId = newsstandId,
            userId = userId,
            listCode = "article_trending_rank",
            page = page,
            pageSize = PAGE_SIZE
        )
    }

    internal suspend fun getRecommendedContent(page: Int): List<ArticleItemDto> {
        val newsstandId = newsstandsRepository.getNewsstandId()
        val userId = userRepository.getUserId()
        exploreAnalytics.trackEventArticleExplorePagination(page)
        val articles = featuredArticlesService.get().getRecommendedArticles(
            newsstandId = newsstandId,
            userId = userId,
            page = page,
            pageSize = PAGE_SIZE
        )

        // The recommendation event fires only for a non-empty page.
        if (articles.isNotEmpty()) {
            exploreAnalytics.trackEventShowArticleRecommendation()
        }

        return articles
    }

    /**
     * Keyed by publication id rather than newsstand id, and logs no analytics.
     */
    internal suspend fun getLatestNewsContent(page: Int): List<ArticleItemDto> {
        val pubId = configurationRepository.getPublicationId()
        return latestNewsService.get().getLatestNews(
            pubId = pubId,
            page = page,
            pageSize = PAGE_SIZE
        )
    }

    fun getTabs(
        scope: CoroutineScope,
        skipPersonalization: Boolean,
        initialTab: ExploreTab? = null
    ): List<ExplorePagerTab> {
        // Skipping personalization or opening on latest news yields exactly one tab with an empty
        // list code.
        return if (skipPersonalization || initialTab is LatestNewsTab) {
            listOf(ExplorePagerTab(
                tabName = StringResources.tab_title_latest_news,
                listCode = "",
                pagerFlow = getArticlesPager(::getLatestNewsContent),
                scope = scope
            ))
        } else {
            val isUserLogged = userRepository.isUserLogged()
            // A requested ArticlesTab still passes the filter below, so a logged-out user asking
            // for "recommended_articles" ends up with the "free" fallback tab.
            val tabs = if (initialTab is ArticlesTab) {
                listOf(initialTab.listCode)
            } else {
                configurationRepository.getTabCodes()
            }
            // Lazy, so consent is queried at most once, and only when a logged-in user's tab
            // reaches that branch.
            val hasPersonalizationConsent by lazy { consentInteractor.hasPersonalizationConsent() }
            // Personalized tabs need a logged-in user; recommendations also need consent
            tabs.filter { tabCode ->
                when {
                    // Logged-out users lose both personalized codes regardless of consent; consent
                    // is checked only for logged-in users.
                    !isUserLogged -> !(
                        tabCode == "for_you_trending" ||
                        tabCode == "recommended_articles"
                    )
                    !hasPersonalizationConsent -> tabCode != "recommended_articles"
                    else -> true
                }
            }.ifEmpty {
                // Ensures the pager list is never empty when every code was filtered out.
                listOf("free")
            }.map { tabName ->
                val listCode = mapToListCode(tabName)
                // Unknown tab names get the free title but keep their own mapped list code for
                // fetching.
                val nameId = when (tabName) {
                    "for_you_trending" -> StringResources.explore_tab_for_you
                    "trending" -> StringResources.explore_tab_trending
                    "most_read" -> StringResources.explore_tab_most_read
                    "free" -> StringResources.explore_tab_free
                    "recommended_articles" -> StringResources.explore_tab_recommended
                    else -> StringResources.explore_tab_free
                }
                when {
                    // The branches compare the mapped list code, not the tab name, against the
                    // same codes that getArticlesContent(tab, page) routes on.
                    listCode == "article_trending_rank" -> {
                        ExplorePagerTab(
                            tabName = nameId,
                            listCode = listCode,
                            pagerFlow = getArticlesPager(::getForYouTrendingContent),
                            scope = scope
                        )
                    }
                    listCode == "article-recommendations" -> {
                        ExplorePagerTab(
                            tabName = nameId,
                            listCode = listCode,
                            pagerFlow = getArticlesPager(::getRecommendedContent),
                            scope = scope
                        )
                    }
                    else -> {
                        // The lambda captures this tab's listCode, so each pager fetches its own
                        // list.
                        ExplorePagerTab(
                            tabName = nameId,
                            listCode = listCode,
                            pagerFlow = getArticlesPager({ page ->
                                getArticlesContent(listCode, page)
                            }),
                            scope = scope
                        )
                    }
                }
            }
        }
    }

    internal fun getArticlesPager(
        fetchData: suspend (Int) -> List<ArticleItemDto>,
        pageSize: Int = PAGE_SIZE
    ): Pager<Int, Article> {
        // Integer division: with 40 the prefetch distance is 4, and any page size below 10 gives
        // 0.
        val prefetchDistance = pageSize / 10
        val config = PagingConfig(
            pageSize = pageSize,
            prefetchDistance = prefetchDistance,
            initialLoadSize = pageSize
        )
        return Pager(
            config = config,
            pagingSourceFactory = { StoriesSource(fetchData) }
        )
    }

    /**
     * Turns each fetched DTO page into Article items, using page numbers as keys.
     */
    private inner class StoriesSource(
        val fetchData: suspend (Int) -> List<ArticleItemDto>
    ) : PagingSource<Int, Article>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Article> {
            // The initial load has no key, so paging starts at page 1.
            val currentPageNumber = params.key ?: 1
            return try {
                val data = fetchData(currentPageNumber).toStoryViewList()
                val responseNextPageNumber = currentPageNumber + 1
                // Page 1 has no previous page, which stops backward loading there.
                val responsePrevPageNumber = if (currentPageNumber == 1) null else currentPageNumber - 1
                // With 40 items on page 3, nextKey is 4; with 25 items, nextKey is null and paging
                // stops.
                LoadResult.Page(
                    data = data,
                    prevKey = responsePrevPageNumber,
                    nextKey = if (data.size == params.loadSize) responseNextPageNumber else null
                )
            } catch (e: Exception) {
                // Any failure from the fetch or the conversion becomes an error result that the
                // paging UI can show or retry.
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, Article>): Int? {
            // Returns the anchor page's own number as prevKey + 1. For example, an anchor on page
            // 3 has prevKey 2 and refreshes at 3. On page 1 the prevKey is null, so the result is
            // null and load falls back to page 1.
            return state.anchorPosition?.let { anchorPosition ->
                val anchorPage = state.closestPageToPosition(anchorPosition)
                anchorPage?.prevKey?.plus(1)
            }
        }

    }

}
