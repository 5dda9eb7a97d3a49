/*
 * Compose pieces shared by the Zenith screens. Two buttons only forward taps to their callbacks.
 * ZenithForm lays out a whole screen from a ZenithFormState, and ZenithTextField is a single-line
 * input that masks passwords. The screens pass their own fields into ZenithForm as content and
 * wire the submit button to their view model.
 */
package com.calnovo.auth.zenith.presentation.base.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.calnovo.app.R
import com.calnovo.auth.zenith.presentation.base.ZenithFormState

/**
 * A full-width filled button with the Zenith login label; the caller decides what a tap does.
 */
@Composable
fun ZenithLoginButton(onLoginClick: () -> Unit) {
    Button(onClick = onLoginClick, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.zenith_login_button))
    }
}

/**
 * A full-width text button with the Zenith register label; the tap goes to the callback.
 */
@Composable
fun ZenithRegisterLabel(onRegisterClick: () -> Unit) {
    TextButton(onClick = onRegisterClick, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.zenith_register_label))
    }
}

/** A Zenith form: its title, its fields, the reason the last request failed and the button that sends it. */
@Composable
internal fun ZenithForm(
    title: @Composable () -> Unit,
    state: ZenithFormState,
    @StringRes submitLabel: Int,
    onSubmit: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The column scrolls, so fields and the button stay reachable on small screens or with the
    // keyboard open. Children are 16dp apart.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The title gets headlineSmall as its default text style, so a plain Text in it shows as a
        // heading.
        ProvideTextStyle(MaterialTheme.typography.headlineSmall, title)
        // The screen's fields sit between the title and the error, in the order the caller emits
        // them.
        content()
        // The error line appears only while state.error is non-null.
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The button is disabled while a request runs; this matches submit's own guard against a
        // second request.
        Button(onClick = onSubmit, enabled = !state.isLoading, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(submitLabel))
        }
    }
}

/**
 * A single-line, full-width field. A keyboardType of Password also hides the typed text.
 */
@Composable
internal fun ZenithTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: @Composable () -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    // The keyboard type sets both the soft keyboard shown and, for Password, dot masking.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        singleLine = true,
        visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        modifier = Modifier.fillMaxWidth(),
    )
}
