/*
 * Shared empty callback for slots that need an action but should do nothing.
 */
package com.calnovo.app.profile.preferences.main.presentation.components

@Suppress("ObjectPropertyName")
internal val NoOpAction: () -> Unit = {}
