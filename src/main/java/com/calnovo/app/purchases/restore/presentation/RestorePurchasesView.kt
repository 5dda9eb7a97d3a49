package com.calnovo.app.purchases.restore.presentation

import errors.ErrorView

/** The restore-purchases screen: what the store's purchases gave back. */
interface RestorePurchasesView : ErrorView {
    fun onPurchasesRestored(count: Int)
    fun onNothingToRestore()
}
