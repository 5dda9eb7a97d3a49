package com.calnovo.app.base.presentation.extension

import androidx.lifecycle.ViewModel
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.CoroutineTask
import com.calnovo.core.presentation.coroutine.launchSafely

/**
 * Runs [task] on the io dispatcher for as long as the view model lives, then hands its result to
 * [onSuccess], or its failure to [onError], on the main thread.
 */
fun <T> ViewModel.runTask(
    task: suspend () -> T,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit = {},
    dispatchers: CoroutineDispatchers,
): CoroutineTask = launchSafely(task, onSuccess, onError, dispatchers)
