package com.calnovo.app.issue.subscription.presentation.viewmodel

import androidx.annotation.StringRes
import billing.SubscriptionModel
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionState
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionValidation

/**
 * What the purchase dialog shows: its options, the renewal footer ([footerTextRes], formatted with
 * the renewal disclaimer) and which legal documents the disclaimer links.
 */
open class MultisubscriptionDialogState(
    @StringRes val footerTextRes: Int? = null,
    val hasTermsConditions: Boolean = false,
    val hasPrivacyPolicy: Boolean = false,
    val subscriptionOptions: List<SubscriptionModel> = emptyList(),
    val subscriptionState: SubscriptionState = SubscriptionValidation.ValidationCallbackHolder,
) {
    object Loading : MultisubscriptionDialogState()

    open class Params(
        @StringRes footerTextRes: Int?,
        hasTermsConditions: Boolean,
        hasPrivacyPolicy: Boolean,
        subscriptionOptions: List<SubscriptionModel>,
        subscriptionState: SubscriptionState,
    ) : MultisubscriptionDialogState(footerTextRes, hasTermsConditions, hasPrivacyPolicy, subscriptionOptions, subscriptionState)

    /** [hasTermsConditions] and [hasPrivacyPolicy]: whether the app has that document to open. */
    class Loaded(
        @StringRes renewalDisclaimer: Int?,
        val isRenewalSubscription: Boolean,
        val isRenewalPurchase: Boolean,
        subscriptions: List<SubscriptionModel>,
        subscriptionState: SubscriptionState,
        hasTermsConditions: Boolean,
        hasPrivacyPolicy: Boolean,
    ) : Params(renewalDisclaimer, hasTermsConditions, hasPrivacyPolicy, subscriptions, subscriptionState)
}
