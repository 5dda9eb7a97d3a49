package com.calnovo.core.navigation

import android.app.Activity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import javax.inject.Inject

/**
 * Carries navigation commands from navigators and view models to the screen that is showing.
 * Commands sent while no screen is started wait, in order, until one is.
 */
class NavigationDispatcher @Inject constructor() {

    private val commands = Channel<(Activity) -> Unit>(Channel.UNLIMITED)

    val navigationCommands: Flow<(Activity) -> Unit> = commands.receiveAsFlow()

    fun emit(command: (Activity) -> Unit) {
        commands.trySend(command)
    }
}
