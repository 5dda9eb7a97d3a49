/*
 * Hosts the Compose page for the access bundle. Each click is forwarded to the view model, and the
 * view model's errors are collected into dialogs for as long as the activity exists. Of the two
 * calling intents, one carries a product and a reactivation flag, the other an issue and a
 * publication. Each intent sets only its own pair of extras.
 */
package com.calnovo.app.aycr.subscriptionpage.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel
import com.calnovo.styles.setThemedContent
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The page of the "all you can read" access bundle, opened with the bundle's product. */
@AndroidEntryPoint
class AycrStartReadingActivity : HiltAycrStartReadingActivity() {

    /**
     * Written by AycrStartReadingActivityMembersInjector. Because it is lateinit, reading it
     * before injection throws.
     */
    @Inject
    lateinit var dialogNavigator: DialogNavigator

    /**
     * The view model is created lazily on first access and is kept across configuration changes.
     */
    private val viewModel: AycrStartReadingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscribe click passes this activity into the view model.
        setThemedContent {
            AycrStartReadingScreen(
                viewModel.state,
                onSubscribeClick = { viewModel.onSubscribeClick(this) },
                onStartReadingClick = viewModel::onStartReadingClick,
                onRetryClick = viewModel::load,
            )
        }
        // The collection is tied to lifecycleScope, so it stops when the activity is destroyed. A
        // recreated activity starts a new collector.
        lifecycleScope.launch { viewModel.errors.collect { dialogNavigator.show(it) } }
    }

    companion object {
        const val EXTRA_PRODUCT_ID = "PRODUCT_ID"
        const val EXTRA_IS_REACTIVATING_SUBSCRIPTION = "IS_REACTIVATING_SUBSCRIPTION"
        const val EXTRA_ISSUE_ID = "ISSUE_ID"
        const val EXTRA_PUBLICATION_ID = "PUBLICATION_ID"

        /**
         * The product id is put as a Long, while the paywall overload puts Ints. Readers of these
         * extras must use the matching type.
         */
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
