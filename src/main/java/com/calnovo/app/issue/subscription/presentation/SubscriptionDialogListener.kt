package com.calnovo.app.issue.subscription.presentation

/** The screen under the purchase dialog, told how the purchase ended. */
interface SubscriptionDialogListener {
    fun onPurchaseCompleted()
    fun onNetworkError()
    fun onUnexpectedError()
}
