/*
 * Shows the notification preferences screen inside a fragment. onCreateView returns the view that
 * ThemeComposeEntryPoint builds from the composable content. That content gets the Hilt view
 * model, collects its state and hands both the state and the view model's onEvent to
 * NotificationsPreferencesScreen.
 */
package com.calnovo.app.profile.preferences.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnovo.styles.ThemeComposeEntryPoint
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsPreferencesFragment : HiltNotificationsPreferencesFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ThemeComposeEntryPoint {
            val viewModel: NotificationsPreferencesViewModel = hiltViewModel()
            // Collection is tied to the lifecycle, and the delegated read recomposes the screen
            // whenever a new UiState is emitted.
            val state by viewModel.state.collectAsStateWithLifecycle()

            NotificationsPreferencesScreen(
                state = state,
                onEvent = viewModel::onEvent
            )
        }
    }
}
