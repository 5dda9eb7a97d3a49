package com.calnovo.core.presentation.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * A launched piece of work that its owner can cancel.
 */
class CoroutineTask(val job: Job) {
    fun cancel() = job.cancel()
}

private val logFailure = CoroutineExceptionHandler { _, throwable -> Timber.w(throwable, "Task failed") }

/**
 * Runs [block] on the io dispatcher, outside any screen's lifetime. A failure is logged.
 */
fun launchTask(block: suspend () -> Unit, dispatchers: CoroutineDispatchers): CoroutineTask =
    CoroutineTask(CoroutineScope(SupervisorJob() + dispatchers.io + logFailure).launch { block() })

/**
 * Runs [block] on the io dispatcher for as long as the view model lives, then hands its result to
 * [onSuccess], or its failure to [onError], on the main thread.
 */
fun <T> ViewModel.launchSafely(
    block: suspend () -> T,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit = {},
    dispatchers: CoroutineDispatchers,
): CoroutineTask = CoroutineTask(viewModelScope.launch { runSafely(block, onSuccess, onError, dispatchers) })

internal suspend fun <T> runSafely(
    block: suspend () -> T,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
    dispatchers: CoroutineDispatchers,
) {
    val result = try {
        withContext(dispatchers.io) { block() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onError(e)
        return
    }
    onSuccess(result)
}
