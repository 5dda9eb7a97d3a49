/*
 * Keeps composable lambdas for the email notifications screen as shared singleton values. Two of
 * them are the app bar title and the back icon, both built from string resources. The third is a
 * preview that renders the screen at medium window size, with promotions on, new issues off and
 * no-op callbacks.
 */
package com.calnovo.app.profile.preferences.notification.presentation.email

import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.base.domain.interactor.state.ViewState
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationType
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationsInteractor
import com.calnovo.styles.AppTheme
import resources.R

internal object ComposableSingletons {

    /**
     * The title takes its colour and text style from the app theme's app bar settings.
     */
    val title: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.profile_preferences_notifications_email),
            color = AppTheme.colors.appBarText,
            style = AppTheme.typography.appBarTitle
        )
    }

    /**
     * The back arrow's accessibility description comes from a string resource.
     */
    val navigationIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.ArrowBack,
            stringResource(R.string.a11y_back_button_search)
        )
    }

    // Sample state used to preview the screen
    val preview: @Composable () -> Unit = {
        EmailNotificationsScreen(
            WindowSize.Medium,
            ViewState(
                success = EmailNotificationsInteractor.State(
                    mapOf(
                        EmailNotificationType.PROMOTIONS to true,
                        EmailNotificationType.NEW_ISSUES to false
                    )
                )
            ),
            { _, _ -> },
            {},
            {}
        )
    }
}
