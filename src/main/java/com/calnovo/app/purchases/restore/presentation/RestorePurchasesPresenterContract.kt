/*
 * The calls the restore screen makes: start the restore, and stop on destroy.
 */
package com.calnovo.app.purchases.restore.presentation

interface RestorePurchasesPresenterContract {
    fun restorePurchases()
    fun onDestroy()
}
