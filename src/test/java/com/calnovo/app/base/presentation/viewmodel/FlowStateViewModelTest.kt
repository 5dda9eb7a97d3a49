/*
 * Tests the sharing policy that FlowStateViewModel.stateIn applies to an upstream flow. The test
 * counts upstream starts while collectors come and go on a StandardTestDispatcher, whose virtual
 * clock advanceTimeBy moves. Main is swapped for that dispatcher before the view model exists and
 * is reset after each test. The expected behaviour is that the upstream survives a gap of under
 * five seconds without collectors and is restarted after a longer one.
 */
package com.calnovo.app.base.presentation.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.time.Duration.Companion.seconds

@OptIn(ExperimentalCoroutinesApi::class)
class FlowStateViewModelTest {

    private val dispatcher = StandardTestDispatcher()

    /**
     * starts counts each time the upstream is collected. awaitCancellation keeps that collection
     * open, so only the sharing policy can stop it.
     */
    private class CounterViewModel : FlowStateViewModel() {
        var starts = 0
        val state = flow { starts++; emit("loaded"); awaitCancellation() }.stateIn("initial")
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun keepsTheUpstreamForFiveSecondsAfterTheLastCollectorLeaves() = runTest(dispatcher) {
        Dispatchers.setMain(dispatcher)
        val viewModel = CounterViewModel()
        // Before anyone collects, the state holds the initial value passed to stateIn.
        assertEquals("initial", viewModel.state.value)

        val first = launch { viewModel.state.collect {} }
        runCurrent()
        assertEquals("loaded", viewModel.state.value)
        first.cancel()

        // Four seconds is under the five-second window, so the second collector reuses the running
        // upstream and starts stays at 1.
        advanceTimeBy(4.seconds)
        val second = launch { viewModel.state.collect {} }
        runCurrent()
        assertEquals(1, viewModel.starts)
        second.cancel()

        // Six seconds with no collector is past the window, so the upstream stops. The next
        // collector starts it again, which makes starts 2.
        advanceTimeBy(6.seconds)
        // runCurrent lets the new collector subscribe, and so start the upstream, before it is
        // cancelled.
        launch { viewModel.state.collect {} }.also { runCurrent() }.cancel()
        assertEquals(2, viewModel.starts)
    }
}
