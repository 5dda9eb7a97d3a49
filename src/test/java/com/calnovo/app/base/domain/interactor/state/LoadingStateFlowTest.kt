/*
 * Checks LoadingStateFlowSimple, which turns a producer's values into ViewState emissions: a
 * loading state, then the value or the error, again on every reload signal. The producer receives
 * false for the first load and true for each reload. A reload cancels a load still running. A
 * failure drops the last success unless onFailurePreserveSuccess is set. states runs the flow on
 * an unconfined test dispatcher and collects every state.
 */
package com.calnovo.app.base.domain.interactor.state

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

@OptIn(ExperimentalCoroutinesApi::class)
class LoadingStateFlowTest {

    private val failure = IOException("offline")

    /** Collects the states while [actions] run, reload signals going through [reload]. */
    private fun states(
        producer: (Boolean) -> Flow<String>,
        preserve: Boolean = false,
        actions: suspend (MutableSharedFlow<Unit>) -> Unit = {},
    ): List<ViewState<String, Throwable>> {
        val seen = mutableListOf<ViewState<String, Throwable>>()
        runTest {
            // Unconfined on the test scheduler, so the collector subscribes to reload before
            // actions emits; a MutableSharedFlow emit with no subscriber would be lost.
            val dispatcher = UnconfinedTestDispatcher(testScheduler)
            val reload = MutableSharedFlow<Unit>()
            // backgroundScope is cancelled when runTest ends, so the endless collection does not
            // keep the test from finishing.
            backgroundScope.launch(dispatcher) {
                LoadingStateFlowSimple(dispatcher, reload, producer, onFailurePreserveSuccess = preserve).collect { seen += it }
            }
            actions(reload)
            // Lets the work started by the reload finish before seen is returned.
            advanceUntilIdle()
        }
        return seen
    }

    @Test
    fun loadsThenReloadsWithTheReloadFlag() {
        val flags = mutableListOf<Boolean>()
        // flags.size makes the first load "issue 1" and the reload "issue 2".
        val seen = states({ reloading -> flags += reloading; flowOf("issue ${flags.size}") }) { it.emit(Unit) }

        assertEquals(listOf(false, true), flags)
        assertEquals(
            listOf(
                ViewState<String, Throwable>(isLoading = true),
                ViewState(success = "issue 1"),
                ViewState(isLoading = true),
                ViewState(success = "issue 2"),
            ),
            seen,
        )
    }

    @Test
    fun aFailureBecomesTheErrorAndClearsTheLastSuccessUnlessPreserved() {
        var calls = 0
        // The first call succeeds and every later one throws, so only the reload fails.
        val producer = { _: Boolean -> flow { if (++calls > 1) throw failure; emit("issue") } }

        val cleared = states(producer) { it.emit(Unit) }
        // Index 2 is the reload's loading state, already without the earlier success.
        assertEquals(ViewState<String, Throwable>(isLoading = true), cleared[2])
        assertEquals(ViewState<String, Throwable>(error = failure), cleared.last())

        calls = 0
        val preserved = states(producer, preserve = true) { it.emit(Unit) }
        // Preserved, both the reload's loading state and the error keep "issue".
        assertEquals(ViewState<String, Throwable>(isLoading = true, success = "issue"), preserved[2])
        assertEquals(ViewState<String, Throwable>(success = "issue", error = failure), preserved.last())
    }

    @Test
    fun aReloadCancelsTheLoadStillRunning() {
        // The first load never completes, so the only success is the reload's "fresh".
        val seen = states({ reloading ->
            flow { if (!reloading) awaitCancellation(); emit("fresh") }
        }) { it.emit(Unit) }

        // Two loading states in a row, one for the cancelled first load and one for the reload.
        assertEquals(
            listOf(ViewState<String, Throwable>(isLoading = true), ViewState(isLoading = true), ViewState(success = "fresh")),
            seen,
        )
    }
}
