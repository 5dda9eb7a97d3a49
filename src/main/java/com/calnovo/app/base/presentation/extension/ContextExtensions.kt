package com.calnovo.app.base.presentation.extension

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * Whether a screen reader or another touch-exploring accessibility service is on.
 */
fun Context.isAccessibilityEnabled(): Boolean {
    val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    return manager.isEnabled && manager.isTouchExplorationEnabled
}

@JvmName("isAccessibilityEnabledOf")
fun isAccessibilityEnabled(context: Context): Boolean = context.isAccessibilityEnabled()
