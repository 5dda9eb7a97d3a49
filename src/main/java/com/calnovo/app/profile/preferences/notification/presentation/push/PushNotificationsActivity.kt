/*
 * Shows and edits the user's push notification preferences. The activity builds a stateless screen
 * from the view model's state, collected with lifecycle awareness, and sends every user action
 * back as an Event through vm::onEvent. On each resume it reads whether the system allows
 * notifications for the app and reports it through OnDeviceSettingsBack. The screen chooses
 * between an error screen and the preference list from state.errorScreen, and draws a loading
 * dialog on top whenever isLoading is set.
 */
package com.calnovo.app.profile.preferences.notification.presentation.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import appresources.AppStringResources
import com.calnovo.app.base.presentation.components.ErrorScreen
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.profile.preferences.main.presentation.components.SwitchPreferenceItemRow
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel.Event
import com.calnovo.styles.AppTheme
import com.calnovo.styles.CalnovoTheme
import com.calnovo.styles.setThemedContent
import resources.DrawableResources
import resources.StringResources

class PushNotificationsActivity : HiltPushNotificationsActivity() {

    companion object {
        /**
         * The intent carries no extras, so the screen needs no arguments to start.
         */
        fun getCallingIntent(context: Context) = Intent(context, PushNotificationsActivity::class.java)
    }

