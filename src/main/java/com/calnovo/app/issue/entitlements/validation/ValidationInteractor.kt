package com.calnovo.app.issue.entitlements.validation

import com.calnovo.app.issue.entitlements.validation.issue.AccessIssueValidationInteractor
import com.calnovo.app.issue.entitlements.validation.issue.ClassicIssueValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.DefaultSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionState
import com.calnovo.app.issue.entitlements.validation.subscription.TimeSubscriptionValidationInteractor
import com.calnovo.payments.domain.model.SubscriptionType
import com.calnovo.services.model.response.BundleStatus
import javax.inject.Inject
import repository.LibraryContentRepository
import user.UserManagerRepository

/**
 * Whether the user owns what a purchase would sell: nothing without a signed-in user; everything
 * with an active access bundle; a subscription as classic or time subscription; an issue as the
 * user's library holds it, bought or on loan, or as its publication's subscription covers it.
 */
class ValidationInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val libraryContentRepository: LibraryContentRepository,
    private val accessSubscriptionValidationInteractor: AccessSubscriptionValidationInteractor,
    private val classicSubscriptionValidationInteractor: ClassicSubscriptionValidationInteractor,
    private val timeSubscriptionValidationInteractor: TimeSubscriptionValidationInteractor,
    private val accessIssueValidationInteractor: AccessIssueValidationInteractor,
    private val classicIssueValidationInteractor: ClassicIssueValidationInteractor,
    private val defaultSubscriptionValidationInteractor: DefaultSubscriptionValidationInteractor,
) {
    suspend fun getSubscriptionState(type: SubscriptionType, publicationId: Int, issueId: Int): SubscriptionState = when {
        !userManagerRepository.isUserLogged() -> SubscriptionState.NotOwned
        accessSubscriptionValidationInteractor.getBundleStatuses().orEmpty().contains(BundleStatus.ACTIVE) ->
            SubscriptionState.Owned
        type == SubscriptionType.SUBSCRIPTION -> getPublicationSubscriptionState(publicationId, issueId)
        type == SubscriptionType.ISSUE -> {
            val library = libraryContentRepository.getLibrary(userManagerRepository.getUserId())
            if (classicIssueValidationInteractor.isOwned(issueId, library) || accessIssueValidationInteractor.isOwned(issueId, library)) {
                SubscriptionState.Owned
            } else {
                getPublicationSubscriptionState(publicationId, issueId)
            }
        }
        else -> defaultSubscriptionValidationInteractor.getSubscriptionState(publicationId, issueId)
    }

    /** A subscription to the publication, with no end or for a period, covers it and each of its issues. */
    private suspend fun getPublicationSubscriptionState(publicationId: Int, issueId: Int): SubscriptionState =
        if (classicSubscriptionValidationInteractor.getSubscriptionState(publicationId, issueId) == SubscriptionState.Owned) {
            SubscriptionState.Owned
        } else {
            timeSubscriptionValidationInteractor.getSubscriptionState(publicationId, issueId)
        }
}
