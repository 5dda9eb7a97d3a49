/*
 * Draws the email notification preferences screen from one ViewState, and also defines a preview
 * of it. The state picks what is shown: a loading dialog, a network or generic error screen, or
 * one switch row per notification type. User actions leave only through the onChange, onReload and
 * onNavigateUp callbacks, so the screen never changes its own data. One remembered
 * SnackbarHostState is shared by the Scaffold and the failure effect at the end, so the snackbar
 * shown and the one dismissed belong to the same host.
 */
package com.calnovo.app.profile.preferences.notification.presentation.email

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import baseresources.ErrorStrings
import com.calnovo.app.R
import com.calnovo.app.base.domain.interactor.state.ViewState
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.preferences.main.presentation.components.SwitchPreferenceItemRow
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationType
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationsInteractor
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.styles.AppTheme
import com.calnovo.styles.Theme
import resources.StringResources

/**
 * Screen listing the user's email notification preferences.
 */
@Composable
fun EmailNotificationsScreen(
    size: WindowSize,
    state: ViewState<EmailNotificationsInteractor.State, Throwable>,
    onChange: (EmailNotificationType, Boolean) -> Unit,
    onReload: () -> Unit,
    onNavigateUp: () -> Unit,
) {
    // Remembered so the same host survives recomposition; a new instance each time would drop the
    // snackbar the LaunchedEffect below is showing.
    val snackbarState = remember { SnackbarHostState() }
    val success = state.success
    val failure = state.error

    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = snackbarState),
        topBar = {
            TopAppBar(
                title = { Text(text = "") },
                navigationIcon = {
                    IconButton(onClick = onNavigateUp) {
                        Icon(
                            painter = painterResource(id = R.drawable.clean_nav_back),
                            tint = AppTheme.colors.primary,
                            contentDescription = null,
                        )
                    }
                },
                backgroundColor = AppTheme.colors.background,
                elevation = 2.dp,
            )
        },
        snackbarHost = { SnackbarHostWithWindowSize(hostState = it, windowSize = size) },
    ) {
        // The dialog appears both during the initial load and while a toggle is being saved. It is
        // composed next to the content below, not in place of it, so the rows are still composed
        // under it.
        if (state.isLoading) LoadingDialog() else if (state.success?.isProcessingChange == true) LoadingDialog()

        // A failure takes priority: if the state holds both an error and a success value, only the
        // error screen is composed.
        if (failure != null) {
            when {
                // Both error screens retry through the same onReload callback; only the wording
                // and layout differ.
                isNetworkError(failure) -> NoNetworkConnectionScreen(onRetry = onReload)
                else -> UnexpectedErrorScreen(onRetry = onReload)
            }
        } else {
            if (success != null) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Rows follow the map's iteration order, so with the preview map PROMOTIONS
                    // comes before NEW_ISSUES. An entry whose value is null gets no row at all.
                    success.userHasEmailNotifications.forEach { (type, value) ->
                        if (value != null) {
                            // Both whens are expressions over the enum with no else branch, so
                            // adding an EmailNotificationType stops compilation until it has a
                            // title and a description here.
                            val title = stringResource(
                                when (type) {
                                    EmailNotificationType.PROMOTIONS -> {
                                        StringResources.profile_preferences_notifications_email_marketing_title
                                    }
                                    EmailNotificationType.NEW_ISSUES -> {
                                        StringResources.profile_preferences_notifications_email_new_issue_title
                                    }
                                },
                            )
                            val description = stringResource(
                                when (type) {
                                    EmailNotificationType.PROMOTIONS -> {
                                        StringResources.profile_preferences_notifications_marketing_description
                                    }
                                    EmailNotificationType.NEW_ISSUES -> {
                                        StringResources.profile_preferences_notifications_new_issue_description
                                    }
                                },
                            )
                            // The switch shows only the value from state. Toggling it calls
                            // onChange with the type and the new boolean, and the row only flips
                            // once a new state comes back.
                            SwitchPreferenceItemRow(
                                title = title,
                                description = description,
                                state = value,
                                onStateChange = { onChange(type, it) },
                            )
                        }
                    }
                }
            }
        }
    }

    when {
        // The message is looked up here because stringResource is composable and cannot be called
        // inside the coroutine. When the failure clears, the else branch dismisses any snackbar
        // still shown, so an old error does not stay on screen.
        failure != null -> {
            val failureMessage = stringResource(
                when {
                    isNetworkError(failure) -> ErrorStrings.network_error
                    else -> ErrorStrings.unexpected_error
                },
            )
            // Shown once for each failure, however often the screen recomposes while it stays.
            LaunchedEffect(failure) {
                // showSnackbar suspends until the snackbar goes away; a different failure cancels
                // this effect and starts a new one with the new message.
                snackbarState.showSnackbar(failureMessage)
            }
        }
        else -> snackbarState.currentSnackbarData?.dismiss()
    }
}

/**
 * Previews the success case at Medium width, with both types present, PROMOTIONS off, NEW_ISSUES
 * on and no change in progress.
 */
@Preview
@Composable
private fun EmailNotificationsScreenPrev() {
    Theme {
        // Read so that, when the preview runs on a device, back navigation finishes the hosting
        // Activity; the safe cast makes it do nothing when the context is not an Activity.
        val context = LocalContext.current
        EmailNotificationsScreen(
            size = WindowSize.Medium,
            state = ViewState(
                success = EmailNotificationsInteractor.State(
                    isProcessingChange = false,
                    userHasEmailNotifications = mapOf(
                        EmailNotificationType.PROMOTIONS to false,
                        EmailNotificationType.NEW_ISSUES to true,
                    ),
                ),
            ),
            onChange = { _, _ -> },
            onReload = {},
            onNavigateUp = { (context as? Activity)?.finish() },
        )
    }
}
