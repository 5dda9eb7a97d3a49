/*
 * Hosts the support screen: the fragment returns the view built by ThemeComposeEntryPoint, which
 * renders SupportScreen with a window size class taken from the activity. SupportScreen draws a
 * Scaffold whose snackbar host is fed by the view model's SnackbarHostState, and a column of
 * profile rows whose taps are forwarded to SupportViewModel handlers. The external link row is the
 * only conditional entry; the other rows always render in a fixed order.
 */
package com.calnovo.app.profile.support.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.res.stringResource
import com.calnovo.app.base.presentation.fragment.BaseFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.R
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow
import com.calnovo.styles.ThemeComposeEntryPoint
import dagger.hilt.android.AndroidEntryPoint
import profile.R as ProfileR

@AndroidEntryPoint
class SupportFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ThemeComposeEntryPoint {
            // The window size is passed to the snackbar host so the host can adapt its layout to
            // the screen size.
            SupportScreen(rememberWindowSizeClass(requireActivity()))
        }
}

@Composable
fun SupportScreen(windowSize: WindowSize, vm: SupportViewModel = viewModel()) {
    // Building the scaffold state on the view model's SnackbarHostState means snackbars that
    // SupportViewModel.showNetworkError posts appear in this Scaffold, without the composable
    // observing any separate event.
    val scaffoldState = rememberScaffoldState(snackbarHostState = vm.snackbarState)

    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHostWithWindowSize(it, windowSize) }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ProfileItemRow(
                itemTitle = stringResource(ProfileR.string.profile_support_howtonavigate),
                onClick = vm::onHowToNavigateClick
            )
            ProfileItemRow(
                itemTitle = stringResource(ProfileR.string.profile_support_faq),
                onClick = vm::onFaqClick
            )
            // The external link row is included only when the configuration reports an external
            // URL; when it does, the row sits between FAQ and Contact us.
            if (vm.hasExternalUrl()) {
                ProfileItemRow(
                    itemTitle = stringResource(R.string.external_url_title),
                    onClick = vm::onExternalUrlClick
                )
            }
            ProfileItemRow(
                itemTitle = stringResource(ProfileR.string.profile_support_contactus),
                onClick = vm::onContactUsClick
            )
        }
    }
}
