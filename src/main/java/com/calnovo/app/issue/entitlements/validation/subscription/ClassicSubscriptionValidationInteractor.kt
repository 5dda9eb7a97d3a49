package com.calnovo.app.issue.entitlements.validation.subscription

import javax.inject.Inject
import repository.EntitlementRepository
import user.UserManagerRepository

/** A publication's subscription, owned while the server grants the signed-in user one that has not run out. */
class ClassicSubscriptionValidationInteractor @Inject constructor(
    private val entitlementRepository: EntitlementRepository,
    private val userManagerRepository: UserManagerRepository,
) : SubscriptionValidation {

    override suspend fun getSubscriptionState(publicationId: Int, issueId: Int): SubscriptionState =
        if (entitlementRepository.getEntitlements(userManagerRepository.getUserId())
                .any { it.publicationId == publicationId && it.type == SUBSCRIPTION }
        ) SubscriptionState.Owned else SubscriptionState.NotOwned

    private companion object {
        const val SUBSCRIPTION = "subscription"
    }
}
