/*
 * Hosts the storefront Compose screen inside a Fragment and passes outside events to the
 * StorefrontViewModel it shares with that screen. Deeplink handlers either hand a product id to
 * the view model or open a subscription dialog. That dialog instance is kept so that later
 * activity results and purchase callbacks can reach it. Activity results refresh or recheck
 * view-model state only for accepted result codes, and dialog error callbacks become view-model
 * snackbars.
 */
package com.calnovo.app.storefront.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.issue.subscription.presentation.MultisubscriptionDialogFragment
import com.calnovo.app.issue.subscription.presentation.SubscriptionDialogListener
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel
import com.calnovo.styles.ThemeComposeEntryPoint
import dagger.hilt.android.AndroidEntryPoint
import resources.R

@AndroidEntryPoint
class StorefrontFragment : BaseStorefrontFragment(), SubscriptionDialogListener {

    /**
     * The view model is scoped to this fragment, so the screen and every callback here use the
     * same instance.
     */
    private val viewModel: StorefrontViewModel by viewModels()
    /**
     * Holds the last dialog opened from a subscription deeplink and stays null until then, so
     * forwarding calls to it do nothing before the first deeplink.
     */
    private var multisubscriptionDialog: MultisubscriptionDialogFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ThemeComposeEntryPoint {
        val windowSizeClass = rememberWindowSizeClass(requireActivity())
        StorefrontScreen(viewModel, windowSizeClass)
    }

    fun onProductPageDeeplinkOpened(productId: Long) {
        viewModel.onProductPageDeeplink(productId)
    }

    fun onSubscriptionDeeplinkOpened(subscriptionId: Int) {
        // Only the subscription id is passed. A second deeplink replaces the stored reference with
        // a new dialog.
        multisubscriptionDialog = MultisubscriptionDialogFragment.newInstance(
            null, subscriptionId, null, null
        )
        multisubscriptionDialog?.show(requireFragmentManager(), MultisubscriptionDialogFragment.TAG)
    }

    fun refresh() {
        // Skips the refresh when the fragment is not attached to an activity.
        if (isAdded) {
            viewModel.refresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result codes other than OK, 1000 and 1001 skip the view-model update, but the dialog
        // below still receives every result.
        if (resultCode == Activity.RESULT_OK ||
            resultCode == 1000 ||
            resultCode == 1001) {
            when (requestCode) {
                REQUEST_CODE_AUTHENTICATION_AYCR -> viewModel.checkIfIsNotActiveSubscription()
                1011, 1012 -> viewModel.refresh()
                1001 -> viewModel.refresh()
            }
        }
        multisubscriptionDialog?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPurchaseCompleted() {
        multisubscriptionDialog?.run { if (isAdded) dismissDialog() }
    }

    override fun onNetworkError() {
        with(viewModel) { showSnackbar(message = R.string.network_error) }
    }

    override fun onUnexpectedError() {
        with(viewModel) { showSnackbar(message = R.string.unexpected_error) }
    }

    companion object {

        const val REQUEST_CODE_AUTHENTICATION_AYCR = 1024

        fun newInstance() = StorefrontFragment()
    }
}
