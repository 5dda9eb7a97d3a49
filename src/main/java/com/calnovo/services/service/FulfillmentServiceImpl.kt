/*
 * Manages a user's library of issues: listing, adding, removing and archiving, plus reading the
 * user's entitlements. No project id is used anywhere here. That includes the entitlements call,
 * which hits the same path EntitlementApi does but without the project parameter. Each method of
 * FulfillmentServiceImpl forwards to one FulfillmentApi call, and NewsstandsServiceImpl builds a
 * second FulfillmentApi for its own library reads.
 */
package com.calnovo.services.service

import com.calnovo.services.model.request.LibraryArchiveRequestDto
import com.calnovo.services.model.response.EntitlementDto
import com.calnovo.services.model.response.LibraryIssueDto
import network.AppRetrofitAdapter
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import servicerepository.FulfillmentRepository

internal interface FulfillmentApi {
    @GET("api/users/{user}/library")
    suspend fun library(@Path("user") userId: Long): List<LibraryIssueDto>

    /**
     * The PUT addresses the issue as a resource under the library and returns the stored
     * LibraryIssueDto.
     */
    @PUT("api/users/{user}/library/{issue}")
    suspend fun add(@Path("user") userId: Long, @Path("issue") issueId: Int): LibraryIssueDto

    @DELETE("api/users/{user}/library/{issue}")
    suspend fun remove(@Path("user") userId: Long, @Path("issue") issueId: Int)

    /**
     * One request carries many issue ids and a single flag, so every listed issue gets the same
     * archived value.
     */
    @POST("api/users/{user}/library/archive")
    suspend fun archive(@Path("user") userId: Long, @Body request: LibraryArchiveRequestDto)

    /** Of every project: a publication's grant is told by its publication. */
    @GET("api/users/{user}/entitlements")
    suspend fun entitlements(@Path("user") userId: Long): List<EntitlementDto>
}

class FulfillmentServiceImpl(retrofitAdapter: AppRetrofitAdapter) : FulfillmentRepository {

    private val api = retrofitAdapter.create(FulfillmentApi::class.java)

    override suspend fun getLibrary(userId: Long) = api.library(userId)

    override suspend fun addToLibrary(userId: Long, issueId: Int) = api.add(userId, issueId)

    override suspend fun removeFromLibrary(userId: Long, issueId: Int) = api.remove(userId, issueId)

    /**
     * archived is sent as given, so this one call both sets and clears the flag. An empty issueIds
     * list still makes a request.
     */
    override suspend fun setArchived(userId: Long, issueIds: List<Int>, archived: Boolean) =
        api.archive(userId, LibraryArchiveRequestDto(issueIds, archived))

    override suspend fun getEntitlements(userId: Long) = api.entitlements(userId)
}
