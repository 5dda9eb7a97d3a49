/*
 * Turns a producer of outcome flows into a stream of view states that tracks loading, success and
 * error, rerunning the producer on every reload signal. The first run is called with false and
 * each reload with true, and transformLatest cancels any run still in progress. Each run emits a
 * loading marker first, then every outcome wrapped as loaded, and a thrown error is replaced by
 * the flow from catchProducer. One state value is copied and emitted per item.
 */
package com.calnovo.app.base.domain.interactor.state

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import outcome.Loadables
import outcome.Outcome
import outcome.Outcomes

fun <S, F> LoadingStateFlow(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    reload: Flow<Unit> = emptyFlow(),
    producer: (isLoading: Boolean) -> Flow<Outcome<S, F>>,
    catchProducer: (Throwable) -> Flow<Outcome<S, F>>,
    onFailurePreserveSuccess: Boolean = false,
): Flow<ViewState<S, F>> = flow {
    // Created inside the flow builder, so each collector starts from its own default state.
    var data = ViewState<S, F>()
    reload
        .map { true }
        .onStart { emit(false) }
        .transformLatest { isReloading ->
            // Each (re)load first reports loading, then the wrapped results of the producer
            emitAll(
                producer(isReloading)
                    .catch { emitAll(catchProducer(it)) }
                    .map<Outcome<S, F>, Outcome<Outcome<S, F>, Unit>> { Loadables.loaded(it) }
                    .onStart { emit(Loadables.loading()) }
            )
        }
        .collect { resource ->
            val isLoading = Loadables.isLoading(resource)
            val result = Loadables.resultOrNull(resource)
            var success = result?.successOrNull()
            // With the flag set, an item with no success value keeps the last known success
            // instead of clearing it.
            if (success == null && onFailurePreserveSuccess) {
                success = data.success
            }
            // The error is never carried over, so the next item replaces or clears it.
            val error = result?.failureOrNull()
            data = data.copy(
                isLoading = isLoading,
                success = success,
                error = error,
            )
            emit(data)
        }
}.flowOn(dispatcher)

/**
 * By default a thrown error becomes the failure value itself.
 */
fun <S> LoadingStateFlowSimple(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    reload: Flow<Unit> = emptyFlow(),
    successProducer: (isLoading: Boolean) -> Flow<S>,
    failureProducer: (Throwable) -> Flow<Throwable> = { flowOf(it) },
    onFailurePreserveSuccess: Boolean = false,
): Flow<ViewState<S, Throwable>> = LoadingStateFlow(
    dispatcher = dispatcher,
    reload = reload,
    producer = { isReloading -> successProducer(isReloading).map { Outcomes.success(it) } },
    catchProducer = { failureProducer(it).map { Outcomes.failure(it) } },
    onFailurePreserveSuccess = onFailurePreserveSuccess
)
