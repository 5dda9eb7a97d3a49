package iap

import billing.ProductTypeConfig
import com.calnovo.services.model.request.OrderRequestDto
import com.calnovo.services.model.request.PurchaseMode

/**
 * The store products the app sells.
 */
interface GoogleIapRepository {
    /**
     * The product's details in the store's own JSON form.
     */
    suspend fun fetchProductDetails(productId: String, mode: PurchaseMode): String

    fun getProductTypeConfig(): ProductTypeConfig

    /** The purchases the store holds for this device's account, each with what it bought. */
    suspend fun queryPurchases(): List<OrderRequestDto>
}
