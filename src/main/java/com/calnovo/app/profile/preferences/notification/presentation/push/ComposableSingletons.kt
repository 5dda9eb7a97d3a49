/*
 * Holds composable lambdas for the push notification screen as single shared values: a title in
 * the theme's h1 style and onPrimary colour, a back-arrow icon with an accessibility label, and a
 * preview. The preview renders the full screen in a medium window with notifications enabled, the
 * promotions row shown and all three push preferences switched on.
 */
package com.calnovo.app.profile.preferences.notification.presentation.push

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.styles.AppTheme
import resources.StringResources

/**
 * Each lambda is a val created once with the object, so every caller reuses the same instance;
 * internal keeps them inside the module.
 */
object ComposableSingletons {

    // Title of the push notifications screen
    internal val title: @Composable () -> Unit = {
        Text(
            text = stringResource(StringResources.profile_preferences_notifications_push),
            color = AppTheme.colors.onPrimary,
            style = AppTheme.typography.h1
        )
    }

    // Back navigation icon
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = stringResource(StringResources.a11y_back_button_search)
        )
    }

    // Preview content of the push notifications screen
    internal val preview: @Composable () -> Unit = {
        PushNotificationsScreen(
            windowSize = WindowSize.Medium,
            state = PushNotificationsViewModel.UiState(
                showPushPromotions = true,
                arePushNotificationsDisabled = false,
                pushNotifications = PushNotifications(true, true, true)
            ),
            onEvent = {},
            onBackPressed = {}
        )
    }
}
