/*
 * Three suspending queries, each scoped to a newsstand ID and paged from 1 with a page size; two
 * also take a user ID, and two take a list code.
 */
package articles

import com.calnovo.services.model.response.ArticleItemDto

/** The Explore article lists of a newsstand. Pages count from 1. */
interface FeaturedArticlesRepository {
    suspend fun getArticlesByListCode(newsstandId: Int, listCode: String, page: Int, pageSize: Int): List<ArticleItemDto>

    suspend fun getTrendingArticles(
        newsstandId: Int,
        userId: Long,
        listCode: String,
        page: Int,
        pageSize: Int,
    ): List<ArticleItemDto>

    suspend fun getRecommendedArticles(newsstandId: Int, userId: Long, page: Int, pageSize: Int): List<ArticleItemDto>
}
