package com.calnovo.app.base.presentation.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * Keeps this observer registered with [lifecycle] while the calling composable is shown.
 */
@Composable
fun <T : LifecycleObserver> T.observeLifecycleEvents(lifecycle: Lifecycle) {
    DisposableEffect(lifecycle, this) {
        lifecycle.addObserver(this@observeLifecycleEvents)
        onDispose { lifecycle.removeObserver(this@observeLifecycleEvents) }
    }
}
