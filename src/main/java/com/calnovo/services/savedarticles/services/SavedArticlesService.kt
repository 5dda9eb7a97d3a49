/*
 * Reaches the saved-articles endpoints for one project. SavedArticlesApi declares four Retrofit
 * suspend calls, and SavedArticlesService adds the project id it was built with to each of them,
 * so callers pass only the user and the values specific to each call. Reads are paged by limit and
 * offset and return either the whole list or the event log. Writes add an article by its article
 * and edition ids, or remove a saving by the id in the path.
 */
package com.calnovo.services.savedarticles.services

import com.calnovo.services.savedarticles.response.SavedArticleDto
import com.calnovo.services.savedarticles.response.SavedArticleEventsResponseDto
import com.calnovo.services.savedarticles.response.SavedArticlesResponseDto
import network.AppRetrofitAdapter
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.Date
import java.util.UUID

internal interface SavedArticlesApi {
    @GET("api/users/{user}/saved-articles")
    suspend fun list(
        @Path("user") userId: Long,
        @Query("project") projectId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): SavedArticlesResponseDto

    /**
     * When after is null, Retrofit leaves the parameter out of the URL entirely, so the request
     * carries no lower time bound.
     */
    @GET("api/users/{user}/saved-articles/events")
    suspend fun events(
        @Path("user") userId: Long,
        @Query("project") projectId: Int,
        @Query("after") after: Long?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): SavedArticleEventsResponseDto

    /**
     * The body is a two-entry map of strings, serialised by whatever converter the adapter was set
     * up with.
     */
    @POST("api/users/{user}/saved-articles")
    suspend fun create(
        @Path("user") userId: Long,
        @Query("project") projectId: Int,
        @Body body: Map<String, String>,
    ): SavedArticleDto

    @DELETE("api/users/{user}/saved-articles/{id}")
    suspend fun delete(@Path("user") userId: Long, @Path("id") id: String, @Query("project") projectId: Int)
}

/** The user's "read later" list on the server, read whole or as the changes since a date. */
class SavedArticlesService(retrofitAdapter: AppRetrofitAdapter, private val projectId: Int) {

    private val api = retrofitAdapter.create(SavedArticlesApi::class.java)

    suspend fun getSavedArticles(userId: Long, limit: Int, offset: Int) =
        api.list(userId, projectId, limit, offset)

    /**
     * after?.time turns the Date into epoch milliseconds, the same unit as
     * SavedArticleEventDto.date. For example, Date(1700000000000) is sent as after=1700000000000.
     */
    suspend fun getSavedArticleEvents(userId: Long, after: Date?, limit: Int, offset: Int) =
        api.events(userId, projectId, after?.time, limit, offset)

    /**
     * The UUID is sent in its canonical string form, beside the article id.
     */
    suspend fun createSavedArticle(userId: Long, articleId: String, editionId: UUID) =
        api.create(userId, projectId, mapOf("articleId" to articleId, "editionId" to editionId.toString()))

    /**
     * The UUID's string form fills the {id} path segment.
     */
    suspend fun deleteSavedArticle(userId: Long, articleUuid: UUID) =
        api.delete(userId, articleUuid.toString(), projectId)
}
