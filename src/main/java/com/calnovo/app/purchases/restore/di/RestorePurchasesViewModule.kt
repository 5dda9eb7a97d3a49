package com.calnovo.app.purchases.restore.di

import android.app.Activity
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesView

/** The restore-purchases screen is its presenter's view. */
object RestorePurchasesViewModule {
    @JvmStatic
    fun provideView(activity: Activity): RestorePurchasesView = activity as RestorePurchasesView
}
