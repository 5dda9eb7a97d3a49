/*
 * Draws the notification preferences list from a UiState. Each row appears only when its flag is
 * true, and a tap sends the matching UiEvent to onEvent instead of acting directly, so navigation
 * stays with the caller. If both flags are false, the column is left empty.
 */
package com.calnovo.app.profile.preferences.notification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow
import com.calnovo.styles.CalnovoTheme
import resources.R

@Composable
internal fun NotificationsPreferencesScreen(
    state: NotificationsPreferencesViewModel.UiState,
    onEvent: (NotificationsPreferencesViewModel.UiEvent) -> Unit,
) {
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp)
        ) {
            // For example, showEmailNotifications=true with showPushNotifications=false renders
            // only the email row.
            if (state.showEmailNotifications) {
                ProfileItemRow(
                    itemTitle = stringResource(R.string.profile_preferences_notifications_email),
                    onClick = {
                        onEvent(NotificationsPreferencesViewModel.UiEvent.EmailClickEvent)
                    }
                )
            }

            // Both rows sit in the same Column, so when both are shown the email row is always
            // above the push row.
            if (state.showPushNotifications) {
                ProfileItemRow(
                    itemTitle = stringResource(R.string.profile_preferences_notifications_push),
                    onClick = {
                        onEvent(NotificationsPreferencesViewModel.UiEvent.PushClickEvent)
                    }
                )
            }
        }
    }
}

// Design-time preview with both notification rows shown.
@Composable
private fun NotificationsPreferencesScreenPrev() {
    CalnovoTheme {
        // The no-op onEvent means taps in the preview have no effect, so no view model or
        // navigator is needed.
        NotificationsPreferencesScreen(
            state = NotificationsPreferencesViewModel.UiState(
                showEmailNotifications = true,
                showPushNotifications = true
            ),
            onEvent = {}
        )
    }
}
