package events

/**
 * A purchase as the analytics services record it; [price] is in [currency].
 */
data class PurchaseEvent(
    val productName: String,
    val productId: String,
    val price: Double,
    val currency: String,
    val itemType: String,
    val quantity: Int,
)
