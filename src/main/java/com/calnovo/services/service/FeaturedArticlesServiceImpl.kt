/*
 * Reads article lists of a newsstand, one page at a time, by list code. All three methods use the
 * same GET and return only the articles of the ArticleListDto, dropping its other fields. They
 * differ in whether a user id is sent and in who picks the list code.
 */
package com.calnovo.services.service

import articles.FeaturedArticlesRepository
import com.calnovo.services.model.response.ArticleListDto
import network.AppRetrofitAdapter
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface FeaturedArticlesApi {
    /** The articles of list [listCode]; with a [userId], personal lists are made for that user. */
    @GET("api/newsstands/{newsstand}/articles")
    suspend fun list(
        @Path("newsstand") newsstandId: Int,
        @Query("list") listCode: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("user") userId: Long? = null,
    ): ArticleListDto
}

class FeaturedArticlesServiceImpl(retrofitAdapter: AppRetrofitAdapter) : FeaturedArticlesRepository {

    private val api = retrofitAdapter.create(FeaturedArticlesApi::class.java)

    /**
     * userId keeps its default of null, so Retrofit omits the user parameter and the list is not
     * made for a user.
     */
    override suspend fun getArticlesByListCode(newsstandId: Int, listCode: String, page: Int, pageSize: Int) =
        api.list(newsstandId, listCode, page, pageSize).articles

    override suspend fun getTrendingArticles(
        newsstandId: Int,
        userId: Long,
        listCode: String,
        page: Int,
        pageSize: Int,
    ) = api.list(newsstandId, listCode, page, pageSize, userId).articles

    /**
     * This is the same endpoint with the list code fixed to RECOMMENDATIONS and the user's id
     * sent.
     */
    override suspend fun getRecommendedArticles(newsstandId: Int, userId: Long, page: Int, pageSize: Int) =
        api.list(newsstandId, RECOMMENDATIONS, page, pageSize, userId).articles

    private companion object {
        const val RECOMMENDATIONS = "article-recommendations"
    }
}
