package iap

import billing.ProductTypeConfig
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
}
