/*
 * Reads what a user is entitled to in one project and renews or returns a borrowed issue.
 * EntitlementServiceImpl forwards each repository call to EntitlementApi. It adds the project id
 * only to the two reads; renew and giveBack address an entitlement by user and issue id alone.
 */
package com.calnovo.services.service

import com.calnovo.services.model.response.BundleStatus
import com.calnovo.services.model.response.EntitlementDto
import network.AppRetrofitAdapter
import repository.EntitlementRepository
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface EntitlementApi {
    @GET("api/users/{user}/entitlements")
    suspend fun entitlements(@Path("user") userId: Long, @Query("project") projectId: Int): List<EntitlementDto>

    @GET("api/users/{user}/bundles")
    suspend fun bundles(@Path("user") userId: Long, @Query("project") projectId: Int): List<BundleStatus>

    /**
     * The POST has no body and no result. Under Retrofit's suspend support, a non-2xx answer is
     * thrown to the caller as an exception.
     */
    @POST("api/users/{user}/entitlements/{issue}/renew")
    suspend fun renew(@Path("user") userId: Long, @Path("issue") issueId: Int)

    @DELETE("api/users/{user}/entitlements/{issue}")
    suspend fun giveBack(@Path("user") userId: Long, @Path("issue") issueId: Int)
}

class EntitlementServiceImpl(retrofitAdapter: AppRetrofitAdapter, private val projectId: Int) : EntitlementRepository {

    private val api = retrofitAdapter.create(EntitlementApi::class.java)

    override suspend fun getEntitlements(userId: Long) = api.entitlements(userId, projectId)

    override suspend fun getBundleStatuses(userId: Long) = api.bundles(userId, projectId)

    /**
     * renewCheckout and returnCheckout do not send the project id, unlike the two reads above
     * them.
     */
    override suspend fun renewCheckout(userId: Long, issueId: Int) = api.renew(userId, issueId)

    /**
     * Returning a checkout is sent as a DELETE of that issue's entitlement.
     */
    override suspend fun returnCheckout(userId: Long, issueId: Int) = api.giveBack(userId, issueId)
}
