package com.calnovo.app.issue.subscription.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calnovo.app.base.presentation.fragment.BaseDialogFragment
import com.calnovo.app.issue.subscription.presentation.components.MultisubscriptionDialogContent
import com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogEvent
import com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel
import com.calnovo.styles.ThemeComposeEntryPoint
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogNavigator
import issue.IssueDetail
import kotlinx.coroutines.launch
import resources.StringResources

/**
 * The purchase dialog of a publication's subscriptions. How the purchase ends goes to the
 * [SubscriptionDialogListener] among the screens under it.
 */
@AndroidEntryPoint
class MultisubscriptionDialogFragment : BaseDialogFragment() {

    private val viewModel: MultisubscriptionDialogViewModel by viewModels()

    private val listener: SubscriptionDialogListener?
        get() = (listOfNotNull(parentFragment, activity) + parentFragmentManager.fragments)
            .filterIsInstance<SubscriptionDialogListener>().firstOrNull()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ThemeComposeEntryPoint {
            MultisubscriptionDialogContent(
                state = viewModel.state,
                onClickSubscription = viewModel::onClickSubscription,
                onClickTerms = viewModel::onClickTerms,
                onClickPolicy = viewModel::onClickPolicy,
                onClickClose = ::dismissDialog,
            )
        }

    override fun onStart() {
        super.onStart()
        // On a wide screen a window that wraps its content is measured at several widths, and the
        // disclaimer's links lay their text out anew at each without end: the window takes the screen's width.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { viewModel.events.collect(::onEvent) }
    }

    private fun onEvent(event: MultisubscriptionDialogEvent) {
        when (event) {
            // The user closed the store's sheet: the options stay.
            MultisubscriptionDialogEvent.BillingErrorPrimary -> return
            MultisubscriptionDialogEvent.OrderVerified -> listener?.onPurchaseCompleted()
            MultisubscriptionDialogEvent.NetworkError -> listener?.onNetworkError()
            is MultisubscriptionDialogEvent.IssueLoaded, MultisubscriptionDialogEvent.BillingErrorSecondary ->
                DialogNavigator(requireActivity()).show(StringResources.already_subscribed_dialog)
            else -> listener?.onUnexpectedError()
        }
        dismissDialog()
    }

    fun dismissDialog() {
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        val TAG: String = MultisubscriptionDialogFragment::class.java.simpleName

        /** [issueDetail] spares loading the publication's latest issue; without it, [publicationId]'s is loaded. */
        fun newInstance(issueDetail: IssueDetail?, publicationId: Int, campaignCode: String?, sourceScreen: String?) =
            MultisubscriptionDialogFragment().apply {
                arguments = bundleOf(
                    "ISSUE_DETAIL" to issueDetail,
                    "PUBLICATION_ID" to publicationId,
                    "ARGS_CAMPIGN_CODE" to campaignCode,
                    "SOURCE_SCREEN" to sourceScreen,
                )
            }
    }
}
