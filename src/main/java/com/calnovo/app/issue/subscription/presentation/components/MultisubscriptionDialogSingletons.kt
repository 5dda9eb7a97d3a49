package com.calnovo.app.issue.subscription.presentation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import appresources.R
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionValidation.ValidationCallbackHolder
import com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogState
import sharedresources.R as SharedR

/**
 * Each lambda is created once here and reused by every caller instead of being rebuilt.
 */
// Renamed from the compiler's own ComposableSingletons class name, which the lambdas of this file generate.
internal object MultisubscriptionDialogSingletons {
    // Back arrow icon
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.ArrowBack,
            stringResource(SharedR.string.a11y_back_button_search),
        )
    }

    // Dialog content with sample state and no-op callbacks
    internal val sampleDialogContent: @Composable () -> Unit = {
        val stateParams: MultisubscriptionDialogState.Params =
            MultisubscriptionDialogState.Params(
                R.string.multisubscription_autorenewal_disclaimer_param,
                true,
                true,
                emptyList(),
                ValidationCallbackHolder,
            )
        MultisubscriptionDialogContent(
            stateParams,
            {
            },
            {
            },
            {
            },
            {
            },
        )
    }
}
