/*
 * Draws the Zenith register form: three text fields whose text lives in saveable local state, and
 * a submit button that hands the current values to the view model. The form's status comes from
 * the view model's state, and all checking of the values happens in the view model.
 */
package com.calnovo.auth.zenith.presentation.register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import com.calnovo.app.R
import com.calnovo.auth.zenith.presentation.base.components.ZenithForm
import com.calnovo.auth.zenith.presentation.base.components.ZenithTextField

@Composable
fun ZenithRegisterScreen(viewModel: ZenithRegisterViewModel) {
    // rememberSaveable keeps the typed text across configuration changes; the submit lambda reads
    // these delegated values when it is clicked, so it sends the latest text.
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    var confirmPassword by rememberSaveable { mutableStateOf("") }
    ZenithForm(
        title = ZenithRegisterLabels.title,
        state = viewModel.state,
        submitLabel = R.string.zenith_register_button,
        onSubmit = { viewModel.register(email, password, confirmPassword) },
    ) {
        ZenithTextField(email, { email = it }, ZenithRegisterLabels.emailHint, KeyboardType.Email)
        ZenithTextField(password, { password = it }, ZenithRegisterLabels.passwordHint, KeyboardType.Password)
        ZenithTextField(confirmPassword, { confirmPassword = it }, ZenithRegisterLabels.confirmPasswordHint, KeyboardType.Password)
    }
}