    /**
     * Scoped to this activity by viewModels(), so the same instance and its state survive
     * configuration changes.
     */
    private val vm: PushNotificationsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemedContent {
            // collectAsStateWithLifecycle stops collecting while the activity is below STARTED and
            // recomposes the screen with each new state value.
            PushNotificationsScreen(
                windowSize = rememberWindowSizeClass(),
                state = vm.state.collectAsStateWithLifecycle().value,
                onEvent = vm::onEvent,
                onBackPressed = { onBackPressedDispatcher.onBackPressed() }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume right after onCreate as well, so the view model gets the device
        // setting before any user action; later resumes, such as coming back from device settings,
        // send the current value again.
        vm.onEvent(PushNotificationsViewModel.Event.OnDeviceSettingsBack(areNotificationsEnabled()))
    }

    /**
     * Reads the app-wide notification switch held by the system, not the per-channel settings.
     */
    private fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat
            .from(this)
            .areNotificationsEnabled()
}


/**
 * Holds no state of its own: everything drawn comes from state and every action leaves through
 * onEvent or onBackPressed, which is why the previews can render it with fixed values.
 */
@Composable
internal fun PushNotificationsScreen(
    windowSize: WindowSize,
    state: PushNotificationsViewModel.UiState,
    onEvent: (PushNotificationsViewModel.Event) -> Unit,
    onBackPressed: () -> Unit
) {
    // Snackbars go through the host state carried in UiState and are laid out for the current
    // window size by SnackbarHostWithWindowSize.
    Scaffold(
        scaffoldState = rememberScaffoldState(
            snackbarHostState = state.snackbarState
        ),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Push Notifications",
                        style = MaterialTheme.typography.h6.copy(AppTheme.colors.onSurface)
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        Icon(
                            contentDescription = null,
                            painter = painterResource(DrawableResources.ic_arrow_back)
                        )
                    }
                },
                backgroundColor = AppTheme.colors.surface,
                elevation = 2.dp
            )
        },
        snackbarHost = {
            SnackbarHostWithWindowSize(it, windowSize)
        }
    ) {
        // An error screen takes the place of the preference list and gets its retry action from
        // the state; the else branch covers any other ErrorScreen kind and draws no body.
        when (state.errorScreen) {
            is ErrorScreen.NetworkErrorScreen -> NoNetworkConnectionScreen(state.errorScreen.retryAction)
            is ErrorScreen.UnexpectedError -> UnexpectedErrorScreen(state.errorScreen.retryAction)
            // With no error but no preferences yet, the body stays empty; the null check also lets
            // the switch rows below read pushNotifications without further checks.
            null -> if (state.pushNotifications != null) {
                Column {
                    Spacer(modifier = Modifier.height(12.dp))

                    // Notice with a link to the device settings, shown while push notifications are disabled
                    if (state.arePushNotificationsDisabled) {
                        // Full-width notice on the info colour at 10% alpha, shown only while
                        // arePushNotificationsDisabled is true.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(AppTheme.colors.info.copy(alpha = 0.1f))
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Spacer(modifier = Modifier.height(14.dp))

                                // Info icon and heading sit on one row, 7dp apart and centred
                                // vertically.
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Icon(
                                        painter = painterResource(DrawableResources.ic_info),
                                        contentDescription = null,
                                        modifier = Modifier.size(19.dp),
                                        tint = AppTheme.colors.primary
                                    )
                                    Text(
                                        text = stringResource(StringResources.profile_preferences_notifications_push),
                                        style = AppTheme.typography.title
                                    )
                                }

                                Spacer(modifier = Modifier.height(9.dp))

                                // The description string is formatted with the application name as
                                // its argument.
                                Text(
                                    text = stringResource(
                                        StringResources.profile_preferences_notifications_push_disabled_description,
                                        stringResource(AppStringResources.application_name)
                                    ),
                                    modifier = Modifier.padding(horizontal = 35.dp),
                                    textAlign = TextAlign.Center,
                                    style = AppTheme.typography.body
                                )

                                val linkText = stringResource(
                                    StringResources.profile_preferences_notifications_push_disabled_link
                                )
                                // The whole link text is a single span, so a tap anywhere on it
                                // sends OnDeviceSettingsClick; the character offset given to
                                // onClick is not used.
                                ClickableText(
                                    text = AnnotatedString(
                                        linkText,
                                        SpanStyle(
                                            color = AppTheme.colors.link,
                                            textDecoration = TextDecoration.Underline
                                        )
                                    ),
                                    style = AppTheme.typography.body,
                                    onClick = { onEvent(Event.OnDeviceSettingsClick) }
                                )

                                Spacer(modifier = Modifier.height(14.dp))
                            }
                        }
                        // This 16dp gap exists only together with the notice, so the rows start
                        // higher when notifications are allowed.
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    // Each row is drawn only when its show flag is set, takes its current value
                    // from pushNotifications, receives the same arePushNotificationsDisabled flag
                    // as the notice, and wraps the new Boolean in its own event type.
                    if (state.showPushPromotions) {
                        SwitchPreferenceItemRow(
                            stringResource(StringResources.profile_preferences_notifications_push_promotions_title),
                            stringResource(StringResources.profile_preferences_notifications_push_promotions_description),
                            state.pushNotifications.allowPushPromotions,
                            state.arePushNotificationsDisabled,
                            { onEvent(Event.OnPromotionsNotificationsChange(it)) }
                        )
                    }

                    // Same pattern for content discovery, sending
                    // OnContentDiscoveryNotificationsChange.
                    if (state.showPushContentDiscovery) {
                        SwitchPreferenceItemRow(
                            stringResource(StringResources.profile_preferences_notifications_push_content_title),
                            stringResource(StringResources.profile_preferences_notifications_push_content_description),
                            state.pushNotifications.allowPushContentDiscovery,
                            state.arePushNotificationsDisabled,
                            { onEvent(Event.OnContentDiscoveryNotificationsChange(it)) }
                        )
                    }

                    // Same pattern for new issues, sending OnNewIssuePublishedNotificationsChange.
                    if (state.showPushNewIssuePublished) {
                        SwitchPreferenceItemRow(
                            stringResource(StringResources.profile_preferences_notifications_push_new_issues_title),
                            stringResource(StringResources.profile_preferences_notifications_push_new_issues_description),
                            state.pushNotifications.allowPushNewIssuePublished,
                            state.arePushNotificationsDisabled,
                            { onEvent(Event.OnNewIssuePublishedNotificationsChange(it)) }
                        )
                    }
                }
            }
            else -> {}
        }

        // Drawn after the body, so the dialog appears over whichever branch ran, error screens
        // included.
        if (state.isLoading) {
            LoadingDialog()
        }
    }
}

/**
 * Uses the UiState defaults, so what appears depends on them; ComposableSingletons.preview passes
 * a filled-in state instead.
 */
@Preview
@Composable
private fun PushNotificationsScreenPrev() {
    CalnovoTheme {
        PushNotificationsScreen(
            windowSize = WindowSize.Compact,
            state = PushNotificationsViewModel.UiState(),
            onEvent = {},
            onBackPressed = {}
        )
    }
}
