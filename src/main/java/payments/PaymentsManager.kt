package payments

import android.app.Activity
import billing.ProductInfo
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import iap.GoogleIapRepository
import java.util.Date

/**
 * Store purchases: a product's details, then the store's purchase sheet for it.
 */
interface PaymentsManager {
    suspend fun getProductDetails(productId: String, mode: PurchaseMode): ProductInfo

    /**
     * The outcome arrives later: each purchase through [onPurchaseUpdated], any other store
     * answer through [onBillingError] with its response code.
     */
    fun launchPurchaseFlow(
        activity: Activity,
        productDetails: ProductInfo,
        onPurchaseUpdated: (purchase: GooglePurchase, purchaseDate: Date) -> Unit,
        onBillingError: (responseCode: Int) -> Unit,
        publicationId: Int?,
        issueId: Int?,
    )

    fun iapRepository(): GoogleIapRepository

    /**
     * Settles with the store a purchase whose order the server confirmed: a subscription is
     * acknowledged, a one-time product consumed so that it can be bought again.
     */
    suspend fun completePurchase(purchaseToken: String, mode: PurchaseMode)

    fun billingState(): BillingState = BillingState()
}
