/*
 * Implements GoogleIapRepository against the app's server. Product details and held purchases come
 * from two HTTP endpoints built by ApiFactory, and the product type config is a fixed object.
 */
package com.calnovo.payments.repository

import api.ApiFactory
import billing.ProductTypeConfig
import com.calnovo.services.model.request.OrderRequestDto
import com.calnovo.services.model.request.PurchaseMode
import com.google.gson.JsonObject
import iap.GoogleIapRepository
import javax.inject.Inject
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The paths are relative to the base that ApiFactory supplies. The purchase mode is sent as a
 * query parameter.
 */
internal interface ProductsApi {
    @GET("api/products/{product}")
    suspend fun productDetails(@Path("product") productId: String, @Query("mode") mode: PurchaseMode): JsonObject

    @GET("api/store/purchases")
    suspend fun purchases(): List<OrderRequestDto>
}

/**
 * The store products, with their details as the app's server gives them.
 */
class GiapPaymentsRepository @Inject constructor(apiFactory: ApiFactory) : GoogleIapRepository {

    private val api = apiFactory.create(ProductsApi::class.java)

    /**
     * Returns the JSON body in its string form and leaves parsing to the caller.
     */
    override suspend fun fetchProductDetails(productId: String, mode: PurchaseMode) =
        api.productDetails(productId, mode).toString()

    override fun getProductTypeConfig() = ProductTypeConfig

    /**
     * Returns the server's purchase list as order request DTOs, without filtering it here.
     */
    override suspend fun queryPurchases() = api.purchases()
}
