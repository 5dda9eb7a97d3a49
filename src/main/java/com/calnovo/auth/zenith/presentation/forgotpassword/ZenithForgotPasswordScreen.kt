/*
 * Asks for an email and sends a password reset through the view model, showing a sent notice once
 * the request succeeds.
 */
package com.calnovo.auth.zenith.presentation.forgotpassword

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import authresources.AuthStrings
import com.calnovo.app.R
import com.calnovo.auth.zenith.presentation.base.components.ZenithForm
import com.calnovo.auth.zenith.presentation.base.components.ZenithTextField

@Composable
fun ZenithForgotPasswordScreen(viewModel: ZenithForgotPasswordViewModel) {
    // rememberSaveable keeps the typed email across configuration changes and recreation of the
    // activity.
    var email by rememberSaveable { mutableStateOf("") }
    ZenithForm(
        title = { Text(stringResource(R.string.zenith_forgot_password)) },
        state = viewModel.state,
        submitLabel = R.string.zenith_reset_password_button,
        onSubmit = { viewModel.resetPassword(email) },
    ) {
        // The email keyboard is requested; the text is not masked.
        ZenithTextField(email, { email = it }, { Text(stringResource(AuthStrings.authentication_email_hint)) }, KeyboardType.Email)
        // Shown once the reset succeeds. The form stays enabled, so the user can send another
        // reset.
        if (viewModel.state.isDone) Text(stringResource(R.string.zenith_reset_password_sent))
    }
}
