/*
 * Each value is a composable lambda that draws one string resource in a Material 3 Text; being
 * internal, they can be reached only from within the same module.
 */
package com.calnovo.auth.zenith.presentation.register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import appresources.AppStrings
import authresources.AuthStrings

// Shared composable labels used by the Zenith register screen.
object ZenithRegisterLabels {

    /**
     * The title's text comes from the app's strings, not from the auth strings that the three
     * hints use.
     */
    internal val title: @Composable () -> Unit = {
        Text(stringResource(AppStrings.title_activity_authentication))
    }

    internal val emailHint: @Composable () -> Unit = {
        Text(stringResource(AuthStrings.authentication_email_hint))
    }

    internal val passwordHint: @Composable () -> Unit = {
        Text(stringResource(AuthStrings.authentication_password_hint))
    }

    internal val confirmPasswordHint: @Composable () -> Unit = {
        Text(stringResource(AuthStrings.authentication_confirm_password_hint))
    }
}
