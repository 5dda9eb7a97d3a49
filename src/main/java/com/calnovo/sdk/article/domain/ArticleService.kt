package com.calnovo.sdk.article.domain

import com.calnovo.sdk.base.data.api.RetrofitAdapter
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Reads from the server what an issue's stories are, for stories the device doesn't hold.
 */
class ArticleService(retrofitAdapter: RetrofitAdapter) {

    private val api = retrofitAdapter.create(ArticleApi::class.java)

    /** The issue's table of contents. */
    suspend fun getStories(issueId: Int): List<StoryResponse> = api.getToc(issueId).stories.orEmpty()

    private interface ArticleApi {
        @GET("api/issues/{issueId}/toc")
        suspend fun getToc(@Path("issueId") issueId: Int): TocResponse
    }

    private data class TocResponse(val stories: List<StoryResponse>?)

    data class StoryResponse(val id: Int, val publicationId: Int, val title: String, val publicationName: String?)
}
