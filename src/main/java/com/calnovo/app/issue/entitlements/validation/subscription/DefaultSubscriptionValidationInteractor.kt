package com.calnovo.app.issue.entitlements.validation.subscription

import javax.inject.Inject

/** For what is sold under no known kind of subscription: nothing shows it owned. */
class DefaultSubscriptionValidationInteractor @Inject constructor() : SubscriptionValidation {
    override suspend fun getSubscriptionState(publicationId: Int, issueId: Int): SubscriptionState =
        SubscriptionState.NotOwned
}
