/*
 * Reads one page of a publication's latest news. LatestNewsServiceImpl passes the page and page
 * size straight through and returns only the articles of the ArticleListDto.
 */
package com.calnovo.services.service

import articles.LatestNewsRepository
import com.calnovo.services.model.response.ArticleListDto
import network.AppRetrofitAdapter
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface LatestNewsApi {
    @GET("api/publications/{publication}/latest-news")
    suspend fun latestNews(
        @Path("publication") publicationId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ArticleListDto
}

class LatestNewsServiceImpl(retrofitAdapter: AppRetrofitAdapter) : LatestNewsRepository {

    private val api = retrofitAdapter.create(LatestNewsApi::class.java)

    override suspend fun getLatestNews(pubId: Int, page: Int, pageSize: Int) =
        api.latestNews(pubId, page, pageSize).articles
}
