/*
 * Starts a store purchase by emitting, through the navigation dispatcher, a lambda that receives
 * an activity and launches the billing client's purchase flow in it. The navigator itself holds no
 * state.
 */
package com.calnovo.payments.domain.navigation

import billing.ProductInfo
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.services.model.request.GooglePurchase
import java.util.Date
import javax.inject.Inject
import payments.PaymentsManager

/** Opens the store's purchase sheet over the screen that is showing. */
class PaymentNavigator @Inject constructor(
    private val navigationDispatcher: NavigationDispatcher,
) {
    /**
     * The purchase starts only when the dispatcher runs the lambda. Its outcome arrives through
     * onPurchaseUpdated or onError, not through this call's return value.
     */
    fun navigateToPayment(
        billingClient: PaymentsManager,
        billingFlow: ProductInfo,
        onPurchaseUpdated: (GooglePurchase, Date) -> Unit,
        onError: (Int) -> Unit,
        publicationId: Int?,
        issueId: Int?,
    ) = navigationDispatcher.emit { activity ->
        billingClient.launchPurchaseFlow(activity, billingFlow, onPurchaseUpdated, onError, publicationId, issueId)
    }
}
