package com.calnovo.app.profile.preferences.notification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The lambdas are object properties, so each is created once and shared instead of being rebuilt
 * on every composition.
 */
internal object ComposableSingletonsNotificationsPreferencesFragmentKt {

    // Screen bound to the view model of the current ViewModelStoreOwner
    internal val content: @Composable () -> Unit = {
        val model: NotificationsPreferencesViewModel = viewModel()
        val state by model.state.collectAsStateWithLifecycle()
        NotificationsPreferencesScreen(state, model::onEvent)
    }

    // Screen with a fixed sample state and no event handling
    internal val preview: @Composable () -> Unit = {
        NotificationsPreferencesScreen(
            NotificationsPreferencesViewModel.UiState(true, true)
        ) {}
    }
}
