package com.calnovo.services.savedarticles.services

import com.calnovo.services.savedarticles.response.SavedArticleDto
import com.calnovo.services.savedarticles.response.SavedArticleEventDto
import com.calnovo.services.savedarticles.response.SavedArticlesPage
import java.util.Date
import java.util.UUID
import network.AppRetrofitAdapter
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's saved articles on the server of this project: save, remove, list and the changes
 * since a time. A failed request throws.
 */
class SavedArticlesService(adapter: AppRetrofitAdapter, private val projectId: Int) {

    private val api = adapter.create(Api::class.java)

    suspend fun createSavedArticle(userId: Long, articleId: String, editionId: UUID) =
        api.create(projectId, userId, mapOf("articleId" to articleId, "editionId" to editionId.toString()))

    suspend fun deleteSavedArticle(userId: Long, id: UUID) = api.delete(projectId, userId, id.toString())

    suspend fun getSavedArticles(userId: Long, limit: Int, offset: Int) =
        api.list(projectId, userId, limit, offset)

    /**
     * [after] is sent as milliseconds since the epoch; null asks for every change.
     */
    suspend fun getSavedArticleEvents(userId: Long, after: Date?, limit: Int, offset: Int) =
        api.events(projectId, userId, after?.time, limit, offset)

    private interface Api {
        @POST("projects/{projectId}/users/{userId}/saved-articles")
        suspend fun create(@Path("projectId") projectId: Int, @Path("userId") userId: Long, @Body body: Map<String, String>)

        @DELETE("projects/{projectId}/users/{userId}/saved-articles/{id}")
        suspend fun delete(@Path("projectId") projectId: Int, @Path("userId") userId: Long, @Path("id") id: String)

        @GET("projects/{projectId}/users/{userId}/saved-articles")
        suspend fun list(
            @Path("projectId") projectId: Int, @Path("userId") userId: Long,
            @Query("limit") limit: Int, @Query("offset") offset: Int,
        ): SavedArticlesPage<SavedArticleDto>

        @GET("projects/{projectId}/users/{userId}/saved-articles/events")
        suspend fun events(
            @Path("projectId") projectId: Int, @Path("userId") userId: Long, @Query("after") after: Long?,
            @Query("limit") limit: Int, @Query("offset") offset: Int,
        ): SavedArticlesPage<SavedArticleEventDto>
    }
}
