package com.calnovo.app.base.presentation.util

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

/**
 * How much room a window gives the layout, by its width: Compact below 600dp (phones), Medium
 * below 840dp, Expanded above.
 */
enum class WindowSize {
    Compact, Medium, Expanded;

    fun isCompact() = this == Compact

    companion object {
        fun ofWidth(widthDp: Int) = when {
            widthDp < 600 -> Compact
            widthDp < 840 -> Medium
            else -> Expanded
        }
    }
}

/**
 * The window size of [activity], measured again whenever its configuration changes.
 */
@Composable
@JvmName("rememberWindowSizeClassOf")
fun rememberWindowSizeClass(activity: Activity): WindowSize {
    val configuration = LocalConfiguration.current
    return remember(configuration) { WindowSize.ofWidth(activity.resources.configuration.screenWidthDp) }
}

@Composable
fun Activity.rememberWindowSizeClass(): WindowSize = rememberWindowSizeClass(this)
