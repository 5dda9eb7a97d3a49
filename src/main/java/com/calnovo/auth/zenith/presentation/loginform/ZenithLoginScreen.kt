/*
 * Email-and-password sign-in form. It submits through the view model, offers a link to password
 * reset, and calls onSignedIn once the login has been saved.
 */
package com.calnovo.auth.zenith.presentation.loginform

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import appresources.AppStrings
import authresources.AuthStrings
import com.calnovo.app.R
import com.calnovo.auth.zenith.presentation.base.components.ZenithForm
import com.calnovo.auth.zenith.presentation.base.components.ZenithTextField

@Composable
fun ZenithLoginScreen(viewModel: ZenithLoginViewModel, onSignedIn: () -> Unit) {
    // Both fields survive rotation through rememberSaveable.
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    // The effect restarts each time isDone changes and calls onSignedIn only when it becomes true,
    // so recomposing while done does not call it again.
    LaunchedEffect(viewModel.state.isDone) { if (viewModel.state.isDone) onSignedIn() }
    ZenithForm(
        title = { Text(stringResource(AppStrings.title_activity_authentication)) },
        state = viewModel.state,
        submitLabel = R.string.zenith_login_button,
        onSubmit = { viewModel.login(email, password) },
    ) {
        ZenithTextField(email, { email = it }, { Text(stringResource(AuthStrings.authentication_email_hint)) }, KeyboardType.Email)
        // The Password keyboard type makes ZenithTextField mask the input.
        ZenithTextField(password, { password = it }, { Text(stringResource(AuthStrings.authentication_password_hint)) }, KeyboardType.Password)
        // Opens the forgot-password screen as a new activity on top of this one; the login form
        // stays open below it.
        TextButton(onClick = viewModel::onForgotPasswordClick) { Text(stringResource(R.string.zenith_forgot_password)) }
    }
}
