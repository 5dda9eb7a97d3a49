/*
 * Holds the state of the notification preferences screen and turns row taps into navigation. Both
 * flags are read once from the interactor when the view model is built and stored in a
 * MutableStateFlow. Nothing in this class changes that flow later, so the visible rows stay the
 * same for the view model's lifetime. onEvent sends each UiEvent through a private helper to the
 * matching ProfileNavigator call.
 */
package com.calnovo.app.profile.preferences.notification

import androidx.lifecycle.ViewModel
import com.calnovo.app.profile.main.navigator.ProfileNavigator
import com.calnovo.app.profile.preferences.notification.domain.NotificationPreferencesInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class NotificationsPreferencesViewModel @Inject constructor(
    notificationsPreferencesInteractor: NotificationPreferencesInteractor,
    private val profileNavigator: ProfileNavigator
) : ViewModel() {

    // region state
    data class UiState(
        val showEmailNotifications: Boolean,
        val showPushNotifications: Boolean
    ) {
        override fun toString(): String =
            "NotificationsPreferencesUiState(showEmailNotifications=$showEmailNotifications, showPushNotifications=$showPushNotifications)"
    }

    /**
     * The interactor is called here only, during construction, and is not kept as a field, so
     * later changes it reports are not picked up.
     */
    private val _state = MutableStateFlow(
        UiState(
            showEmailNotifications = notificationsPreferencesInteractor.getProjectHasEmailNotifications(),
            showPushNotifications = notificationsPreferencesInteractor.getProjectHasPushNotifications()
        )
    )
    /**
     * Only this read-only view is exposed, so only this class can emit new states.
     */
    val state: StateFlow<UiState> = _state.asStateFlow()
    // endregion

    // region event handler
    sealed class UiEvent {
        // The events carry no data, so each one is a singleton that onEvent matches with an is
        // check.
        object EmailClickEvent : UiEvent() {
            override fun hashCode(): Int = 648180666

            override fun toString(): String = "OnEmailNotificationsClick"
        }

        object PushClickEvent : UiEvent() {
            override fun hashCode(): Int = 267843836

            override fun toString(): String = "OnPushNotificationsClick"
        }
    }

    private fun navigateToEmailNotifications() {
        profileNavigator.navigateToEmailNotifications()
    }

    private fun navigateToPushNotifications() {
        profileNavigator.navigateToPushNotifications()
    }

    /**
     * The when covers both UiEvent subclasses, and a new subclass needs its own branch here to
     * cause any navigation.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.EmailClickEvent -> navigateToEmailNotifications()
            is UiEvent.PushClickEvent -> navigateToPushNotifications()
        }
    }
    // endregion
}
