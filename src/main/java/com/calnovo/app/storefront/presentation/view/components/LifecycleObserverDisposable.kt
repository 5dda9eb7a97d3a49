/*
 * Ends a Compose DisposableEffect by removing the lifecycle observer it registered, so the
 * observer stops receiving events once the effect leaves composition.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
