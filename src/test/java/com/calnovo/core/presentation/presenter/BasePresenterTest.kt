/*
 * Runs one succeeding task and one failing task through a bare BasePresenter and checks that the
 * value and the thrown error each reach the right callback, in order. Dispatchers.Main is swapped
 * for an unconfined test dispatcher before each test and restored after it.
 */
package com.calnovo.core.presentation.presenter

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class BasePresenterTest {

    private val presenter = object : BasePresenter() {}
    private val results = mutableListOf<Any>()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun handsTheResultOrTheFailureBack() = runBlocking {
        // Joining the returned job puts the success into results before the failing task starts,
        // which gives the order asserted below.
        presenter.runTask({ 42 }, onSuccess = { results += it }, dispatchers = CoroutineDispatchers()).job.join()
        val failure = CalnovoErrorType.AndroidVersionException()
        presenter.runTask<Int>(
            { throw failure },
            onSuccess = { results += "unexpected" },
            onError = { results += it },
            dispatchers = CoroutineDispatchers(),
        ).job.join()

        assertEquals(listOf(42, failure), results)
    }
}
