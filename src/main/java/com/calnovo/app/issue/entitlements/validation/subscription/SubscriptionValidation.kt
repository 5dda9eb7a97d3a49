package com.calnovo.app.issue.entitlements.validation.subscription

/** One way of checking a user's subscription to a publication. */
interface SubscriptionValidation {
    suspend fun getSubscriptionState(publicationId: Int, issueId: Int): SubscriptionState

    /** The state of an option before any check has answered. */
    object ValidationCallbackHolder : SubscriptionState
}
