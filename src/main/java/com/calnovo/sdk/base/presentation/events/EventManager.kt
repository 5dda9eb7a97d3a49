package com.calnovo.sdk.base.presentation.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Hands SDK events to whoever subscribes at the time they are posted; nothing is replayed.
 */
class EventManager {

    private val events = MutableSharedFlow<Event>(extraBufferCapacity = 64)

    fun post(event: Event) {
        events.tryEmit(event)
    }

    /**
     * Suspends for as long as the calling coroutine lives, calling [onEvent] for each event of
     * [type].
     */
    suspend fun <T : Event> subscribe(type: Class<T>, onEvent: (T) -> Unit) {
        events.filterIsInstance(type.kotlin).collect { onEvent(it) }
    }
}
