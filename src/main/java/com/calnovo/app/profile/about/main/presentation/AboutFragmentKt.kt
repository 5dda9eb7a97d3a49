/*
 * Lays out the About screen as a column of profile rows inside a Scaffold, taking every title,
 * flag and click handler from AboutViewModel. The snackbar host uses the view model's
 * snackbarState, so messages the view model posts appear there, laid out for the window size. The
 * JvmName fixes the generated class name as AboutFragmentKt.
 */
@file:JvmName("AboutFragmentKt")

package com.calnovo.app.profile.about.main.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow
import strings.R

/**
 * By default, vm comes from viewModel(), scoped to the nearest ViewModelStoreOwner.
 */
@Composable
fun AboutScreen(
    windowSize: WindowSize,
    vm: AboutViewModel = viewModel()
) = Scaffold(
    scaffoldState = rememberScaffoldState(snackbarHostState = vm.snackbarState),
    snackbarHost = {
        SnackbarHostWithWindowSize(hostState = it, windowSize = windowSize)
    }
) {
    // The terms, privacy policy, CCPA and do-not-sell rows appear only when their flag is true
    // during composition. The third-party libraries and version rows always appear.
    Column {
        if (vm.showTermsOfService()) {
            ProfileItemRow(
                itemTitle = stringResource(R.string.profile_about_terms_of_service),
                onClick = vm::onTermsOfServiceClick
            )
        }
        if (vm.showPrivacyPolicy()) {
            ProfileItemRow(
                itemTitle = stringResource(R.string.profile_about_privacy_policy),
                onClick = vm::onPrivacyPolicyClick
            )
        }
        ProfileItemRow(
            itemTitle = stringResource(R.string.profile_about_third_party_libraries),
            onClick = vm::onThirdPartyClick
        )
        if (vm.showCCPA()) {
            ProfileItemRow(itemTitle = vm.ccpaTitle, onClick = vm::onCCPAClick)
        }
        if (vm.showDoNotSellMyData()) {
            ProfileItemRow(itemTitle = vm.doNotSellMyDataTitle, onClick = vm::onDoNotSellMyDataClick)
        }
        ProfileItemRow(
            itemTitle = vm.versionTitle,
            itemSubtitle = vm.versionSubtitle,
            onClick = vm::onVersionClick
        )
    }
}
