package com.calnovo.auth.zenith.presentation.verification

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import appresources.AppStrings

// Shared composable labels used by the Zenith verification screen.
object ZenithVerificationLabels {

    /**
     * One shared lambda instance; the hint text is resolved when invoked, so locale changes
     * apply.
     */
    val codeHint: @Composable () -> Unit = {
        Text(stringResource(AppStrings.emailverification_code_field_watermark))
    }
}
