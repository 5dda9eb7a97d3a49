package servicerepository

import com.calnovo.services.model.response.EntitlementDto
import com.calnovo.services.model.response.LibraryIssueDto

/** The user's library on the server: what is in it, and adding, removing and archiving issues. */
interface FulfillmentRepository {
    suspend fun getLibrary(userId: Long): List<LibraryIssueDto>

    /** Adds the issue; the server refuses it without an entitlement. */
    suspend fun addToLibrary(userId: Long, issueId: Int): LibraryIssueDto

    suspend fun removeFromLibrary(userId: Long, issueId: Int)

    suspend fun setArchived(userId: Long, issueIds: List<Int>, archived: Boolean)

    /** The grants the library is filled from (subscriptions, bought issues, loans), those not run out. */
    suspend fun getEntitlements(userId: Long): List<EntitlementDto>
}
