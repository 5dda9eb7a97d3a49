/*
 * Runs the restore through BasePresenter's runTask and turns the result into one of four view
 * callbacks: a restored count, nothing to restore, a network error or an unexpected error.
 */
package com.calnovo.app.purchases.restore.presentation

import com.calnovo.app.purchases.restore.domain.RestorePurchasesInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.presenter.BasePresenter
import java.io.IOException
import javax.inject.Inject
import purchasesnavigation.PurchasesNavigator

class RestorePurchasesPresenter @Inject constructor(
    private val view: RestorePurchasesView,
    private val restorePurchasesInteractor: RestorePurchasesInteractor,
    purchasesNavigator: PurchasesNavigator,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BasePresenter(), RestorePurchasesPresenterContract {

    override fun restorePurchases() {
        // A count of 0 calls onNothingToRestore, and 3 calls onPurchasesRestored(3); an
        // IOException counts as a network error, and any other failure as unexpected.
        runTask(
            task = { restorePurchasesInteractor.restorePurchases() },
            onSuccess = { restored -> if (restored > 0) view.onPurchasesRestored(restored) else view.onNothingToRestore() },
            onError = { error -> if (error is IOException) view.onNetworkError() else view.onUnexpectedError() },
            dispatchers = coroutineDispatchers,
        )
    }

    override fun onDestroy() = cancelScope()
}
