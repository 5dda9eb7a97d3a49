/*
 * Backs the push notification preferences screen. It loads each type's saved toggle and the
 * project's visibility flags from the interactor, exposes them as one UiState flow, and sends a
 * single-item update when the user flips a toggle. All UI input enters through onEvent, which
 * routes each Event to a private handler, and init sends OnInit so loading starts as soon as the
 * view model is built. Each handler writes by copying the current UiState, so fields it does not
 * touch are kept. Load and save failures go to handleError, which sets a retrying error screen and
 * shows a snackbar.
 */
package com.calnovo.app.profile.preferences.notification.presentation.push

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.base.presentation.components.ErrorScreen
import com.calnovo.app.profile.main.navigator.ProfileNavigator
import com.calnovo.app.profile.preferences.notification.domain.NotificationPreferencesInteractor
import com.calnovo.core.presentation.coroutine.isNetworkException
import com.calnovo.services.model.request.PushNotificationRequestDto
import com.calnovo.services.model.request.PushNotificationsRequestDto
import androidx.compose.material.SnackbarHostState
import resources.ResourcesRepository
import tracking.PreferencesAnalytics
import strings.StringRes
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PushNotificationsViewModel @Inject constructor(
    private val profileNavigator: ProfileNavigator,
    private val preferencesNotificationsInteractor: NotificationPreferencesInteractor,
    private val resources: ResourcesRepository,
    private val analytics: PreferencesAnalytics
) : ViewModel() {

    /**
     * Only this class writes the state, and readers get the read-only view below. It starts from
     * UiState defaults, so pushNotifications stays null until the first load succeeds.
     */
    private val _state = MutableStateFlow(UiState())
    val state = _state.asStateFlow()

    init {
        // Starts the first load during construction, so the screen does not have to send OnInit
        // itself; another OnInit from outside would load again.
        onEvent(Event.OnInit)
    }

    /**
     * Load the preferences one first time from the backend and set the initial booleans
     * for each notification type (hide/show each notification depending on the project configuration from backend)
     */
    private fun loadPushNotifications() {
        // Clears any earlier error screen before the request, so a retry from ErrorScreen replaces
        // the failure view with the loading state.
        _state.value = _state.value.copy(isLoading = true, errorScreen = null)

        viewModelScope.launch {
            runCatching {
                preferencesNotificationsInteractor.getNotifications()
            }.onSuccess { result ->
                _state.value = _state.value.copy(isLoading = false)
                val pushNotifications = result.preferences.notificationSettings.pushNotifications
                // Visibility flags come from projectConfiguration, while toggle values come from
                // the user's saved settings. For example, pushPromotions false in the
                // configuration sets showPushPromotions false whatever allowPushPromotions holds.
                _state.value = _state.value.copy(
                    showPushContentDiscovery = result.projectConfiguration.pushContentDiscovery,
                    showPushNewIssuePublished = result.projectConfiguration.pushNewIssuePublished,
                    showPushPromotions = result.projectConfiguration.pushPromotions,
                    isLoading = false,
                    pushNotifications = PushNotifications(
                        allowPushContentDiscovery = pushNotifications.pushContentDiscovery,
                        allowPushNewIssuePublished = pushNotifications.pushNewIssuePublished,
                        allowPushPromotions = pushNotifications.pushPromotions
                    )
                )
            }.onFailure { error ->
                _state.value = _state.value.copy(isLoading = false)
                // The retry callback calls this method again, so a retry restarts from a fresh
                // loading state with the error cleared.
                handleError(error as Exception) {
                    loadPushNotifications()
                }
            }
        }
    }

    private fun navigateToNotificationsDeviceSettings() {
        profileNavigator.navigateToNotificationsDeviceSettings()
    }

    private fun onContentDiscoveryNotificationChange(allowPushContentDiscovery: Boolean) {
        val updatedNotifications =
            _state.value.pushNotifications?.copy(allowPushContentDiscovery = allowPushContentDiscovery)
        // pushNotifications is null until a load succeeds, so a toggle change before then is
        // dropped: no request is sent and no analytics event is tracked.
        if (updatedNotifications != null) {
            updateNotifications(updatedNotifications, NotificationType.PUSH_CONTENT_DISCOVERY)
            // Tracked right after the update coroutine is launched, without waiting for the
            // backend result.
            analytics.trackContentDiscoveryNotificationsChange(allowPushContentDiscovery)
        }
    }

    /**
     * Same null guard and call order as the content discovery handler; only the copied field, the
     * NotificationType and the analytics call differ.
     */
    private fun onNewIssuePublishedNotificationsChange(allowPushNewIssuePublished: Boolean) {
        val updatedNotifications =
            _state.value.pushNotifications?.copy(allowPushNewIssuePublished = allowPushNewIssuePublished)
        if (updatedNotifications != null) {
            updateNotifications(updatedNotifications, NotificationType.PUSH_NEW_ISSUE_PUBLISHED)
            analytics.trackNewIssueNotificationsChange(allowPushNewIssuePublished)
        }
    }

    /**
     * Same pattern again, for promotions.
     */
    private fun onPromotionsNotificationsChange(allowPushPromotions: Boolean) {
        val updatedNotifications =
            _state.value.pushNotifications?.copy(allowPushPromotions = allowPushPromotions)
        if (updatedNotifications != null) {
            updateNotifications(updatedNotifications, NotificationType.PUSH_PROMOTIONS)
            analytics.trackPromotionsNotificationsChange(allowPushPromotions)
        }
    }

    /**
     * Called when the user comes back from device settings. The flag is stored inverted, so
     * areNotificationsEnabled true gives arePushNotificationsDisabled false; it stays at its
     * default true until this event arrives.
     */
    private fun setNotificationsPermission(areNotificationsEnabled: Boolean) {
        _state.value =
            _state.value.copy(arePushNotificationsDisabled = !areNotificationsEnabled)
    }

    /**
     * Routes each Event to exactly one handler. The load and update handlers run their work in
     * their own coroutines, so this returns at once.
     */
    fun onEvent(event: Event) {
        when (event) {
            is Event.OnInit -> loadPushNotifications()
            is Event.OnContentDiscoveryNotificationsChange -> onContentDiscoveryNotificationChange(event.allowPushContentDiscovery)
            is Event.OnNewIssuePublishedNotificationsChange -> onNewIssuePublishedNotificationsChange(event.allowPushNewIssuePublished)
            is Event.OnPromotionsNotificationsChange -> onPromotionsNotificationsChange(event.allowPushPromotions)
            is Event.OnDeviceSettingsClick -> navigateToNotificationsDeviceSettings()
            is Event.OnDeviceSettingsBack -> setNotificationsPermission(event.areNotificationsEnabled)
        }
    }

    /**
     * Update the pushNotifications preferences in backend
     * @param pushNotifications with the new modification/s by the user
     * @param notificationType of the notification changed
     */
    private fun updateNotifications(
        pushNotifications: PushNotifications,
        notificationType: NotificationType
    ) {
        // Sets loading before the launch so progress shows immediately.
        _state.value = _state.value.copy(isLoading = true, errorScreen = null)

        viewModelScope.launch {
            try {
                // Sends only the changed type, not all three. For example, switching content
                // discovery off sends one PushNotificationRequestDto with push_content_discovery
                // and false.
                preferencesNotificationsInteractor.setPushNotificationsValue(
                    PushNotificationsRequestDto(
                        listOf(
                            PushNotificationRequestDto(
                                notificationType.valueName,
                                notificationType.getNotificationValue(pushNotifications)
                            )
                        )
                    )
                )
                // The state keeps the old toggle values until the backend call returns; only then
                // does the snapshot passed in become current.
                _state.value =
                    _state.value.copy(pushNotifications = pushNotifications)
            } catch (error: Exception) {
                // Retry resends the same PushNotifications snapshot and type, not whatever the
                // state holds when retry is pressed.
                handleError(error) {
                    updateNotifications(pushNotifications, notificationType)
                }
            }

            // Reached after both success and the error path, so loading is cleared either way
            // while any error screen set by handleError remains.
            _state.value = _state.value.copy(isLoading = false)
        }
    }

    /**
     * Events the screen can send. Toggle events carry the new switch value, and
     * OnDeviceSettingsBack carries the permission state read on return.
     */
    sealed class Event {
        data class OnContentDiscoveryNotificationsChange(val allowPushContentDiscovery: Boolean) : Event()
        data class OnNewIssuePublishedNotificationsChange(val allowPushNewIssuePublished: Boolean) : Event()
        data class OnPromotionsNotificationsChange(val allowPushPromotions: Boolean) : Event()
        data object OnInit : Event()
        data object OnDeviceSettingsClick : Event()
        data class OnDeviceSettingsBack(val areNotificationsEnabled: Boolean) : Event()
    }

    /**
     * Immutable snapshot of the screen. The show flags come from project configuration, and
     * pushNotifications holds the saved values. errorScreen is set only by handleError. The same
     * SnackbarHostState instance is carried through every copy.
     */
    data class UiState(
        val showPushContentDiscovery: Boolean = false,
        val showPushNewIssuePublished: Boolean = false,
        val showPushPromotions: Boolean = false,
        val isLoading: Boolean = false,
        val pushNotifications: PushNotifications? = null,
        val arePushNotificationsDisabled: Boolean = true,
        val errorScreen: ErrorScreen? = null,
        val snackbarState: SnackbarHostState = SnackbarHostState()
    )

    // Shows the error screen with a retry callback and a snackbar with the matching message
    private suspend fun handleError(error: Exception, callback: () -> Unit) {
        /**
         * One check decides both the error screen type and the snackbar text, so the two always
         * match.
         */
        val isNetworkError = isNetworkException(error)
        _state.value = _state.value.copy(
            errorScreen = if (isNetworkError) {
                // Wrapping the callback makes the error screen's action rerun the failed load or
                // update.
                ErrorScreen.NetworkErrorScreen { callback() }
            } else {
                ErrorScreen.UnexpectedError { callback() }
            }
        )
        with(viewModelScope) {
            // Launched separately because showSnackbar suspends until the snackbar is dismissed;
            // this keeps handleError from holding up its caller, which then clears isLoading.
            launch {
                _state.value.snackbarState.showSnackbar(
                    if (isNetworkError) {
                        resources.getString(StringRes.network_error)
                    } else {
                        resources.getString(StringRes.unexpected_error)
                    }
                )
            }
        }
    }

    /**
     * Maps each toggle to the key sent to the backend and to the PushNotifications field whose
     * value is sent with it.
     */
    enum class NotificationType(val valueName: String) {
        PUSH_CONTENT_DISCOVERY("push_content_discovery") {
            override fun getNotificationValue(pushNotifications: PushNotifications): Boolean {
                return pushNotifications.allowPushContentDiscovery
            }
        },
        PUSH_NEW_ISSUE_PUBLISHED("push_new_issue_published") {
            override fun getNotificationValue(pushNotifications: PushNotifications): Boolean {
                return pushNotifications.allowPushNewIssuePublished
            }
        },
        PUSH_PROMOTIONS("push_promotions") {
            override fun getNotificationValue(pushNotifications: PushNotifications): Boolean {
                return pushNotifications.allowPushPromotions
            }
        };

        /**
         * Abstract, so every constant must supply its own field lookup.
         */
        abstract fun getNotificationValue(pushNotifications: PushNotifications): Boolean
    }
}
