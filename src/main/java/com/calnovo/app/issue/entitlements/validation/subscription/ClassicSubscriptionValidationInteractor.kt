/*
 * Reports Owned when some entitlement fetched for the signed-in user's id belongs to the
 * publication, has the subscription type and carries no expiry; issueId plays no part in the
 * check.
 */
package com.calnovo.app.issue.entitlements.validation.subscription

import javax.inject.Inject
import servicerepository.FulfillmentRepository
import user.UserManagerRepository

/** A publication's subscription with no end: owned while the server grants the signed-in user one. */
class ClassicSubscriptionValidationInteractor @Inject constructor(
    private val fulfillmentRepository: FulfillmentRepository,
    private val userManagerRepository: UserManagerRepository,
) : SubscriptionValidation {

    override suspend fun getSubscriptionState(publicationId: Int, issueId: Int): SubscriptionState =
        if (fulfillmentRepository.getEntitlements(userManagerRepository.getUserId())
                .any { it.publicationId == publicationId && it.type == SUBSCRIPTION && it.expires == null }
        ) SubscriptionState.Owned else SubscriptionState.NotOwned

    internal companion object {
        /**
         * The time and banner checks import this same type string, so every check matches
         * entitlements against one value.
         */
        const val SUBSCRIPTION = "subscription"
    }
}
