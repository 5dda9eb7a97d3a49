/*
 * Holds the devices screen's state as a read-only StateFlow of UiState. Both load and removeDevice
 * go through run. run marks the state as loading and clears the error, then runs the given suspend
 * block in viewModelScope. On success it replaces the state with the new list; on failure it keeps
 * the old list and records the error.
 */
package com.calnovo.app.profile.account.devices.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.profile.account.devices.data.Device
import com.calnovo.auth.domain.AuthAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import devicelimit.DeviceLimitInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import user.UserManagerRepository
import javax.inject.Inject

/**
 * The signed-in user's devices: loaded when the screen opens and again after each removal.
 */
@HiltViewModel
class DevicesViewModel @Inject constructor(
    private val deviceLimitInteractor: DeviceLimitInteractor,
    @Suppress("unused") private val authAnalytics: AuthAnalytics,
    private val userManagerRepository: UserManagerRepository,
) : ViewModel() {

    /**
     * The defaults are loading with an empty list, which matches the load that init starts.
     */
    data class UiState(val devices: List<Device> = emptyList(), val isLoading: Boolean = true, val error: Throwable? = null)

    private val _state = MutableStateFlow(UiState())
    val state = _state.asStateFlow()

    init {
        load()
    }

    fun load() = run { deviceLimitInteractor.getDevices(userManagerRepository.getUserId()) }

    fun removeDevice(device: Device) = run {
        // If removal throws, the refetch is skipped and that error is stored in the state.
        deviceLimitInteractor.removeDevice(userManagerRepository.getUserId(), device)
        deviceLimitInteractor.getDevices(userManagerRepository.getUserId())
    }

    private fun run(devices: suspend () -> List<Device>) {
        // Runs synchronously before the launch, so the UI shows loading, and hides any earlier
        // error, at once.
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            _state.update {
                // On success this builds a fresh UiState with no error. On failure it keeps the
                // devices already shown and only clears loading.
                runCatching { devices() }.fold(
                    { devices -> UiState(devices, isLoading = false) },
                    { error -> it.copy(isLoading = false, error = error) },
                )
            }
        }
    }
}
