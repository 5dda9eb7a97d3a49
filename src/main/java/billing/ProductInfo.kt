package billing

import com.android.billingclient.api.ProductDetails

/**
 * A store product as the app hands it around, from its details to the purchase sheet.
 */
interface ProductInfo {
    val productDetails: ProductDetails
}

class ProductDetailsResult(override val productDetails: ProductDetails) : ProductInfo
