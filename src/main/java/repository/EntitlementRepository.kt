package repository

import com.calnovo.services.model.response.BundleStatus
import com.calnovo.services.model.response.EntitlementDto

/** What the user may read, as the server grants it. */
interface EntitlementRepository {
    suspend fun getEntitlements(userId: Long): List<EntitlementDto>

    /** The statuses of the user's access bundles; empty when the user never had one. */
    suspend fun getBundleStatuses(userId: Long): List<BundleStatus>

    /** Extends the user's loan (checkout) of the issue; the server refuses it without an active access bundle. */
    suspend fun renewCheckout(userId: Long, issueId: Int)

    /** Gives the loan back, which takes the issue out of the library. */
    suspend fun returnCheckout(userId: Long, issueId: Int)
}
