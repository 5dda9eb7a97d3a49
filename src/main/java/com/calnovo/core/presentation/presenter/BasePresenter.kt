package com.calnovo.core.presentation.presenter

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.CoroutineTask
import com.calnovo.core.presentation.coroutine.runSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class BasePresenter {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Runs [task] on the io dispatcher, then hands its result to [onSuccess], or its failure to
     * [onError], on the main thread.
     */
    fun <T> runTask(
        task: suspend () -> T,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = {},
        dispatchers: CoroutineDispatchers,
    ): CoroutineTask = CoroutineTask(scope.launch { runSafely(task, onSuccess, onError, dispatchers) })

    /** Cancels every task this presenter still runs. */
    fun cancelScope() = scope.cancel()
}
