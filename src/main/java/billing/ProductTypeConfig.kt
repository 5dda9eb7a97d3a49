package billing

import com.android.billingclient.api.BillingClient

/**
 * The store's names for the kinds of product.
 */
object ProductTypeConfig {
    fun getSubscriptionType(): String = BillingClient.ProductType.SUBS
}
