/*
 * Renders the page for one of three states: a spinner while loading, an error text with a retry
 * button, or the loaded title, message and at most one action button. All of them sit centred in a
 * single padded column.
 */
package com.calnovo.app.aycr.subscriptionpage.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.R
import com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingState

/** The access bundle's page: its texts and the one button that fits the user. */
@Composable
fun AycrStartReadingScreen(
    state: AycrStartReadingState,
    onSubscribeClick: () -> Unit,
    onStartReadingClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // spacedBy with CenterVertically keeps a 16dp gap between children and centres the whole group
    // vertically.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The when covers every state case. Each branch emits only its own children.
        when (state) {
            AycrStartReadingState.Loading -> CircularProgressIndicator()
            AycrStartReadingState.Error -> {
                Text(stringResource(R.string.generic_error_title))
                // Retry is left to the caller. The activity passes the view model's load.
                Button(onClick = onRetryClick) { Text(stringResource(R.string.retry)) }
            }
            is AycrStartReadingState.Loaded -> {
                Text(state.title, style = MaterialTheme.typography.headlineSmall)
                Text(state.message)
                // An owned bundle wins over canSubscribe. For example, isOwned = true with
                // canSubscribe = true shows only the start-reading button, and when both are false
                // only the title and message are shown.
                if (state.isOwned) {
                    Button(onClick = onStartReadingClick) { Text(stringResource(R.string.aycr_start_reading)) }
                } else if (state.canSubscribe) {
                    Button(onClick = onSubscribeClick) { Text(stringResource(R.string.aycr_subscribe)) }
                }
            }
        }
    }
}
