/*
 * Collection starts in onCreate after the superclass call and runs each command with this activity
 * as its argument.
 */
package com.calnovo.app.base.presentation.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calnovo.core.navigation.NavigationDispatcher
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Base of the app's activities: while started, it carries out the navigation commands sent through
 * its [navigationDispatcher].
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Reading it before injection sets it throws.
     */
    @Inject
    lateinit var navigationDispatcher: NavigationDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // repeatOnLifecycle stops collecting on stop and starts again on start, so no command
            // runs against a stopped activity.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationDispatcher.navigationCommands.collect { command -> command(this@BaseActivity) }
            }
        }
    }
}
