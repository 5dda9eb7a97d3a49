package servicerepository

import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import com.calnovo.services.model.response.OrderResponseDto

/** Orders: a store purchase handed to the server, which grants what it buys once verified. */
interface CommerceRepository {
    suspend fun createOrder(
        userId: Long,
        publicationId: Int,
        issueId: Int?,
        mode: PurchaseMode,
        purchase: GooglePurchase,
    ): OrderResponseDto

    suspend fun verifyOrder(userId: Long, orderId: Long): OrderResponseDto
}
