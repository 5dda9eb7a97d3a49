package orders

/**
 * A placed order of the access bundle, as its purchase is reported.
 */
data class Order(
    val productId: Int,
    val productName: String,
    val price: Double,
    val currency: String,
    val quantity: Int,
)
