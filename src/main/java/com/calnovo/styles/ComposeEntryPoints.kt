package com.calnovo.styles

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * The view of a fragment whose screen is [content], in the app's theme. The composition lives as
 * long as the fragment's view.
 */
@JvmName("themeComposeEntryPointOf")
fun ThemeComposeEntryPoint(fragment: Fragment, content: @Composable () -> Unit): View =
    ComposeView(fragment.requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { AppTheme(content) }
    }

fun Fragment.ThemeComposeEntryPoint(content: @Composable () -> Unit): View = ThemeComposeEntryPoint(this, content)

fun Fragment.composeEntryPoint(content: @Composable () -> Unit): View = ThemeComposeEntryPoint(this, content)

fun Fragment.themeComposeEntryPoint(content: @Composable () -> Unit): View = ThemeComposeEntryPoint(this, content)

fun Fragment.themeComposeView(content: @Composable () -> Unit): View = ThemeComposeEntryPoint(this, content)

/**
 * Makes [content], in the app's theme, the activity's screen.
 */
fun ComponentActivity.setThemedContent(content: @Composable () -> Unit) = setContent { AppTheme(content) }

fun ComponentActivity.setThemeContent(content: @Composable () -> Unit) = setThemedContent(content)

fun ComponentActivity.themeComposeInnerView(content: @Composable () -> Unit) = setThemedContent(content)
