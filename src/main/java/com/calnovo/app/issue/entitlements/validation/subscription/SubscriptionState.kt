package com.calnovo.app.issue.entitlements.validation.subscription

/** Whether the user already holds what a subscription sells. */
interface SubscriptionState {
    object Owned : SubscriptionState
    object NotOwned : SubscriptionState
}
