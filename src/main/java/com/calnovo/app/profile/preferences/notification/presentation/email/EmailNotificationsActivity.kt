/*
 * Shows the email notifications screen as themed Compose content and connects it to the view
 * model. The screen reads the latest state through collectAsState, so each state update redraws
 * it. Toggles and reloads go to the view model, and back goes through the back-press dispatcher.
 */
package com.calnovo.app.profile.preferences.notification.presentation.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.styles.setThemedContent

class EmailNotificationsActivity : HiltEmailNotificationsActivity() {

    companion object {
        /**
         * Builds an explicit intent that starts this activity.
         */
        fun getCallingIntent(context: Context) =
            Intent(context, EmailNotificationsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemedContent {
            val wSize = rememberWindowSizeClass()
            // viewModel() returns the instance scoped to this activity, so it outlives
            // configuration changes.
            val model: EmailNotificationsViewModel = viewModel()
            val state by model.state.collectAsState()
            EmailNotificationsScreen(
                wSize,
                state,
                model::onChangeNotification,
                model::reload,
                { onBackPressedDispatcher.onBackPressed() }
            )
        }
    }
}
