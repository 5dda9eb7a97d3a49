/*
 * Returns the module's CoroutineDispatchers, checked so that a null value fails here with
 * NullPointerException.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;

import dagger.internal.Preconditions;

/**
 * Supplies the coroutine dispatchers from ReaderModule.
 */
public final class ReaderModule_ProvideCoroutineDispatchersFactory {
    /**
     * A holder only, never instantiated.
     */
    private ReaderModule_ProvideCoroutineDispatchersFactory() {
    }

    public static CoroutineDispatchers provideCoroutineDispatchers(ReaderModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideCoroutineDispatchers());
    }
}
