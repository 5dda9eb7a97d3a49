package com.calnovo.app.aycr.subscriptionpage.presentation

import android.content.Context
import android.content.Intent
import com.calnovo.app.base.presentation.activity.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogNavigator
import javax.inject.Inject

/** The page of the "all you can read" access bundle, opened with the bundle's product. */
@AndroidEntryPoint
class AycrStartReadingActivity : BaseActivity() {

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    companion object {
        const val EXTRA_PRODUCT_ID = "PRODUCT_ID"
        const val EXTRA_IS_REACTIVATING_SUBSCRIPTION = "IS_REACTIVATING_SUBSCRIPTION"
        const val EXTRA_ISSUE_ID = "ISSUE_ID"
        const val EXTRA_PUBLICATION_ID = "PUBLICATION_ID"

        fun getCallingIntent(context: Context, productId: Long, isReactivatingSubscription: Boolean): Intent =
            Intent(context, AycrStartReadingActivity::class.java)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_IS_REACTIVATING_SUBSCRIPTION, isReactivatingSubscription)

        /** From the reader's paywall, with the issue the reader was on. */
        fun getCallingIntent(context: Context, issueId: Int, publicationId: Int): Intent =
            Intent(context, AycrStartReadingActivity::class.java)
                .putExtra(EXTRA_ISSUE_ID, issueId)
                .putExtra(EXTRA_PUBLICATION_ID, publicationId)
    }
}
