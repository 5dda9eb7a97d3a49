/*
 * Places a purchase as an order for a user and reads an order back. createOrder wraps the
 * publication, the optional issue, the purchase mode and the GooglePurchase into an
 * OrderRequestDto. It posts that request with the project and application ids fixed at
 * construction. verifyOrder fetches the order again by its id and returns the same
 * OrderResponseDto shape, whose verified flag the caller reads.
 */
package com.calnovo.services.service

import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.OrderRequestDto
import com.calnovo.services.model.request.PurchaseMode
import com.calnovo.services.model.response.OrderResponseDto
import network.AppRetrofitAdapter
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import servicerepository.CommerceRepository

internal interface CommerceApi {
    @POST("api/users/{user}/orders")
    suspend fun order(
        @Path("user") userId: Long,
        @Query("project") projectId: Int,
        @Query("application") applicationId: Int,
        @Body request: OrderRequestDto,
    ): OrderResponseDto

    @GET("api/users/{user}/orders/{order}")
    suspend fun get(@Path("user") userId: Long, @Path("order") orderId: Long): OrderResponseDto
}

class CommerceServiceImpl(
    retrofitAdapter: AppRetrofitAdapter,
    private val projectId: Int,
    private val applicationId: Int,
) : CommerceRepository {

    private val api = retrofitAdapter.create(CommerceApi::class.java)

    /**
     * issueId may be null and is passed into the request body unchanged.
     */
    override suspend fun createOrder(
        userId: Long,
        publicationId: Int,
        issueId: Int?,
        mode: PurchaseMode,
        purchase: GooglePurchase,
    ) = api.order(userId, projectId, applicationId, OrderRequestDto(publicationId, issueId, mode, purchase))

    /**
     * A plain GET by user and order id, sending neither the project nor the application id.
     */
    override suspend fun verifyOrder(userId: Long, orderId: Long) = api.get(userId, orderId)
}
