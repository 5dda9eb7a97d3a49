package billing

import com.android.billingclient.api.ProductDetails

object BillingMapper {

    // The store builds its product details from their JSON with this constructor, which the
    // billing library keeps to itself; the app's server gives the same JSON.
    private val fromJson = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        .apply { isAccessible = true }

    fun toBillingProduct(productDetailsJson: String): ProductDetails = fromJson.newInstance(productDetailsJson)

    fun toBillingProduct(productInfo: ProductInfo): ProductDetails = productInfo.productDetails

    /**
     * The base plan of the first subscription offer; null for a one-time product.
     */
    fun getBasePlanId(product: ProductDetails): String? = product.subscriptionOfferDetails?.firstOrNull()?.basePlanId
}
