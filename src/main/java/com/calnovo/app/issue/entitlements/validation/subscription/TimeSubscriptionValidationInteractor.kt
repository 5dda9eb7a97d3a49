/*
 * Reports Owned when some entitlement of the signed-in user belongs to the publication, has the
 * subscription type and expires after now. An entitlement with no expiry counts as not owned here;
 * the classic check is the one that accepts it.
 */
package com.calnovo.app.issue.entitlements.validation.subscription

import com.calnovo.app.issue.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor.Companion.SUBSCRIPTION
import javax.inject.Inject
import servicerepository.FulfillmentRepository
import user.UserManagerRepository

/** A publication's subscription for a period: owned until the end of the period the server grants. */
class TimeSubscriptionValidationInteractor @Inject constructor(
    private val fulfillmentRepository: FulfillmentRepository,
    private val userManagerRepository: UserManagerRepository,
) : SubscriptionValidation {

    override suspend fun getSubscriptionState(publicationId: Int, issueId: Int): SubscriptionState {
        // The time is read once, so every entitlement is judged against the same instant.
        val now = System.currentTimeMillis()
        return if (fulfillmentRepository.getEntitlements(userManagerRepository.getUserId()).any {
                // The expiry must be strictly later than now, so an expiry equal to the current
                // millisecond already counts as lapsed.
                it.publicationId == publicationId && it.type == SUBSCRIPTION && it.expires != null && it.expires > now
            }
        ) SubscriptionState.Owned else SubscriptionState.NotOwned
    }
}
