package com.calnovo.app.issue.entitlements.validation.subscription

import com.calnovo.services.model.response.BundleStatus
import javax.inject.Inject
import repository.EntitlementRepository
import repository.LibraryContentRepository
import servicerepository.FulfillmentRepository
import user.UserManagerRepository

/** The user's access to everything ("all you can read") through access bundles. */
class AccessSubscriptionValidationInteractor @Inject constructor(
    private val entitlementRepository: EntitlementRepository,
    libraryContentRepository: LibraryContentRepository,
    fulfillmentRepository: FulfillmentRepository,
    private val userManagerRepository: UserManagerRepository,
) {

    /**
     * The statuses of the signed-in user's bundles, empty when the user never had one; null when
     * no user is signed in, so that nobody unknown is offered a bundle.
     */
    suspend fun getBundleStatuses(): List<BundleStatus>? =
        if (userManagerRepository.isUserLogged()) {
            entitlementRepository.getBundleStatuses(userManagerRepository.getUserId())
        } else {
            null
        }
}
