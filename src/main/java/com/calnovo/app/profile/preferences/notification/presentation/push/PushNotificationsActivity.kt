package com.calnovo.app.profile.preferences.notification.presentation.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.styles.setThemedContent

class PushNotificationsActivity : HiltPushNotificationsActivity() {

    companion object {
        fun getCallingIntent(context: Context) = Intent(context, PushNotificationsActivity::class.java)
    }

    private val vm: PushNotificationsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemedContent {
            // Back goes through the dispatcher so any registered back callbacks run instead of
            // finishing the activity directly.
            PushNotificationsScreen(
                windowSize = rememberWindowSizeClass(),
                uiState = vm.state.collectAsStateWithLifecycle().value,
                onEvent = vm::onEvent,
                onGoBack = { onBackPressedDispatcher.onBackPressed() }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returning from system settings, so a permission
        // toggled outside the app reaches the view model.
        vm.onEvent(PushNotificationsViewModel.PushNotificationsEvent.DeviceSettingsReturn(areNotificationsEnabled()))
    }

    /**
     * This checks the app-wide notification switch only, not individual channels.
     */
    private fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat
            .from(this)
            .areNotificationsEnabled()
}
