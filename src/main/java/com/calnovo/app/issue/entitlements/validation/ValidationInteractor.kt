package com.calnovo.app.issue.entitlements.validation

import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.DefaultSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionState
import com.calnovo.payments.domain.model.SubscriptionType
import com.calnovo.services.model.response.BundleStatus
import javax.inject.Inject
import user.UserManagerRepository

/**
 * Whether the user owns what a purchase would sell: nothing without a signed-in user; everything
 * with an active access bundle; else as the kind of subscription is checked.
 */
class ValidationInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val accessSubscriptionValidationInteractor: AccessSubscriptionValidationInteractor,
    private val classicSubscriptionValidationInteractor: ClassicSubscriptionValidationInteractor,
    private val defaultSubscriptionValidationInteractor: DefaultSubscriptionValidationInteractor,
) {
    suspend fun getSubscriptionState(type: SubscriptionType, publicationId: Int, issueId: Int): SubscriptionState = when {
        !userManagerRepository.isUserLogged() -> SubscriptionState.NotOwned
        accessSubscriptionValidationInteractor.getBundleStatuses().orEmpty().contains(BundleStatus.ACTIVE) ->
            SubscriptionState.Owned
        type == SubscriptionType.SUBSCRIPTION ->
            classicSubscriptionValidationInteractor.getSubscriptionState(publicationId, issueId)
        else -> defaultSubscriptionValidationInteractor.getSubscriptionState(publicationId, issueId)
    }
}
