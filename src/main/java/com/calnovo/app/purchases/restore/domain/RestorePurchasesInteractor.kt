package com.calnovo.app.purchases.restore.domain

import com.calnovo.payments.domain.interactors.GoogleInAppPurchaseInteractor
import javax.inject.Inject

class RestorePurchasesInteractor @Inject constructor(
    private val googleInAppPurchaseInteractor: GoogleInAppPurchaseInteractor,
) {
    /** How many of the store's purchases the server granted again. */
    suspend fun restorePurchases(): Int = googleInAppPurchaseInteractor.restorePurchases().count { it.verified }
}
