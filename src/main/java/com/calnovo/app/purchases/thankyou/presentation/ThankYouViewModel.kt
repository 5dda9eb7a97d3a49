/*
 * Backs the screen shown after a purchase. It reads the order the activity placed in saved state
 * and decides from it whether the issue can be opened here. Each screen view and tap is reported
 * to the purchase tracker before the screen acts on it. Back to shop moves the home navigator to
 * its tab destination. Opening the issue runs the reader in the view model's scope, which is
 * cancelled when the view model is cleared.
 */
package com.calnovo.app.purchases.thankyou.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.purchase.PurchaseTracker
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.app.library.domain.SyncLibraryInteractor
import com.calnovo.app.purchases.thankyou.domain.ThankYouInteractor
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import home.HomeNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch
import products.IssueOrderResult

/** The page after a purchase: back to the shop, or straight into a bought issue. */
class ThankYouViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    context: Context,
    thankYouInteractor: ThankYouInteractor,
    private val homeNavigator: HomeNavigator,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    coroutineDispatchers: CoroutineDispatchers,
    private val thankYouAnalytics: PurchaseTracker,
    accessSubscriptionValidationInteractor: AccessSubscriptionValidationInteractor,
    syncLibraryInteractor: SyncLibraryInteractor,
) : ViewModel() {

    /**
     * The order must be in the saved state under this key; if it is missing, construction throws a
     * NullPointerException.
     */
    val order: IssueOrderResult = savedStateHandle[ThankYouActivity.EXTRA_ORDER_RESULT]!!

    /** Only a single issue opens from here; a subscription's issues wait in the library. */
    val canOpenIssue = order.isSingleIssuePurchase

    fun onStart() = thankYouAnalytics.trackScreen(order.issueId, order.publicationId, withOpenIssue = canOpenIssue)

    fun onBackToShop() {
        thankYouAnalytics.trackBackToShop(order.issueId, order.publicationId)
        homeNavigator.navigateToTab(HomeNavigator.Destination.TabDestination())
    }

    fun onOpenIssue() {
        thankYouAnalytics.trackClickOpenIssue(order.issueId, order.publicationId)
        // openReader suspends, so it needs a coroutine; without the checkout flag no loan is
        // checked, and the issue opened becomes the last-read shortcut.
        viewModelScope.launch { calnovoSdkInteractor.openReader(order.publicationId, order.issueId) }
    }
}
