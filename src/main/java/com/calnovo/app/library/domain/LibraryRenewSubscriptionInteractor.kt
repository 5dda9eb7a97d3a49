package com.calnovo.app.library.domain

import javax.inject.Inject
import repository.EntitlementRepository
import user.UserManagerRepository

class LibraryRenewSubscriptionInteractor @Inject constructor(
    private val entitlementRepository: EntitlementRepository,
    private val userManagerRepository: UserManagerRepository
) {

    /** Renews the expired checkout of the issue; the server refuses it without an active access bundle. */
    suspend fun renewSubscription(publicationId: Int, issueId: Int) =
        entitlementRepository.renewCheckout(userManagerRepository.getUserId(), issueId)
}
