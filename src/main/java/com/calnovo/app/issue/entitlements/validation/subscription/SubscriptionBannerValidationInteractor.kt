package com.calnovo.app.issue.entitlements.validation.subscription

import com.calnovo.app.issue.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor.Companion.SUBSCRIPTION
import com.calnovo.services.model.response.BundleStatus
import javax.inject.Inject
import repository.EntitlementRepository
import servicerepository.FulfillmentRepository
import user.UserManagerRepository

/** Whether a storefront banner that sells a publication's subscription still has something to sell to the user. */
class SubscriptionBannerValidationInteractor @Inject constructor(
    private val fulfillmentRepository: FulfillmentRepository,
    private val entitlementRepository: EntitlementRepository,
    private val userManagerRepository: UserManagerRepository,
) {
    /** True when the signed-in user has an active access bundle or a subscription to [publicationId]. */
    suspend fun isSubscribed(publicationId: Int): Boolean {
        if (!userManagerRepository.isUserLogged()) return false
        val userId = userManagerRepository.getUserId()
        return BundleStatus.ACTIVE in entitlementRepository.getBundleStatuses(userId) ||
            fulfillmentRepository.getEntitlements(userId).any { it.publicationId == publicationId && it.type == SUBSCRIPTION }
    }
}
