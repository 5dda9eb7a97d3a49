/*
 * Shows the code entry form, with instructions that name the address held by the view model.
 * Submitting passes the typed code to the view model, and the screen calls onSignedIn once the
 * view model's state reports it is done.
 */
package com.calnovo.auth.zenith.presentation.verification

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.calnovo.app.R
import com.calnovo.auth.zenith.presentation.base.components.ZenithForm
import com.calnovo.auth.zenith.presentation.base.components.ZenithTextField

@Composable
fun ZenithVerificationScreen(viewModel: ZenithVerificationViewModel, onSignedIn: () -> Unit) {
    var code by rememberSaveable { mutableStateOf("") }
    // Keyed on isDone, the effect restarts whenever the flag changes and calls onSignedIn only
    // when the flag has become true, not on every recomposition.
    LaunchedEffect(viewModel.state.isDone) { if (viewModel.state.isDone) onSignedIn() }
    ZenithForm(
        title = { Text(stringResource(R.string.zenith_verification_title)) },
        state = viewModel.state,
        submitLabel = R.string.zenith_verify_button,
        onSubmit = { viewModel.verify(code) },
    ) {
        Text(stringResource(R.string.zenith_verification_instructions, viewModel.email))
        ZenithTextField(code, { code = it }, ZenithVerificationLabels.codeHint, KeyboardType.Number)
    }
}
