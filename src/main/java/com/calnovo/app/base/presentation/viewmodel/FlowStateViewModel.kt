package com.calnovo.app.base.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Collectors see initialValue until upstream emits. A resubscribe within duration of the last
 * collector leaving reuses the running upstream rather than restarting it.
 */
abstract class FlowStateViewModel : ViewModel() {

    // Keeps the upstream flow active for the given time after the last subscriber disappears.
    fun <T> Flow<T>.stateIn(initialValue: T, duration: Duration = 5.seconds): StateFlow<T> = stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(duration),
        initialValue
    )
}
