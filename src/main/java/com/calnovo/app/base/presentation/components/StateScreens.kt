/*
 * Full-screen placeholders for screens with no content to show: a generic empty layout, two error
 * screens built on it, a centred spinner and a blocking spinner dialog. ErrorScreen is a sealed
 * set of two error kinds, each carrying a retry callback.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.calnovo.app.R
import com.calnovo.styles.AppTheme

/**
 * A full-screen error to show instead of content, each with the action that retries.
 */
sealed class ErrorScreen(val retryAction: () -> Unit) {
    /**
     * Because the class is sealed, a when over ErrorScreen must handle these two kinds and nothing
     * else.
     */
    class NetworkErrorScreen(retryAction: () -> Unit) : ErrorScreen(retryAction)
    class UnexpectedError(retryAction: () -> Unit) : ErrorScreen(retryAction)
}

/**
 * A centred picture, title and message, with a button when [actionLabel] and [onAction] are given.
 */
@Composable
fun EmptyScreen(
    title: String,
    message: String?,
    painter: Painter,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
) {
    // spacedBy with CenterVertically keeps 16dp gaps and centres the whole group inside the padded
    // area.
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The picture is decorative, so it has no content description.
        Image(painter = painter, contentDescription = null)
        Text(text = title, style = AppTheme.typography.title, color = AppTheme.colors.textPrimary, textAlign = TextAlign.Center)
        if (message != null) {
            Text(text = message, style = AppTheme.typography.body, color = AppTheme.colors.textSecondary, textAlign = TextAlign.Center)
        }
        // Both the label and the callback are needed; either one alone shows no button.
        if (actionLabel != null && onAction != null) {
            Button(onClick = onAction) { Text(actionLabel) }
        }
    }
}

/**
 * Same title, picture and retry label as UnexpectedErrorScreen; only the message differs.
 */
@Composable
fun NoNetworkConnectionScreen(onRetry: () -> Unit) = EmptyScreen(
    title = stringResource(R.string.generic_error_title),
    message = stringResource(R.string.network_error),
    painter = painterResource(R.drawable.empty_state_generic_error),
    actionLabel = stringResource(R.string.retry),
    onAction = onRetry,
)

/**
 * Shares everything with NoNetworkConnectionScreen except the message, which reports an unexpected
 * error instead of a network one.
 */
@Composable
fun UnexpectedErrorScreen(onRetry: () -> Unit) = EmptyScreen(
    title = stringResource(R.string.generic_error_title),
    message = stringResource(R.string.unexpected_error),
    painter = painterResource(R.drawable.empty_state_generic_error),
    actionLabel = stringResource(R.string.retry),
    onAction = onRetry,
)

/**
 * Fills the available space and centres the spinner, for use in place of content.
 */
@Composable
fun LoadingScreen() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppTheme.colors.primary)
    }
}

/**
 * A spinner over the screen that the user cannot dismiss; it stays while it is composed.
 */
@Composable
fun LoadingDialog() {
    // With an empty onDismissRequest and both back press and outside taps switched off, the dialog
    // closes only when the caller stops composing it.
    Dialog(onDismissRequest = {}, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
        CircularProgressIndicator(color = AppTheme.colors.primary)
    }
}
